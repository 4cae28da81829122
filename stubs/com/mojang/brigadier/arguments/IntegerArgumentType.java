// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType {

    public static ArgumentType<Integer> integer(int min, int max) {
        return word -> {
            if (!word.matches("-?\\d{1,9}")) throw new CommandSyntaxException("Invalid integer: " + word);
            int value = Integer.parseInt(word);
            // Brigadier reports too low and too high values with separate messages.
            if (value < min || value > max) throw new CommandSyntaxException("Integer must be from " + min + " to " + max + ", found " + value);
            return value;
        };
    }

    public static int getInteger(CommandContext<?> context, String name) { return (Integer) context.arguments.get(name); }
}
