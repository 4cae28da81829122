// Stand-in: ServerWorld, holding World's members too.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {

    public final MinecraftServer server;
    private final class_5321<class_1937> key;
    public class_2338 spawnPos = new class_2338(0, 64, 0);
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public int particles;

    public class_3218(MinecraftServer server, class_5321<class_1937> key) { this.server = server; this.key = key; }

    /**
     * Prints instead of playing the sound to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + x + " " + y + " " + z + " in " + key.value());
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2680(new class_2248())); }
    public class_5321<class_1937> method_27983() { return key; }
    public class_2338 method_43126() { return spawnPos; }
    public float method_43127() { return 0; }
    public class_5819 method_8409() { return new class_5819(); }

    /**
     * Only counts; Minecraft sends the particles to nearby players.
     */
    public void method_14199(class_2960 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles += count;
    }
}
