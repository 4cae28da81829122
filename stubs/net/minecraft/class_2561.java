// Stand-in: Text, keeping the text of appended parts.
package net.minecraft;

public class class_2561 {

    private String text;
    private class_124 colour;

    private class_2561(String text) { this.text = text; }

    public static class_2561 method_43470(String text) { return new class_2561(text); }
    public class_2561 method_27692(class_124 formatting) { colour = formatting; return this; }
    /**
     * Drops the sibling's colour; Minecraft text keeps each sibling's style.
     */
    public class_2561 method_10852(class_2561 sibling) { text += sibling.getString(); return this; }
    public String getString() { return text; }

    @Override
    public String toString() { return (colour == null ? "" : "(" + colour.colour + ") ") + text; }
}
