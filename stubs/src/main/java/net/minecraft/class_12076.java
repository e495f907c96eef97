// Stands in for the game's sky render state.
package net.minecraft;

public class class_12076 {
    public int field_63097;
}
