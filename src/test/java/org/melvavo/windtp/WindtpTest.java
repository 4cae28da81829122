/*
 * Runs scripted console sessions against the mod and asserts on what they print. Each test goes
 * through play, which replaces windtp.json with the given text or deletes it, buffers System.out,
 * and feeds the lines to MinecraftServer.play on a server with only the overworld and the nether.
 */
package org.melvavo.windtp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class WindtpTest {

    /**
     * Its grandparent, target/game, is handed to play as game directory, so the mod's config file
     * resolves to this path.
     */
    static final Path CONFIG = Path.of("target/game/config/windtp.json");
    /**
     * Leaves end_scroll out and gives the nether entry only its id, so it is read as unnamed and
     * disabled; Gson's lenient reading accepts the single quotes.
     */
    static final String NETHER_OFF = "{'destinations': [{'id': 'overworld_scroll', 'name': 'Home', 'enabled': true}, {'id': 'nether_scroll'}]}";

    /** Console output for the lines, with this config (null: none), on a server without the End. */
    static String play(String config, String lines) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.deleteIfExists(CONFIG);
        if (config != null) Files.writeString(CONFIG, config);
        var out = new ByteArrayOutputStream();
        var stdout = System.out;
        System.setOut(new PrintStream(out));
        try {
            MinecraftServer.play(CONFIG.getParent().getParent(), "overworld the_nether".split(" "), new BufferedReader(new StringReader(lines)));
        } finally {
            System.setOut(stdout);
        }
        return out.toString();
    }

    @Test
    void modStartWritesDefaultsAndRegistersScrolls() throws Exception {
        play(null, "");
        for (var id : new String[] {"overworld_scroll", "nether_scroll", "end_scroll"}) {
            assertTrue(Files.readString(CONFIG).contains(id));
            assertTrue(class_7923.field_41178.method_17966(new class_2960("windtp", id)).isPresent());
        }
    }

    @Test
    void configIsRereadAndFallsBackWhenEmpty() throws Exception {
        // The trailing space leaves an empty last word, which every id matches, so only the ids in
        // the file come back.
        assertEquals("[overworld_scroll, nether_scroll]\n", play(NETHER_OFF, "Steve suggest /scroll get "));
        // An empty object leaves destinations null, which brings back all three default scrolls.
        assertEquals("[overworld_scroll, nether_scroll, end_scroll]\n", play("{}", "Steve suggest /scroll get "));
        play("{", "");
        assertTrue(Files.readString(CONFIG).contains("end_scroll"));
    }

    @Test
    void toolsTabListsEnabledScrolls() throws Exception {
        assertEquals("(light_purple) Home [(gray) Teleports to: minecraft:overworld]\n", play(NETHER_OFF, "tab"));
    }

    @Test
    void scrollGetGivesOrReportsErrors() throws Exception {
        // Alex is level 0 and the scroll literal is hidden from him, so parsing fails at its first
        // word; the prefix e matches only end_scroll.
        assertEquals("Gave 2 scroll(s) for 'end_scroll' to Alex\n(red) Scroll ID 'foo' not found.\nInteger must be from 1 to 64, found 65\n"
                + "Unknown argument: scroll\n[end_scroll]\n", play(null, "Steve /scroll get end_scroll 2 Alex\n"
                + "Steve /scroll get foo\nSteve /scroll get end_scroll 65\nAlex /scroll get end_scroll\nSteve suggest /scroll get e"));
    }

    @Test
    void scrollTeleportsToBedOrSpawnAndIsUsedUp() throws Exception {
        // Spawn 10 64 -3 with no bed becomes 10.5 64.1 -2.5, a bed at 4 70 4 gives 4.5 70.5625
        // 4.5, and the overworld scroll, with the bed now in the nether, lands at world spawn 0.5
        // 64.1 0.5.
        var out = play(null, "Steve /scroll get nether_scroll 3\nSteve /scroll get overworld_scroll\nSteve /scroll get end_scroll\n"
                + "worldspawn the_nether 10 64 -3\nSteve use 0\nSteve sleep overworld 4 70 4\nSteve sleep the_nether 4 70 4\nSteve use 1\nSteve use 0\nSteve creative\n"
                + "Steve use 0\nSteve use 2\nSteve inventory");
        // Creative use leaves slot 0 at 1, the used-up overworld scroll drops out of the listing,
        // and the end scroll stays.
        for (var part : new String[] {"teleport at 0.5 64.0 0.5 in minecraft:overworld\n50 particles in minecraft:overworld\n50 particles"
                + " in minecraft:the_nether\nSteve is in minecraft:the_nether at 10.5 64.1 -2.5", "overworld at 0.5 64.1 0.5",
                "nether at 4.5 70.5625 4.5", "(red) Target dimension not found.\nSteve is in minecraft:the_nether",
                "slot 0: 1 x", "the_nether]\nslot 2: 1 x"}) {
            assertTrue(out.contains(part), part);
        }
    }

    @Test
    void nameFollowsConfigUnlessDisabled() throws Exception {
        // The enabled entry shows its configured name; the disabled one falls back to its default
        // name.
        assertTrue(play(NETHER_OFF, "Steve /scroll get overworld_scroll\nSteve /scroll get nether_scroll\nSteve inventory")
                .endsWith("slot 0: 1 x (light_purple) Home [(gray) Teleports to: minecraft:overworld]\n"
                        + "slot 1: 1 x Scroll of Nether Teleportation [(gray) Teleports to: minecraft:the_nether]\n"));
    }
}
