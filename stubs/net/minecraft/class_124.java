// Stand-in: Formatting.
package net.minecraft;

public enum class_124 {
    /**
     * Only three formatting colours here.
     */
    field_1061("red"), field_1076("light_purple"), field_1080("gray");

    public final String colour;

    class_124(String colour) { this.colour = colour; }
}
