/*
 * Checks that ConfigManager.save and load carry every field through the file on disk, and that
 * load falls back to defaults when the file is missing or malformed. Results are compared as Gson
 * JSON, so every field is checked without naming it.
 */
package com.example.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ConfigManagerTest {
    private static final Path FILE = Path.of("config", "custom-ambient.json");
    private static final Gson GSON = new Gson();

    @Test
    void savedConfigLoadsBackWithEveryChangedField() throws Exception {
        ModConfig changed = new ModConfig();
        for (Field field : ModConfig.class.getFields()) {
            // Each public field gets a value unlike its default: booleans are negated and ints
            // complemented bitwise, so 0 becomes -1; any other field is given a string.
            if (field.getType() == boolean.class) field.setBoolean(changed, !field.getBoolean(changed));
            else if (field.getType() == int.class) field.setInt(changed, ~field.getInt(changed));
            else field.set(changed, "custom:font");
        }
        ConfigManager.config = changed;
        ConfigManager.save();
        ConfigManager.config = new ModConfig();
        ConfigManager.load();
        assertEquals(GSON.toJson(changed), GSON.toJson(ConfigManager.config));
    }

    @Test
    void missingOrMalformedFileLeavesTheDefaults() throws Exception {
        String defaults = GSON.toJson(new ModConfig());
        Files.deleteIfExists(FILE);
        // Setting a flag in memory first shows that load replaces the config with fresh defaults
        // rather than keeping the object it had.
        ConfigManager.config.cpvpMode = true;
        ConfigManager.load();
        assertEquals(defaults, GSON.toJson(ConfigManager.config));

        Files.createDirectories(FILE.getParent());
        // A string for an int field inside a cut-off object makes Gson throw, and load catches
        // that and keeps the defaults.
        Files.writeString(FILE, "{\"skyColor\": \"blue\", ");
        ConfigManager.config.cpvpMode = true;
        ConfigManager.load();
        assertEquals(defaults, GSON.toJson(ConfigManager.config));
    }
}
