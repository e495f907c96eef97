/*
 * Screen that edits one ARGB color as four 0–255 channel sliders and keeps the channels in its own
 * fields. Each slider writes its channel back through a callback. Rendering packs the same fields
 * into a preview swatch drawn over a grey checkerboard, so alpha is visible. Only the apply button
 * hands the packed color to the supplied consumer, then it switches back to the parent screen.
 */
package com.example.client.gui;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ColorPickerScreen extends class_437 {
    private final class_437 parent;
    private final Consumer<Integer> onApply;
    
    private int currentA;
    private int currentR;
    private int currentG;
    private int currentB;

    public ColorPickerScreen(class_437 parent, int initialColor, Consumer<Integer> onApply) {
        super(class_2561.method_43471("gui.customambient.colorPickerTitle"));
        this.parent = parent;
        this.onApply = onApply;
        // Unpacks ARGB by shift and mask. For example, 0x80FF4020 gives A=128, R=255, G=64 and
        // B=32.
        this.currentA = (initialColor >> 24) & 0xFF;
        this.currentR = (initialColor >> 16) & 0xFF;
        this.currentG = (initialColor >> 8) & 0xFF;
        this.currentB = initialColor & 0xFF;
    }

    @Override
    protected void method_25426() {
        // Sliders are 200 px wide and centred, the first sits 70 px above the middle and each next
        // one is 25 px lower. Each is seeded from the current channel field, so rebuilding the
        // widgets keeps the edited values.
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 2 - 70;

        this.method_37063(new ColorSlider(centerX - 100, startY, 200, 20, "gui.customambient.alpha", currentA, val -> currentA = val));
        startY += 25;
        this.method_37063(new ColorSlider(centerX - 100, startY, 200, 20, "gui.customambient.red", currentR, val -> currentR = val));
        startY += 25;
        this.method_37063(new ColorSlider(centerX - 100, startY, 200, 20, "gui.customambient.green", currentG, val -> currentG = val));
        startY += 25;
        this.method_37063(new ColorSlider(centerX - 100, startY, 200, 20, "gui.customambient.blue", currentB, val -> currentB = val));
        
        // The apply button gets a larger 35 px gap below the last slider.
        startY += 35;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.customambient.applyAndClose"), button -> {
            // Repacks the channels the same way the constructor unpacked them. With A=128 the top
            // bit is set, so the int is negative, which is expected for ARGB.
            int argb = (currentA << 24) | (currentR << 16) | (currentG << 8) | currentB;
            onApply.accept(argb);
            this.field_22787.method_1507(parent);
        }).method_46434(centerX - 100, startY, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Same start and end color, so the gradient is a flat, mostly opaque dark backdrop.
        context.method_25296(0, 0, this.field_22789, this.field_22790, 0xDD000000, 0xDD000000);
        
        context.method_27534(this.field_22793, class_2561.method_43471("gui.customambient.rgbPicker"), this.field_22789 / 2, this.field_22790 / 2 - 90, 0xFFFFFFFF);
        
        int previewColor = (currentA << 24) | (currentR << 16) | (currentG << 8) | currentB;
        int centerX = this.field_22789 / 2;
        // The swatch sits 80 px below centre: a white frame 104 by 34 surrounds a 100 by 30 area
        // split into four 50 by 15 grey quadrants.
        int startY = this.field_22790 / 2 + 80;
        context.method_25294(centerX - 52, startY - 2, centerX + 52, startY + 32, 0xFFFFFFFF);
        context.method_25294(centerX - 50, startY, centerX, startY + 15, 0xFF666666); // Quadrado quadriculado simples transparente
        context.method_25294(centerX, startY, centerX + 50, startY + 15, 0xFF999999);
        context.method_25294(centerX - 50, startY + 15, centerX, startY + 30, 0xFF999999);
        context.method_25294(centerX, startY + 15, centerX + 50, startY + 30, 0xFF666666);
        
        // Drawn over the checkerboard: a low alpha lets the greys show through, and a full alpha
        // hides them.
        context.method_25294(centerX - 50, startY, centerX + 50, startY + 30, previewColor);

        // Widgets are drawn last, on top of the backdrop and preview.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Slider mapping a 0–255 channel onto the slider's 0..1 value. Its label is the translation
     * key formatted with the integer channel.
     */
    private static class ColorSlider extends class_357 {
        private final String translationKey;
        private final Consumer<Integer> onChange;

        public ColorSlider(int x, int y, int width, int height, String translationKey, int initialValue, Consumer<Integer> onChange) {
            // The initial position is the channel divided by 255, so 0 is the left end and 255 the
            // right.
            super(x, y, width, height, class_2561.method_43469(translationKey, initialValue), initialValue / 255.0);
            this.translationKey = translationKey;
            this.onChange = onChange;
        }

        @Override
        protected void method_25346() {
            // The cast truncates: a value of 0.5 shows as 127, not 128.
            this.method_25355(class_2561.method_43469(translationKey, (int)(this.field_22753 * 255)));
        }

        @Override
        protected void method_25344() {
            // Uses the same truncated conversion as the label, so the channel stored always
            // matches the number shown.
            onChange.accept((int)(this.field_22753 * 255));
        }
    }
}
