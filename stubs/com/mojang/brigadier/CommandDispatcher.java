// Stand-in for Brigadier; the root node.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.*;

public class CommandDispatcher<S> extends CommandNode<S> {

    public CommandDispatcher() { super("", null); }
    public void register(CommandNode<S> command) { then(command); }

    public int execute(String line, S source) {
        var context = new CommandContext<>(source);
        var node = walk(line.split(" ", -1), 0, context);
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + line);
        return node.command.applyAsInt(context);
    }

    public List<String> suggest(String line, S source) {
        var words = line.split(" ", -1);
        var context = new CommandContext<>(source);
        var last = words[words.length - 1];
        var result = new ArrayList<String>();
        for (var child : walk(words, 1, context).children) {
            if (!child.requirement.test(source)) continue;
            if (child.type == null && child.name.startsWith(last)) result.add(child.name);
            if (child.suggestions != null) result.addAll(child.suggestions.apply(context, new SuggestionsBuilder(last)).join().list());
        }
        return result;
    }

    private CommandNode<S> walk(String[] words, int skip, CommandContext<S> context) {
        CommandNode<S> node = this;
        for (int i = 0; i < words.length - skip; i++) {
            var word = words[i];
            // The first child in list order that passes its requirement and fits wins; Brigadier
            // prefers a matching literal over arguments.
            node = node.children.stream().filter(c -> c.requirement.test(context.getSource()) && (c.type != null || c.name.equals(word)))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown argument: " + word));
            if (node.type != null) context.arguments.put(node.name, node.type.parse(word));
        }
        return node;
    }
}
