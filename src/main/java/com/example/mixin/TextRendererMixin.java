/*
 * While enableCustomText is set, skips class_2583.method_10973 and returns a class_5251 built from
 * the configured inner text color.
 */
package com.example.mixin;

import com.example.config.ConfigManager;
import com.example.util.ColorUtils;

import net.minecraft.class_2583;
import net.minecraft.class_5251;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2583.class)
public class TextRendererMixin {
    
    @Inject(method = "method_10973", at = @At("HEAD"), cancellable = true)
    private void onGetColor(CallbackInfoReturnable<class_5251> cir) {
        if (ConfigManager.config.enableCustomText) {
            int color = ColorUtils.getColor(ConfigManager.config.textInnerColor, ConfigManager.config.textInnerChroma);
            // Masking drops the alpha byte so only RGB reaches method_27717, e.g. 0xFF123456
            // becomes 0x123456.
            cir.setReturnValue(class_5251.method_27717(color & 0xFFFFFF));
        }
    }
}
