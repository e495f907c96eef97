// Stands in for the game client: ticks, frames drawn on an image, and input from its window.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public class_437 field_1755;
    private final class_9975 skyRendering = new class_9975();
    private final class_1041 window = new class_1041();
    private final BufferedImage frame = new BufferedImage(class_1041.WIDTH, class_1041.HEIGHT, BufferedImage.TYPE_INT_ARGB);
    private final class_332 context = new class_332(frame);

    public class_310() {
        long handle = window.method_4490();
        glfwSetMouseButtonCallback(handle, (w, button, action, mods) -> {
            double[] x = new double[1], y = new double[1];
            glfwGetCursorPos(w, x, y);
            if (action == GLFW_PRESS && field_1755 != null) field_1755.method_25402(new class_11909(x[0], y[0], button), false);
        });
        glfwSetCharCallback(handle, (w, codePoint) -> {
            class_342 field = focusedTextField();
            if (field != null) field.method_1852(field.method_1882() + Character.toString(codePoint));
        });
        glfwSetKeyCallback(handle, (w, key, scancode, action, mods) -> {
            if (action == GLFW_RELEASE) return;
            if (key == GLFW_KEY_F2 && action == GLFW_PRESS) saveScreenshot();
            class_342 field = focusedTextField();
            if (key == GLFW_KEY_BACKSPACE && field != null && !field.method_1882().isEmpty()) {
                field.method_1852(field.method_1882().substring(0, field.method_1882().length() - 1));
            }
        });
    }

    private class_342 focusedTextField() {
        return field_1755 != null && field_1755.method_25399() instanceof class_342 field ? field : null;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_1507(class_437 screen) {
        // Unlike the game, which calls removed() on the screen it replaces and on null with no
        // world opens the title screen, this stub only stores the screen and initialises it at the
        // unscaled window size.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, class_1041.WIDTH, class_1041.HEIGHT);
    }

    public void tick() {
        // The game's tick runs input, screen and world updates before Fabric API fires this event;
        // here only the event fires.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Fills the frame with the sky colour and draws the current screen's background and the screen over it. */
    public BufferedImage render() {
        context.newFrame();
        class_12076 sky = new class_12076();
        skyRendering.method_74926(new class_638(), 1.0f, new class_4184(), sky);
        context.method_25294(0, 0, class_1041.WIDTH, class_1041.HEIGHT, 0xFF000000 | sky.field_63097);
        if (field_1755 != null) {
            field_1755.method_25420(context, 0, 0, 1.0f);
            field_1755.method_25394(context, 0, 0, 1.0f);
        }
        return frame;
    }

    private void saveScreenshot() {
        File file = new File("screenshots", System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        try {
            ImageIO.write(frame, "png", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the game loop, 20 ticks a second, until the window is closed. */
    public void run() throws InterruptedException {
        while (!glfwWindowShouldClose(window.method_4490())) {
            glfwPollEvents();
            tick();
            render();
            Thread.sleep(50);
        }
        glfwTerminate();
    }
}
