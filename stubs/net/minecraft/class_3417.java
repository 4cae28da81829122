// Stand-in: SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * An id here, not a SoundEvent.
     */
    public static final class_2960 field_14879 = new class_2960("entity.enderman.teleport");
}
