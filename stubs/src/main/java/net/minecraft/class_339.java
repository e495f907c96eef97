// Stands in for the game's clickable widget: a box with a message, a hit test and a left-click action.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.GLFW_MOUSE_BUTTON_LEFT;

public abstract class class_339 {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** A left click runs the widget's action; other buttons only focus it. */
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (click.method_74245() != GLFW_MOUSE_BUTTON_LEFT) return false;
        method_25348(click);
        return true;
    }

    protected void method_25348(class_11909 click) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
        context.method_27534(null, message, x + width / 2, y + (height - 9) / 2, 0xFFFFFFFF);
    }
}
