// Stand-in: CommandSource.
package net.minecraft;

import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public interface class_2172 {

    static CompletableFuture<Suggestions> method_9264(Stream<String> candidates, SuggestionsBuilder builder) {
        // Prefix only; Minecraft also matches after underscores.
        candidates.filter(c -> c.toLowerCase().startsWith(builder.getRemaining().toLowerCase())).forEach(builder::suggest);
        return builder.buildFuture();
    }
}
