// Stand-in: Item.
package net.minecraft;

import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class class_1792 {

    public class_1792(class_1793 settings) {
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return new class_1271<>(user.method_5998(hand)); }
    public class_1839 method_7853(class_1799 stack) { return null; }
    public int method_7881(class_1799 stack) { return 0; }

    /** The translation of item.<namespace>.<path> in that namespace's en_us.json, else the key. */
    public class_2561 method_7864(class_1799 stack) {
        var id = class_7923.field_41178.method_10221(this);
        var key = "item." + id.namespace() + "." + id.path();
        // Resolves the name at once from en_us.json; Minecraft returns translatable text that the
        // client's chosen language resolves.
        try (var in = class_1792.class.getResourceAsStream("/assets/" + id.namespace() + "/lang/en_us.json")) {
            Map<String, String> lang = in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            return class_2561.method_43470(String.valueOf(lang.getOrDefault(key, key)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public static class class_1793 {
    }
}
