// Stand-in: CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandNode;
import com.mojang.brigadier.arguments.ArgumentType;

public class class_2170 {

    public static CommandNode<class_2168> method_9247(String name) { return new CommandNode<>(name, null); }
    public static CommandNode<class_2168> method_9244(String name, ArgumentType<?> type) { return new CommandNode<>(name, type); }
}
