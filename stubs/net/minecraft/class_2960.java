// Stand-in: Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {

    /**
     * Unlike Minecraft, invalid characters are not rejected.
     */
    public class_2960(String id) { this(id.contains(":") ? id.split(":")[0] : "minecraft", id.substring(id.indexOf(':') + 1)); }
    public String method_12832() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
