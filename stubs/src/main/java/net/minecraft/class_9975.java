// Stands in for the game's sky rendering: writes the default day sky colour into the render state.
package net.minecraft;

public class class_9975 {
    public static final int DEFAULT_SKY_COLOR = 0xFF78A7FF;

    public void method_74926(class_638 world, float tickProgress, class_4184 camera, class_12076 state) {
        state.field_63097 = DEFAULT_SKY_COLOR;
    }
}
