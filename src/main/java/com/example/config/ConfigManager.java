package com.example.config;

import com.example.CustomAmbient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Holds the live config and keeps it as JSON in config/custom-ambient.json under the game
 * directory.
 */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_FILE = Path.of("config", CustomAmbient.MOD_ID + ".json");

    public static ModConfig config = new ModConfig();

    /**
     * A missing, empty or unreadable file leaves the defaults. Fields absent from the file keep
     * their defaults too.
     */
    public static void load() {
        config = new ModConfig();
        if (!Files.exists(CONFIG_FILE)) return;
        try (Reader reader = Files.newBufferedReader(CONFIG_FILE)) {
            ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
            if (loaded != null) config = loaded;
        } catch (IOException | JsonParseException e) {
            CustomAmbient.LOGGER.warn("Could not read {}, using the defaults: {}", CONFIG_FILE, e.getMessage());
        }
    }

    public static void save() {
        try {
            Files.createDirectories(CONFIG_FILE.getParent());
            Files.writeString(CONFIG_FILE, GSON.toJson(config));
        } catch (IOException e) {
            CustomAmbient.LOGGER.error("Could not save {}", CONFIG_FILE, e);
        }
    }
}
