// Stands in for the game's main class: loads every mod on the class path, then runs the client until its window closes.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.HostClassLoader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class Main {
    /**
     * The game parses its launch options from args, but this stub ignores them.
     */
    public static void main(String[] args) throws Exception {
        start().run();
    }

    /** Loads each mod's language, runs the main then the client entrypoints and opens the client. */
    public static class_310 start() throws Exception {
        List<JsonObject> mods = HostClassLoader.mods();
        for (JsonObject mod : mods) {
            try (InputStream in = Main.class.getClassLoader().getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
                if (in == null) continue;
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
        for (JsonObject mod : mods) {
            for (JsonElement entrypoint : entrypoints(mod, "main")) ((ModInitializer) create(entrypoint)).onInitialize();
        }
        for (JsonObject mod : mods) {
            for (JsonElement entrypoint : entrypoints(mod, "client")) ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
        return new class_310();
    }

    private static Iterable<JsonElement> entrypoints(JsonObject mod, String kind) {
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        return entrypoints != null && entrypoints.has(kind) ? entrypoints.getAsJsonArray(kind) : List.of();
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        // Fabric also accepts an entrypoint object with a value and adapter, but this stub reads
        // only a plain class name.
        return Class.forName(entrypoint.getAsString(), true, Main.class.getClassLoader()).getDeclaredConstructor().newInstance();
    }
}
