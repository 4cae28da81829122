// Stand-in: UseAction, only BOW.
package net.minecraft;

public enum class_1839 {
    field_8953
}
