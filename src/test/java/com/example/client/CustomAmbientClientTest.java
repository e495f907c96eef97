/*
 * Presses the real Y key on the game window with java.awt.Robot and checks after a client tick
 * which screen is current: Y opens the mod's config screen, a held Y does not reopen it, and Y
 * leaves another open screen in place.
 */
package com.example.client;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.Game;
import com.example.client.gui.ColorPickerScreen;
import com.example.client.gui.CustomAmbientConfigScreen;

import java.awt.Robot;
import java.awt.event.KeyEvent;

import net.minecraft.class_437;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class CustomAmbientClientTest {
    private final Robot robot;

    CustomAmbientClientTest() throws Exception {
        robot = new Robot();
    }

    /** Presses or releases Y, waits until the window has the event, then runs a tick. */
    private void key(boolean press) {
        long window = Game.CLIENT.method_22683().method_4490();
        if (press) robot.keyPress(KeyEvent.VK_Y);
        else robot.keyRelease(KeyEvent.VK_Y);
        // Robot input reaches the window asynchronously, so events are polled every 20 ms, for at
        // most 50 rounds or about a second, until GLFW reports the key in the wanted state.
        for (int wait = 0; wait < 50 && (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_Y) == GLFW.GLFW_PRESS) != press; wait++) {
            robot.delay(20);
            GLFW.glfwPollEvents();
        }
        Game.CLIENT.tick();
    }

    @Test
    void yOpensTheConfigScreenOncePerPressAndNotOverAnotherScreen() {
        Game.CLIENT.method_1507(null);
        GLFW.glfwFocusWindow(Game.CLIENT.method_22683().method_4490());
        key(true);
        assertInstanceOf(CustomAmbientConfigScreen.class, Game.CLIENT.field_1755);

        // Closing the screen while Y is still down must not reopen it on the next tick; only a
        // release followed by a new press does.
        Game.CLIENT.method_1507(null);
        Game.CLIENT.tick();
        assertNull(Game.CLIENT.field_1755);
        key(false);
        key(true);
        assertInstanceOf(CustomAmbientConfigScreen.class, Game.CLIENT.field_1755);

        class_437 other = new ColorPickerScreen(null, 0, color -> {});
        Game.CLIENT.method_1507(other);
        key(false);
        key(true);
        assertSame(other, Game.CLIENT.field_1755);
        key(false);
    }
}
