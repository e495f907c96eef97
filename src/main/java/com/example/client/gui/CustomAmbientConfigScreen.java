/*
 * Main settings screen that edits the shared ConfigManager.config: seven ARGB hex fields, each
 * with a chroma toggle, a font identifier field, three boolean toggles, save and reset buttons.
 * Toggles change the config at once, while the text fields are parsed back only by saveConfig.
 * saveConfig runs on save-and-close and before a right-click on a color field opens
 * ColorPickerScreen. The picker's result goes straight into the config and is saved, and the
 * picker returns to this same instance. render draws the labels on the same 20 px rows that init
 * lays the fields on, so both layouts must change together.
 */
package com.example.client.gui;

import com.example.config.ConfigManager;
import com.example.config.ModConfig;

import java.util.function.Consumer;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class CustomAmbientConfigScreen extends class_437 {
    /**
     * Screen shown again after save-and-close; it is also passed to the new instance after a
     * reset.
     */
    private final class_437 parent;
    
    /**
     * Kept as fields because saveConfig reads their text and the mouse handler hit-tests them.
     */
    private class_342 fogColorField;
    private class_342 skyColorField;
    private class_342 snowColorField;
    private class_342 rainColorField;
    private class_342 effectColorField;
    
    private class_342 textInnerColorField;
    private class_342 textOuterColorField;
    private class_342 fontField;
    
    private class_4185 disableParticlesButton;
    private class_4185 lowFireButton;

    public CustomAmbientConfigScreen(class_437 parent) {
        super(class_2561.method_43471("gui.customambient.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Rows start at y=30 and step 20. Inputs sit right of centre, and render puts each label
        // at centerX-100 on the matching row.
        int startY = 30;
        int centerX = this.field_22789 / 2;
        
        // Campos de cor com botão de Chroma
        fogColorField = createColorField(ConfigManager.config.fogColor, centerX + 10, startY, ConfigManager.config.fogChroma, val -> ConfigManager.config.fogChroma = val);
        startY += 20;
        skyColorField = createColorField(ConfigManager.config.skyColor, centerX + 10, startY, ConfigManager.config.skyChroma, val -> ConfigManager.config.skyChroma = val);
        startY += 20;
        snowColorField = createColorField(ConfigManager.config.snowColor, centerX + 10, startY, ConfigManager.config.snowChroma, val -> ConfigManager.config.snowChroma = val);
        startY += 20;
        rainColorField = createColorField(ConfigManager.config.rainColor, centerX + 10, startY, ConfigManager.config.rainChroma, val -> ConfigManager.config.rainChroma = val);
        startY += 20;
        effectColorField = createColorField(ConfigManager.config.effectColor, centerX + 10, startY, ConfigManager.config.effectChroma, val -> ConfigManager.config.effectChroma = val);
        startY += 20;
        textInnerColorField = createColorField(ConfigManager.config.textInnerColor, centerX + 10, startY, ConfigManager.config.textInnerChroma, val -> ConfigManager.config.textInnerChroma = val);
        startY += 20;
        textOuterColorField = createColorField(ConfigManager.config.textOuterColor, centerX + 10, startY, ConfigManager.config.textOuterChroma, val -> ConfigManager.config.textOuterChroma = val);
        startY += 20;

        // Fonte
        fontField = new class_342(this.field_22793, centerX + 10, startY, 100, 20, class_2561.method_43471("gui.customambient.fontId"));
        // Preloaded with the current identifier. saveConfig copies it back without any check.
        fontField.method_1852(ConfigManager.config.fontIdentifier);
        this.method_37063(fontField);
        startY += 25;

        // Opções Extras
        disableParticlesButton = class_4185.method_46430(
            class_2561.method_43469("gui.customambient.disableParticles", ConfigManager.config.disableAllParticles), 
            btn -> {
                // Flips the flag in memory at once. It reaches disk only through a later save,
                // picker apply or reset. The label is rebuilt with the new boolean as its
                // argument.
                ConfigManager.config.disableAllParticles = !ConfigManager.config.disableAllParticles;
                btn.method_25355(class_2561.method_43469("gui.customambient.disableParticles", ConfigManager.config.disableAllParticles));
            }).method_46434(centerX - 100, startY, 98, 20).method_46431();
        this.method_37063(disableParticlesButton);

        lowFireButton = class_4185.method_46430(
            class_2561.method_43469("gui.customambient.lowFire", ConfigManager.config.lowFire), 
            btn -> {
                // Same immediate flip-and-relabel pattern as the particles toggle.
                ConfigManager.config.lowFire = !ConfigManager.config.lowFire;
                btn.method_25355(class_2561.method_43469("gui.customambient.lowFire", ConfigManager.config.lowFire));
            }).method_46434(centerX + 2, startY, 98, 20).method_46431();
        this.method_37063(lowFireButton);
        startY += 25;

        class_4185 cpvpBtn = class_4185.method_46430(
            class_2561.method_43469("gui.customambient.cpvpMode", ConfigManager.config.cpvpMode), 
            btn -> {
                // Same pattern again; this button spans the full 200 px row.
                ConfigManager.config.cpvpMode = !ConfigManager.config.cpvpMode;
                btn.method_25355(class_2561.method_43469("gui.customambient.cpvpMode", ConfigManager.config.cpvpMode));
            }).method_46434(centerX - 100, startY, 200, 20).method_46431();
        this.method_37063(cpvpBtn);
        startY += 25;

        // Salvar e Sair
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.customambient.saveAndClose"), btn -> {
            // Parses the typed fields into the config and writes it before leaving. Without this,
            // hex edits would be lost.
            saveConfig();
            this.field_22787.method_1507(parent);
        }).method_46434(centerX - 100, startY, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.customambient.resetDefaults"), btn -> {
            // Replaces the whole config with a fresh ModConfig and saves it immediately. A new
            // screen is then opened so every field and label is rebuilt from the defaults; unsaved
            // typed text is discarded.
            ConfigManager.config = new ModConfig();
            ConfigManager.save();
            this.field_22787.method_1507(new CustomAmbientConfigScreen(parent));
        }).method_46434(10, this.field_22790 - 30, 100, 20).method_46431());
    }

    /**
     * Builds one 75 px hex field plus a 30 px chroma toggle placed 80 px to its right. The
     * toggle's setter writes the chroma flag straight into the config.
     */
    private class_342 createColorField(int value, int x, int y, boolean initialChroma, Consumer<Boolean> chromaSetter) {
        class_342 field = new class_342(this.field_22793, x, y, 75, 18, class_2561.method_43471("gui.customambient.colorPickerTitle"));
        // Eight characters is exactly one ARGB value without a '#'.
        field.method_1880(8);
        // %08X prints all 32 bits, zero-padded. For example, 0xFF00FF00 shows as FF00FF00 and 0xFF
        // shows as 000000FF.
        field.method_1852(String.format("%08X", value));
        this.method_37063(field);
        
        // Botão Toggle de Chroma (Pequeno)
        class_4185 chromaBtn = class_4185.method_46430(class_2561.method_43470(initialChroma ? "RGB" : "OFF"), btn -> {
            // The button keeps no separate state: a label of "OFF" means the click turns chroma
            // on, and any other label turns it off.
            boolean isChroma = btn.method_25369().getString().equals("OFF");
            btn.method_25355(class_2561.method_43470(isChroma ? "RGB" : "OFF"));
            // The new value goes to the config right away, like the other toggles.
            chromaSetter.accept(isChroma);
        }).method_46434(x + 80, y, 30, 18).method_46431();
        this.method_37063(chromaBtn);
        
        // Only the text field is returned; the toggle stays reachable only through its own
        // callback.
        return field;
    }

    /**
     * Each color falls back to its current value when the text does not parse. The font text is
     * copied as is, then everything is written with one save.
     */
    private void saveConfig() {
        ConfigManager.config.fogColor = parseHex(fogColorField.method_1882(), ConfigManager.config.fogColor);
        ConfigManager.config.skyColor = parseHex(skyColorField.method_1882(), ConfigManager.config.skyColor);
        ConfigManager.config.snowColor = parseHex(snowColorField.method_1882(), ConfigManager.config.snowColor);
        ConfigManager.config.rainColor = parseHex(rainColorField.method_1882(), ConfigManager.config.rainColor);
        ConfigManager.config.effectColor = parseHex(effectColorField.method_1882(), ConfigManager.config.effectColor);
        ConfigManager.config.textInnerColor = parseHex(textInnerColorField.method_1882(), ConfigManager.config.textInnerColor);
        ConfigManager.config.textOuterColor = parseHex(textOuterColorField.method_1882(), ConfigManager.config.textOuterColor);
        ConfigManager.config.fontIdentifier = fontField.method_1882();
        
        ConfigManager.save();
    }

    private int parseHex(String text, int defaultVal) {
        try {
            // Parsed as a long because eight hex digits above 7FFFFFFF overflow Integer.parseInt.
            // The cast keeps the low 32 bits, so "FF00FF00" gives 4278255360, which becomes
            // -16711936 (0xFF00FF00). A short entry such as "FF" yields 0x000000FF, with alpha 0.
            return (int) Long.parseLong(text.replace("#", ""), 16);
        } catch (NumberFormatException e) {
            // Empty or non-hex text, such as "GG", keeps the previous color instead of failing the
            // whole save.
            return defaultVal;
        }
    }
    
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Only the right button opens a picker. The first field under the cursor wins and the click
        // is consumed. Any other click goes to super.
        if (click.method_74245() == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
            // The color handed to the picker is read from the config before openPicker runs
            // saveConfig. It is therefore the last saved value, not unsaved text just typed into
            // this field.
            if (fogColorField.method_25405(click.comp_4798(), click.comp_4799())) return openPicker(ConfigManager.config.fogColor, val -> ConfigManager.config.fogColor = val);
            if (skyColorField.method_25405(click.comp_4798(), click.comp_4799())) return openPicker(ConfigManager.config.skyColor, val -> ConfigManager.config.skyColor = val);
            if (snowColorField.method_25405(click.comp_4798(), click.comp_4799())) return openPicker(ConfigManager.config.snowColor, val -> ConfigManager.config.snowColor = val);
            if (rainColorField.method_25405(click.comp_4798(), click.comp_4799())) return openPicker(ConfigManager.config.rainColor, val -> ConfigManager.config.rainColor = val);
            if (effectColorField.method_25405(click.comp_4798(), click.comp_4799())) return openPicker(ConfigManager.config.effectColor, val -> ConfigManager.config.effectColor = val);
            if (textInnerColorField.method_25405(click.comp_4798(), click.comp_4799())) return openPicker(ConfigManager.config.textInnerColor, val -> ConfigManager.config.textInnerColor = val);
            if (textOuterColorField.method_25405(click.comp_4798(), click.comp_4799())) return openPicker(ConfigManager.config.textOuterColor, val -> ConfigManager.config.textOuterColor = val);
        }
        return super.method_25402(click, doubled);
    }

    /**
     * Saves all fields first so typed edits survive the screen switch. The picker returns to this
     * instance; on apply, the setter stores the color and the config is saved again. Returning
     * true marks the click as handled.
     */
    private boolean openPicker(int initialColor, Consumer<Integer> saver) {
        saveConfig(); // Salva antes de mudar de tela
        this.field_22787.method_1507(new ColorPickerScreen(this, initialColor, color -> {
            saver.accept(color);
            ConfigManager.save();
        }));
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Translucent gradient between two purple shades, from top to bottom.
        context.method_25296(0, 0, this.field_22789, this.field_22790, 0x884B0082, 0x88800080);
        
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 10, 0xFFFFFFFF);
        
        int centerX = this.field_22789 / 2;
        // Mirrors init: y starts at 30 and steps 20, with each label 5 px down inside its row. The
        // toggles need no labels because their text is on the buttons.
        int startY = 30;
        
        context.method_27535(this.field_22793, class_2561.method_43471("gui.customambient.fogColor"), centerX - 100, startY + 5, 0xFFFFFFFF);
        startY += 20;
        context.method_27535(this.field_22793, class_2561.method_43471("gui.customambient.skyColor"), centerX - 100, startY + 5, 0xFFFFFFFF);
        startY += 20;
        context.method_27535(this.field_22793, class_2561.method_43471("gui.customambient.snowColor"), centerX - 100, startY + 5, 0xFFFFFFFF);
        startY += 20;
        context.method_27535(this.field_22793, class_2561.method_43471("gui.customambient.rainColor"), centerX - 100, startY + 5, 0xFFFFFFFF);
        startY += 20;
        context.method_27535(this.field_22793, class_2561.method_43471("gui.customambient.effectColor"), centerX - 100, startY + 5, 0xFFFFFFFF);
        startY += 20;
        context.method_27535(this.field_22793, class_2561.method_43471("gui.customambient.textInner"), centerX - 100, startY + 5, 0xFFFFFFFF);
        startY += 20;
        context.method_27535(this.field_22793, class_2561.method_43471("gui.customambient.textOuter"), centerX - 100, startY + 5, 0xFFFFFFFF);
        startY += 20;
        context.method_27535(this.field_22793, class_2561.method_43471("gui.customambient.fontId"), centerX - 100, startY + 5, 0xFFFFFFFF);

        // Hint text 15 px above the bottom edge, telling the user about the right-click picker.
        context.method_27534(this.field_22793, class_2561.method_43471("gui.customambient.rightClickHint"), this.field_22789 / 2, this.field_22790 - 15, 0xFFAAAAAA);
        
        // Widgets are drawn after the labels and background so they appear on top.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
