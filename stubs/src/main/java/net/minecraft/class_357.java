// Stands in for the game's slider: a value from 0 to 1 that a left click sets from the x position.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    @Override
    protected void method_25348(class_11909 click) {
        field_22753 = Math.min(1.0, Math.max(0.0, (click.comp_4798() - (x + 4)) / (width - 8)));
        // The game runs method_25344 only when the value changed; this stub runs it on every left
        // click.
        method_25344();
        method_25346();
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int handleX = x + (int) (field_22753 * (width - 8));
        context.method_25294(x, y, x + width, y + height, 0xFF3F3F3F);
        context.method_25294(handleX, y, handleX + 8, y + height, 0xFFC6C6C6);
        context.method_27534(null, method_25369(), x + width / 2, y + (height - 9) / 2, 0xFFFFFFFF);
    }
}
