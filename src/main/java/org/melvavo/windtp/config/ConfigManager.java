/*
 * Holds the mod's single Config in static state and uses Gson to read and write it as windtp.json
 * in the loader's config directory. initialize must run first, because it sets the file that
 * loadConfig and saveConfig use. A missing, empty, unparsable or destination-less file is replaced
 * by three default destinations, and these are written back to disk.
 */
package org.melvavo.windtp.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;

import org.melvavo.windtp.Windtp;

public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static File configFile;
    private static Config config;

    public static void initialize() {
        configFile = new File(FabricLoader.getInstance().getConfigDir().toFile(), "windtp.json");
        loadConfig();
    }

    public static void loadConfig() {
        // Gson yields null for an empty file, and a file without a destinations key leaves the
        // list null. Both cases fall back to defaults, which overwrite the file.
        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                config = GSON.fromJson(reader, Config.class);
                if (config == null || config.getDestinations() == null) {
                    createDefaultConfig();
                }
            } catch (IOException | JsonParseException e) {
                // After a read or parse failure the file contents are discarded and the defaults
                // are saved over them, so a malformed hand edit does not survive.
                Windtp.LOGGER.error("Failed to read config file, creating a default one.", e);
                createDefaultConfig();
            }
        } else {
            createDefaultConfig();
        }
    }

    /**
     * The default ids equal the item paths registered in Windtp, so with defaults all three
     * scrolls appear in the item group.
     */
    private static void createDefaultConfig() {
        config = new Config();

        config.setEnableDefaultCrafting(true);

        config.setDestinations(new ArrayList<>());
        Config.ScrollDestination overworld = new Config.ScrollDestination();
        overworld.setId("overworld_scroll");
        overworld.setName("Scroll of Overworld Teleportation");
        overworld.setDimension("minecraft:overworld");
        overworld.setEnabled(true);
        config.getDestinations().add(overworld);

        Config.ScrollDestination nether = new Config.ScrollDestination();
        nether.setId("nether_scroll");
        nether.setName("Scroll of Nether Teleportation");
        nether.setDimension("minecraft:the_nether");
        nether.setEnabled(true);
        config.getDestinations().add(nether);

        Config.ScrollDestination end = new Config.ScrollDestination();
        end.setId("end_scroll");
        end.setName("Scroll of End Teleportation");
        end.setDimension("minecraft:the_end");
        end.setEnabled(true);
        config.getDestinations().add(end);

        saveConfig();
    }

    public static void saveConfig() {
        // A failed save is only logged, and the in-memory config stays in use.
        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(config, writer);
        } catch (IOException e) {
            Windtp.LOGGER.error("Failed to save config file.", e);
        }
    }

    public static Config getConfig() {
        // This lazy load covers reads that happen before any load. It still relies on initialize
        // having set configFile.
        if (config == null) {
            loadConfig();
        }
        return config;
    }

    public static Optional<Config.ScrollDestination> getDestinationById(String id) {
        // Matching ignores case and skips disabled entries. If ids are duplicated, the first one
        // in list order wins.
        return getConfig().getDestinations().stream()
                .filter(dest -> dest.getId().equalsIgnoreCase(id) && dest.isEnabled())
                .findFirst();
    }
}
