// Stand-in for Minecraft's server, and the console that plays the game: loads the mod, runs what players type.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class MinecraftServer {

    private static final String USAGE = "usage: <player> /<command>|suggest /<command>|use <slot>|sleep <dim> <x> <y> <z>|creative|inventory; worldspawn <dim> <x> <y> <z>; tab; restart";
    private static final Map<String, Integer> LEVELS = Map.of("Steve", 2, "Alex", 0);
    private static boolean modLoaded;
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    public final Map<String, class_3222> players = new HashMap<>();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        var worlds = args.length > 0 ? args : "minecraft:overworld minecraft:the_nether minecraft:the_end".split(" ");
        play(Path.of("run"), worlds, new BufferedReader(new InputStreamReader(System.in)));
    }

    /** Loads the mod once per JVM, then starts a server with these worlds. */
    public static void play(Path gameDir, String[] worldIds, BufferedReader in) throws Exception {
        if (!modLoaded) {
            modLoaded = true;
            FabricLoader.getInstance().gameDir = gameDir;
            try (var reader = new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"))) {
                var entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                // Runs client entrypoints as well, which Fabric never runs on a dedicated server.
                for (var kind : new String[] {"main", "client"}) {
                    for (var name : entrypoints.getAsJsonArray(kind)) {
                        var entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                        if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
                        else ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
        var server = new MinecraftServer(worldIds);
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (line.equals("restart")) server = new MinecraftServer(worldIds);
                else server.run(line, line.split(" "));
            } catch (RuntimeException e) {
                System.out.println(e instanceof CommandSyntaxException ? e.getMessage() : e + "\n" + USAGE);
            }
        }
    }

    private MinecraftServer(String[] worldIds) {
        for (var id : worldIds) worlds.put(key(id), new class_3218(this, key(id)));
        // Worlds already exist here, while Fabric fires this before any world loads.
        ServerLifecycleEvents.SERVER_STARTING.listeners.forEach(listener -> listener.onServerStarting(this));
        // Passes null registry access and environment, where Fabric supplies both.
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, null));
        for (var name : LEVELS.keySet()) {
            var player = new class_3222();
            player.name = name;
            player.method_14251(worlds.values().iterator().next(), 0.5, 64, 0.5, 0, 0);
            players.put(name, player);
        }
    }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

    private void run(String line, String[] words) {
        var player = players.get(words[0]);
        var source = new class_2168(this, player, LEVELS.getOrDefault(words[0], 0));
        var command = line.substring(line.indexOf('/') + 1);
        switch (player == null ? words[0] : words[1].startsWith("/") ? "/" : words[1]) {
            case "tab" -> {
                var entries = new FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.modifyEntries(entries));
                entries.stacks.forEach(stack -> System.out.println(describe(stack)));
            }
            case "worldspawn" -> worlds.get(key(words[1])).spawnPos = pos(words, 2);
            case "/" -> dispatcher.execute(command, source);
            case "suggest" -> System.out.println(dispatcher.suggest(command, source));
            case "use" -> use(player, Integer.parseInt(words[2]));
            case "sleep" -> {
                player.spawnPoint = pos(words, 3);
                player.spawnDimension = key(words[2]);
                worlds.get(key(words[2])).blocks.put(player.spawnPoint, new class_2680(new class_2244()));
            }
            case "creative" -> player.method_31549().field_7477 ^= true;
            case "inventory" -> {
                var slots = player.method_31548().slots;
                for (int i = 0; i < slots.size(); i++) {
                    if (slots.get(i).count > 0) System.out.println("slot " + i + ": " + slots.get(i).count + " x " + describe(slots.get(i)));
                }
            }
            default -> System.out.println(player == null && words.length > 1 ? words[0] + " is not online." : USAGE);
        }
    }

    /** A held right click. */
    private void use(class_3222 player, int slot) {
        var stack = player.method_31548().slots.get(slot);
        var item = stack.method_7909();
        player.method_31548().selected = slot;
        item.method_7836(player.world, player, class_1268.MAIN_HAND);
        // Finishes a started use at once, with no game ticks passing.
        if (player.activeHand != null && item.method_7881(stack) > 0) player.method_31548().slots.set(slot, item.method_7861(stack, player.world, player));
        player.activeHand = null;
        for (var world : worlds.values()) {
            if (world.particles > 0) System.out.println(world.particles + " particles in " + world.method_27983().value());
            world.particles = 0;
        }
        System.out.println(player.name + " is in " + player.world.method_27983().value() + " at " + player.x + " " + player.y + " " + player.z);
    }

    private static String describe(class_1799 stack) {
        var tooltip = new ArrayList<class_2561>();
        stack.method_7909().method_7851(stack, null, tooltip, null);
        return stack.method_7909().method_7864(stack) + " " + tooltip;
    }

    private static class_5321<class_1937> key(String id) { return new class_5321<>(new class_2960(id)); }

    private static class_2338 pos(String[] words, int i) {
        return new class_2338(Integer.parseInt(words[i]), Integer.parseInt(words[i + 1]), Integer.parseInt(words[i + 2]));
    }
}
