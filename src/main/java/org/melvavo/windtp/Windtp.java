/*
 * Sets up the mod when it loads. It reads the JSON config, registers three scroll items that are
 * each fixed to the overworld, nether or end, and adds to a creative item group only those
 * registered items whose id matches an enabled config destination. The config is reloaded each
 * time a server starts, and the /scroll command is registered with every dispatcher handed to the
 * callback. ConfigManager.initialize must run first, because the item group listener and the
 * command read the config through ConfigManager.
 */
package org.melvavo.windtp;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.melvavo.windtp.command.ScrollCommand;
import org.melvavo.windtp.config.ConfigManager;
import org.melvavo.windtp.item.TeleportScrollItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Windtp implements ModInitializer {

    public static final String MOD_ID = "windtp";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Each scroll keeps a fixed dimension key, and that key alone decides where it teleports. The
     * config only supplies display names, item group listing and command suggestions.
     */
    public static final class_1792 OVERWORLD_SCROLL = new TeleportScrollItem(
            class_5321.method_29179(class_7924.field_41223, new class_2960("minecraft:overworld")),
            new FabricItemSettings()
    );
    public static final class_1792 NETHER_SCROLL = new TeleportScrollItem(
            class_5321.method_29179(class_7924.field_41223, new class_2960("minecraft:the_nether")),
            new FabricItemSettings()
    );
    public static final class_1792 END_SCROLL = new TeleportScrollItem(
            class_5321.method_29179(class_7924.field_41223, new class_2960("minecraft:the_end")),
            new FabricItemSettings()
    );

    @Override
    public void onInitialize() {
        ConfigManager.initialize();

        // These paths must equal the config destination ids (overworld_scroll, nether_scroll,
        // end_scroll), because the item group listener and the command look items up by MOD_ID
        // plus that id.
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "overworld_scroll"), OVERWORLD_SCROLL);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "nether_scroll"), NETHER_SCROLL);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "end_scroll"), END_SCROLL);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            ConfigManager.getConfig().getDestinations().forEach(dest -> {
                if (dest.isEnabled()) {
                    // A config id that has no registered item is skipped by ifPresent, so adding a
                    // destination to the JSON alone creates no new item.
                    class_7923.field_41178.method_17966(new class_2960(MOD_ID, dest.getId()))
                            .ifPresent(item -> content.method_45420(new class_1799(item)));
                }
            });
        });

        // Reloading here picks up edits made to windtp.json between server starts. A missing or
        // unreadable file is replaced with defaults.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> {
            ConfigManager.loadConfig();
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            ScrollCommand.register(dispatcher);
        });

        LOGGER.info("WindTP has been initialized.");
    }
}
