/*
 * After method_74926 of class_9975 fills the class_12076 state, overwrites its field_63097 with
 * the configured sky color, or with the cycling chroma color when skyChroma is set.
 */
package com.example.mixin;

import com.example.config.ConfigManager;
import com.example.util.ColorUtils;

import net.minecraft.class_12076;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_9975;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9975.class)
public class SkyRenderingMixin {
    
    /**
     * Injecting at RETURN lets the original method finish first, so this value replaces whatever
     * it wrote.
     */
    @Inject(method = "method_74926", at = @At("RETURN"))
    private void onUpdateRenderState(class_638 world, float tickProgress, class_4184 camera, class_12076 state, CallbackInfo ci) {
        if (ConfigManager.config.enableCustomSky) {
            int color = ColorUtils.getColor(ConfigManager.config.skyColor, ConfigManager.config.skyChroma);
            state.field_63097 = color;
        }
    }
}
