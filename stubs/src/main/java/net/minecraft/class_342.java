// Stands in for the game's text field: text cut to its max length, drawn in a dark box.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    /**
     * Unlike the game, this stub keeps text already longer than the new limit uncut until the next
     * method_1852.
     */
    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(x, y, x + width, y + height, 0xFFA0A0A0);
        context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF000000);
        context.method_27535(null, class_2561.method_43470(text), x + 4, y + (height - 9) / 2, 0xFFE0E0E0);
    }
}
