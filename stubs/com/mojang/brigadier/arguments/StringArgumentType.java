// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType {

    public static ArgumentType<String> word() {
        return word -> {
            if (!word.matches("[\\w.+-]+")) throw new CommandSyntaxException("Invalid word: " + word);
            return word;
        };
    }

    /**
     * A missing argument gives null here, where Brigadier throws IllegalArgumentException.
     */
    public static String getString(CommandContext<?> context, String name) { return (String) context.arguments.get(name); }
}
