// Stand-in for Brigadier's argument builders and command nodes: one class serves as both.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;

/** A literal word when type is null, else an argument that type parses. */
public class CommandNode<S> {

    final String name;
    final ArgumentType<?> type;
    final List<CommandNode<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    ToIntFunction<CommandContext<S>> command;
    BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<Suggestions>> suggestions;

    public CommandNode(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    public CommandNode<S> then(CommandNode<S> child) { children.add(child); return this; }
    public CommandNode<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public CommandNode<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

    public CommandNode<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<Suggestions>> suggestions) { this.suggestions = suggestions; return this; }
}
