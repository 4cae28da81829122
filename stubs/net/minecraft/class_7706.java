// Stand-in: ItemGroups.
package net.minecraft;

public class class_7706 {
    public static final class_5321<Object> field_41060 = new class_5321<>(new class_2960("tools_and_utilities"));
}
