// Stand-in: ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {

    public class_2338 spawnPoint;
    public class_5321<class_1937> spawnDimension = new class_5321<>(new class_2960("overworld"));

    public class_3218 method_51469() { return world; }
    public class_2338 method_26280() { return spawnPoint; }
    public class_5321<class_1937> method_26281() { return spawnDimension; }
    public float method_30631() { return 0; }

    /**
     * Ignores yaw and pitch, which Minecraft also applies.
     */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_43496(class_2561 message) { System.out.println("[to " + name + "] " + message); }
}
