/*
 * Client setup loads the saved config once, then reads the Y key from the window on every client
 * tick. It opens the config screen on a fresh press, but only while no other screen is shown.
 * yWasPressed carries the key state between ticks, so holding Y opens the screen once.
 */
package com.example.client;

import com.example.client.gui.CustomAmbientConfigScreen;
import com.example.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.lwjgl.glfw.GLFW;

public class CustomAmbientClient implements ClientModInitializer {
    private boolean yWasPressed = false;

    @Override
    public void onInitializeClient() {
        ConfigManager.load();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.method_22683() != null) {
                // Lê a tecla Y diretamente pelo GLFW
                boolean isPressed = GLFW.glfwGetKey(client.method_22683().method_4490(), GLFW.GLFW_KEY_Y) == GLFW.GLFW_PRESS;

                // Abre diretamente se apertar Y e não houver menus abertos
                if (isPressed && !yWasPressed && client.field_1755 == null) {
                    // The parent passed here is always null, since the check above requires that
                    // no screen is open.
                    client.method_1507(new CustomAmbientConfigScreen(client.field_1755));
                }
                // The flag is updated even while a screen is open, so a Y still held after that
                // screen closes does not count as a new press.
                yWasPressed = isPressed;
            }
        });
    }
}
