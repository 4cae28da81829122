// Stand-in: BedBlock.
package net.minecraft;

public class class_2244 extends class_2248 {
}
