// Stand-in: PlayerEntity.
package net.minecraft;

import java.util.Optional;

public class class_1657 extends class_1309 {

    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();

    /** A bed's top at pos; else, if forced, pos 0.1 up (beds are the only blocks). */
    public static Optional<class_243> method_26091(class_3218 world, class_2338 pos, float angle, boolean forced, boolean alive) {
        boolean bed = world.method_8320(pos).method_26204() instanceof class_2244;
        return bed || forced ? Optional.of(new class_243(pos.x() + 0.5, pos.y() + (bed ? 0.5625 : 0.1), pos.z() + 0.5)) : Optional.empty();
    }

    /** Both hands hold the selected slot; there is no off-hand slot. */
    public class_1799 method_5998(class_1268 hand) { return inventory.slots.get(inventory.selected); }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
}
