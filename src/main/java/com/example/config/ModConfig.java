/*
 * Holds the mutable settings that the mixins read through ConfigManager.config on every call. Each
 * custom-color feature pairs an enable flag, a packed 0xAARRGGBB color and a chroma flag; the
 * color and chroma flag are passed together to ColorUtils.getColor.
 */
package com.example.config;

public class ModConfig {
    public boolean enableCustomFog = true;
    public int fogColor = 0xFF800080; 
    public boolean fogChroma = false;

    public boolean enableCustomSky = true;
    public int skyColor = 0xFF87CEEB; 
    public boolean skyChroma = false;

    public boolean enableCustomSnow = true;
    public int snowColor = 0xFFFFFFFF;
    public boolean snowChroma = false;

    public boolean enableCustomRain = true;
    public int rainColor = 0xFF4040FF; 
    public boolean rainChroma = false;

    public boolean enableCustomEffects = true;
    public int effectColor = 0xFFFF00FF; 
    public boolean effectChroma = false;

    public boolean enableCustomText = true;
    public int textInnerColor = 0xFFFFFFFF;
    public boolean textInnerChroma = false;
    public int textOuterColor = 0xFF000000;
    public boolean textOuterChroma = false;
    public boolean enableCustomFont = false;
    public String fontIdentifier = "minecraft:default";

    /**
     * When true, ParticleManagerMixin cancels method_3058 at its head.
     */
    public boolean disableAllParticles = false;
    public boolean lowFire = false;
    /**
     * When true, ParticleManagerMixin makes method_3056 return null for five effect types.
     */
    public boolean cpvpMode = false;
}
