// Stands in for the game's text style: its colour, none by default.
package net.minecraft;

public class class_2583 {
    private class_5251 color;

    public class_5251 method_10973() {
        return color;
    }
}
