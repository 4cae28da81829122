/*
 * Defines /scroll get, which is gated by a level-2 permission check and gives a stack of a
 * registered scroll item to the sender or to a named player. Tab completion for the id comes from
 * the current config's destination ids. The item itself is found through the item registry under
 * the mod's namespace.
 */
package org.melvavo.windtp.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.melvavo.windtp.Windtp;
import org.melvavo.windtp.config.Config;
import org.melvavo.windtp.config.ConfigManager;

public class ScrollCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The arguments nest, giving three forms. get <id> gives one scroll to the sender, get
        // <id> <count> gives 1 to 64, and get <id> <count> <player> targets another player, so
        // naming a player requires an explicit count.
        dispatcher.register(class_2170.method_9247("scroll")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("get")
                        .then(class_2170.method_9244("scroll_id", StringArgumentType.word())
                                .suggests(ScrollCommand::getDestinationSuggestions)
                                .executes(context -> giveScroll(context, context.getSource().method_44023(), StringArgumentType.getString(context, "scroll_id"), 1))
                                .then(class_2170.method_9244("count", IntegerArgumentType.integer(1, 64))
                                        .executes(context -> giveScroll(context, context.getSource().method_44023(), StringArgumentType.getString(context, "scroll_id"), IntegerArgumentType.getInteger(context, "count")))
                                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                                .executes(context -> giveScroll(context, class_2186.method_9315(context, "player"), StringArgumentType.getString(context, "scroll_id"), IntegerArgumentType.getInteger(context, "count")))
                                        )
                                )
                        )
                )
        );
    }

    /**
     * Returns 0 when the player is null, which happens when the sender-based forms run from a
     * non-player source. Otherwise it returns 1 whether or not the id was found, and reports a
     * miss through an error message.
     */
    private static int giveScroll(CommandContext<class_2168> context, class_3222 player, String scrollId, int count) {
        if (player == null) return 0;

        // The id is matched exactly under the windtp namespace, so "nether_scroll" resolves to
        // windtp:nether_scroll. Only the registry is consulted here, not the destination's enabled
        // flag.
        class_7923.field_41178.method_17966(new class_2960(Windtp.MOD_ID, scrollId)).ifPresentOrElse(item -> {
            class_1799 stack = new class_1799(item, count);
            player.method_31548().method_7394(stack);
            context.getSource().method_9226(() -> class_2561.method_43470("Gave " + count + " scroll(s) for '" + scrollId + "' to " + player.method_5477().getString()), true);
        }, () -> {
            context.getSource().method_9213(class_2561.method_43470("Scroll ID '" + scrollId + "' not found."));
        });

        return 1;
    }

    /**
     * Suggests every configured id, enabled or not, without checking each one against the
     * registry.
     */
    private static CompletableFuture<Suggestions> getDestinationSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder) {
        return class_2172.method_9264(ConfigManager.getConfig().getDestinations().stream().map(Config.ScrollDestination::getId), builder);
    }
}
