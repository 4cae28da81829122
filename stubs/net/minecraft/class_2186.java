// Stand-in: EntityArgumentType.
package net.minecraft;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 {

    /**
     * Bare names only; Minecraft also parses @ selectors.
     */
    public static ArgumentType<String> method_9305() { return StringArgumentType.word(); }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) {
        var player = context.getSource().server().players.get(StringArgumentType.getString(context, name));
        if (player == null) throw new CommandSyntaxException("No player was found");
        return player;
    }
}
