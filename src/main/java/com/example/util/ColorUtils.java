/*
 * Returns either the configured ARGB value unchanged or a fully saturated, full-brightness hue
 * that cycles every 4000 ms of wall-clock time, keeping the configured alpha.
 */
package com.example.util;

import java.awt.Color;

public class ColorUtils {
    
    
    public static int getColor(int defaultColor, boolean isChroma) {
        if (!isChroma) return defaultColor;
        
        int alpha = defaultColor & 0xFF000000;
        // Cycle: 4000ms
        float hue = (System.currentTimeMillis() % 4000L) / 4000.0f;
        // HSBtoRGB sets the top byte to 0xFF, so it is masked off to keep the configured alpha; at
        // 1000 ms into the cycle the hue is 0.25.
        int rgb = Color.HSBtoRGB(hue, 1.0f, 1.0f) & 0xFFFFFF;
        return alpha | rgb;
    }

    public static int getChromaWithOffset(int defaultColor, boolean isChroma, float offset) {
         if (!isChroma) return defaultColor;
         
         int alpha = defaultColor & 0xFF000000;
         // Use offset to shift hue
         float hue = ((System.currentTimeMillis() + (long)offset) % 4000L) / 4000.0f;
         int rgb = Color.HSBtoRGB(hue, 1.0f, 1.0f) & 0xFFFFFF;
         return alpha | rgb;
    }
}
