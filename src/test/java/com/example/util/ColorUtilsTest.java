/*
 * Checks ColorUtils by reading its results back as hue and saturation through java.awt.Color.
 */
package com.example.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class ColorUtilsTest {
    /**
     * Alpha is dropped; only the red, green and blue bytes go to the conversion.
     */
    private static float[] hsb(int color) {
        return Color.RGBtoHSB((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, null);
    }

    @Test
    void chromaOffKeepsTheColourAndChromaOnKeepsItsAlpha() {
        assertEquals(0x80123456, ColorUtils.getColor(0x80123456, false));
        int chroma = ColorUtils.getColor(0x80123456, true);
        assertEquals(0x80000000, chroma & 0xFF000000);
        assertEquals(1.0f, hsb(chroma)[1], 0.01f);
        assertEquals(0x80123456, ColorUtils.getChromaWithOffset(0x80123456, false, 2000));
    }

    @Test
    void offsetOfTwoSecondsIsHalfAHueCycle() {
        float shift = hsb(ColorUtils.getChromaWithOffset(0xFF000000, true, 2000))[0] - hsb(ColorUtils.getChromaWithOffset(0xFF000000, true, 0))[0];
        // Adding 1 and taking the remainder wraps a negative difference, so a hue of 0.9 at offset
        // 0 and 0.4 at offset 2000 give -0.5, wrapped to 0.5.
        assertEquals(0.5f, (shift + 1.0f) % 1.0f, 0.01f);
    }
}
