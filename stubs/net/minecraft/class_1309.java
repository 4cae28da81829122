// Stand-in: LivingEntity, always level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1309 {

    public String name;
    public class_3218 world;
    public double x, y, z;
    public class_1268 activeHand;

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36455() { return 0; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public void method_6019(class_1268 hand) { activeHand = hand; }
    public MinecraftServer method_5682() { return world.server; }
}
