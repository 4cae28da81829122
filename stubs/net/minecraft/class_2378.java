// Stand-in: Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {

    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id overwrites here; Minecraft's registry rejects duplicates.
        registry.entries.put(id, value);
        return value;
    }

    public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(entries.get(id)); }

    public class_2960 method_10221(T value) {
        for (var entry : entries.entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }
}
