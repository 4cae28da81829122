// Stand-in: PlayerInventory, with no limit on slots.
package net.minecraft;

import java.util.*;

public class class_1661 {

    public final List<class_1799> slots = new ArrayList<>();
    public int selected;

    /** Adds to a slot of the same item, else to the first empty slot, else to a new one. */
    public boolean method_7394(class_1799 stack) {
        var same = slots.stream().filter(slot -> slot.method_7909() == stack.method_7909()).findFirst();
        if (same.isPresent()) same.get().count += stack.count;
        else slots.stream().filter(slot -> slot.count <= 0).findFirst().ifPresentOrElse(slot -> slots.set(slots.indexOf(slot), stack), () -> slots.add(stack));
        return true;
    }
}
