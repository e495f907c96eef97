// Stands in for the game's window: a real GLFW window with no GL context.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

public class class_1041 {
    public static final int WIDTH = 854;
    public static final int HEIGHT = 480;
    private final long handle;

    public class_1041() {
        if (!glfwInit()) throw new IllegalStateException("GLFW could not start: is there a display?");
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        handle = glfwCreateWindow(WIDTH, HEIGHT, "Minecraft", 0L, 0L);
    }

    public long method_4490() {
        return handle;
    }
}
