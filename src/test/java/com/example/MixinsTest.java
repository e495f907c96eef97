/*
 * Checks that the mod's mixins follow the static ConfigManager.config: the sky colour, a literal
 * text's style colour and which particles class_702 adds each change with the config's flags.
 * Tests write config fields and then call the patched game code directly, so the reset before each
 * test keeps one test's flags from leaking into the next.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.example.config.ConfigManager;
import com.example.config.ModConfig;
import com.example.mixin.ParticleAccessor;

import net.minecraft.class_12076;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3940;
import net.minecraft.class_702;
import net.minecraft.class_9975;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MixinsTest {
    private final class_702 particles = new class_702();

    @BeforeEach
    void defaults() {
        ConfigManager.config = new ModConfig();
    }

    /**
     * Runs the sky rendering step on a fresh state and returns the colour that step leaves in the
     * state.
     */
    private int skyColor() {
        class_12076 state = new class_12076();
        new class_9975().method_74926(null, 1.0f, null, state);
        return state.field_63097;
    }

    @Test
    void skyTakesTheConfiguredColourUnlessDisabled() {
        ConfigManager.config.skyColor = 0xFF102030;
        assertEquals(0xFF102030, skyColor());
        ConfigManager.config.enableCustomSky = false;
        // With the custom sky off, the state keeps the game's own default colour instead of the
        // configured one.
        assertEquals(class_9975.DEFAULT_SKY_COLOR, skyColor());
    }

    @Test
    void textTakesTheInnerColourWithoutAlphaUnlessDisabled() {
        ConfigManager.config.textInnerColor = 0x80123456;
        // The 0x80 alpha byte of the inner colour is dropped, so 0x80123456 becomes the RGB colour
        // 0x123456.
        assertEquals(0x123456, class_2561.method_43470("text").method_10866().method_10973().method_27716());
        ConfigManager.config.enableCustomText = false;
        assertNull(class_2561.method_43470("text").method_10866().method_10973());
    }

    @Test
    void disableAllParticlesAddsNone() {
        ConfigManager.config.disableAllParticles = true;
        particles.method_3056(new class_2396(), 0, 0, 0, 0, 0, 0);
        assertEquals(0, particles.count());
        ConfigManager.config.disableAllParticles = false;
        particles.method_3056(new class_2396(), 0, 0, 0, 0, 0, 0);
        assertEquals(1, particles.count());
    }

    @Test
    void cpvpModeBlocksItsFiveTypesOnly() {
        ConfigManager.config.cpvpMode = true;
        for (class_2396 type : new class_2396[] {class_2398.field_11236, class_2398.field_11221, class_2398.field_11240, class_2398.field_11237, class_2398.field_11251}) {
            // Each blocked type is refused outright: adding returns null and nothing is counted.
            assertNull(particles.method_3056(type, 0, 0, 0, 0, 0, 0));
        }
        assertEquals(0, particles.count());
        // A fresh type is a different instance from all five registry constants, so it passes even
        // with cpvpMode on.
        assertNotNull(particles.method_3056(new class_2396(), 0, 0, 0, 0, 0, 0));
        assertEquals(1, particles.count());
    }

    @Test
    void particleAccessorSetsAlpha() {
        class_3940 particle = new class_3940();
        ((ParticleAccessor) particle).invokeSetAlpha(0.25f);
        assertEquals(0.25f, particle.field_3841);
    }
}
