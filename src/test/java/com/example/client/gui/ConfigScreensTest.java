/*
 * Exercises CustomAmbientConfigScreen and ColorPickerScreen in the started game by clicking at
 * fixed pixel positions through Game.click and reading widgets back with Game.widgetAt. Each test
 * starts from the default config with a fresh screen over a placeholder parent, so the assertions
 * can tell the parent, the same screen and a new one apart. Saving and resetting are checked by
 * reloading the config from disk.
 */
package com.example.client.gui;

import static com.example.Game.CLIENT;
import static com.example.Game.click;
import static com.example.Game.widgetAt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.lwjgl.glfw.GLFW.GLFW_MOUSE_BUTTON_LEFT;
import static org.lwjgl.glfw.GLFW.GLFW_MOUSE_BUTTON_RIGHT;

import com.example.config.ConfigManager;
import com.example.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Rows from y=30, 20 apart: the colour fields at x=437, their chroma buttons at x=517, the font at y=170. */
class ConfigScreensTest {
    private final class_437 parent = new class_437(class_2561.method_43470("parent")) {};
    private CustomAmbientConfigScreen screen;

    @BeforeEach
    void open() {
        ConfigManager.config = new ModConfig();
        screen = new CustomAmbientConfigScreen(parent);
        CLIENT.method_1507(screen);
    }

    /**
     * The click at x=442 lands inside the text field of row y and focuses it; the focused widget
     * is then cast to a text field and its text replaced directly, with no key events.
     */
    private static void type(int y, String text) {
        click(442, y, GLFW_MOUSE_BUTTON_LEFT);
        ((class_342) CLIENT.field_1755.method_25399()).method_1852(text);
    }

    private static String label(int x, int y) {
        return widgetAt(x, y).method_25369().getString();
    }

    @Test
    void saveAndCloseParsesTheFieldsSavesAndReturns() {
        // Row y=35 is the fog colour, 55 sky, 75 snow, 95 rain and 175 the font, as the assertions
        // below read them back.
        type(35, "FF112233");
        type(55, "#445566");
        type(75, "");
        type(95, "ZZZ");
        type(175, "custom:font");
        CLIENT.render();
        click(427, 250, GLFW_MOUSE_BUTTON_LEFT);
        assertSame(parent, CLIENT.field_1755);
        ConfigManager.load();
        assertEquals(0xFF112233, ConfigManager.config.fogColor);
        // Six hex digits after # give an alpha of zero, so #445566 is stored as 0x00445566; the
        // empty and the non-hex fields leave snow and rain at their defaults.
        assertEquals(0x00445566, ConfigManager.config.skyColor);
        assertEquals(new ModConfig().snowColor, ConfigManager.config.snowColor);
        assertEquals(new ModConfig().rainColor, ConfigManager.config.rainColor);
        assertEquals("custom:font", ConfigManager.config.fontIdentifier);
    }

    @Test
    void chromaButtonTogglesBetweenOffAndRgb() {
        click(520, 35, GLFW_MOUSE_BUTTON_LEFT);
        assertEquals("RGB", label(520, 35));
        assertTrue(ConfigManager.config.fogChroma);
        click(520, 35, GLFW_MOUSE_BUTTON_LEFT);
        assertEquals("OFF", label(520, 35));
        assertEquals(false, ConfigManager.config.fogChroma);
    }

    @Test
    void optionButtonsFlipTheirFlagsAndLabels() {
        click(376, 200, GLFW_MOUSE_BUTTON_LEFT);
        click(478, 200, GLFW_MOUSE_BUTTON_LEFT);
        click(427, 225, GLFW_MOUSE_BUTTON_LEFT);
        assertTrue(ConfigManager.config.disableAllParticles && ConfigManager.config.lowFire && ConfigManager.config.cpvpMode);
        assertEquals("No Particles: true", label(376, 200));
        assertEquals("Low Fire: true", label(478, 200));
        assertEquals("CPvP Mode: true", label(427, 225));
    }

    @Test
    void resetDefaultsSavesDefaultsAndShowsANewScreen() {
        ConfigManager.config.skyColor = 0xFF000001;
        // The reset button is in the bottom-left corner; reloading afterwards shows that the
        // defaults, not the changed sky colour, were written to disk.
        click(60, 460, GLFW_MOUSE_BUTTON_LEFT);
        assertInstanceOf(CustomAmbientConfigScreen.class, CLIENT.field_1755);
        assertNotSame(screen, CLIENT.field_1755);
        ConfigManager.load();
        assertEquals(new ModConfig().skyColor, ConfigManager.config.skyColor);
    }

    @Test
    void pickerOpensOnRightClickAndAppliesToTheSameScreen() {
        click(442, 35, GLFW_MOUSE_BUTTON_LEFT);
        assertSame(screen, CLIENT.field_1755);
        // Typing into the sky field and then opening the picker on the fog field shows that
        // opening the picker already stores the typed fields in the config.
        type(55, "FF010203");
        click(442, 35, GLFW_MOUSE_BUTTON_RIGHT);
        assertInstanceOf(ColorPickerScreen.class, CLIENT.field_1755);
        assertEquals(0xFF010203, ConfigManager.config.skyColor);
        assertEquals("Red: 128", label(427, 205));

        // One left click at the centre of the red slider lowers red from 128 to 127, giving
        // 0xFF7F0080 (red 0x7F, green 0, blue 0x80), which the rendered frame shows at pixel (427,
        // 335).
        click(427, 205, GLFW_MOUSE_BUTTON_LEFT);
        assertEquals("Red: 127", label(427, 205));
        assertEquals(0xFF7F0080, CLIENT.render().getRGB(427, 335));
        // Confirming at y=290 returns to the same config screen rather than a new one, with the
        // fog field updated and the colour saved to disk.
        click(427, 290, GLFW_MOUSE_BUTTON_LEFT);
        assertSame(screen, CLIENT.field_1755);
        assertEquals("FF7F0080", ((class_342) widgetAt(442, 35)).method_1882());
        ConfigManager.load();
        assertEquals(0xFF7F0080, ConfigManager.config.fogColor);
    }
}
