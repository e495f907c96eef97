package com.example;

import net.minecraft.class_11909;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.client.main.Main;

/** The game with the mod, started once as the host starts it, without its loop. */
public final class Game {
    public static final class_310 CLIENT;

    static {
        try {
            CLIENT = Main.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static boolean click(double x, double y, int button) {
        return CLIENT.field_1755.method_25402(new class_11909(x, y, button), false);
    }

    public static class_339 widgetAt(double x, double y) {
        return CLIENT.field_1755.method_25396().stream().filter(widget -> widget.method_25405(x, y)).findFirst().orElseThrow();
    }
}
