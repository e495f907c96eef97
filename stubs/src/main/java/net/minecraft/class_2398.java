// Stands in for the game's particle type registry, with the types the mod names.
package net.minecraft;

public final class class_2398 {
    public static final class_2396 field_11236 = new class_2396();
    public static final class_2396 field_11221 = new class_2396();
    public static final class_2396 field_11240 = new class_2396();
    public static final class_2396 field_11237 = new class_2396();
    public static final class_2396 field_11251 = new class_2396();
}
