// Stands in for the game's draw context: fills, gradients and text drawn on an image.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    private final Graphics2D graphics;
    private boolean blurred;

    public class_332(BufferedImage image) {
        graphics = image.createGraphics();
        graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 10));
    }

    /** Starts a frame, which may be blurred once. */
    public void newFrame() {
        blurred = false;
    }

    /** The game blurs the world behind a screen once a frame, and fails on a second blur. */
    public void applyBlur() {
        if (blurred) throw new IllegalStateException("Can only blur once per frame");
        blurred = true;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setPaint(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        graphics.setPaint(new GradientPaint(x1, y1, new Color(colorTop, true), x1, y2, new Color(colorBottom, true)));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - graphics.getFontMetrics().stringWidth(text.getString()) / 2, y, color);
    }

    /** The text's style colour, when it has one, wins over the colour given. */
    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        class_5251 styleColor = text.method_10866().method_10973();
        graphics.setPaint(new Color(styleColor == null ? color : 0xFF000000 | styleColor.method_27716(), true));
        graphics.drawString(text.getString(), x, y + graphics.getFontMetrics().getAscent());
    }
}
