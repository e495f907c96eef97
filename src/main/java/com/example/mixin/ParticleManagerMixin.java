/*
 * Hooks two class_702 methods at their head to skip work based on config. method_3058 is cancelled
 * outright under disableAllParticles, and method_3056 returns null for five effect types under
 * cpvpMode. Both flags are read on each call, so toggling them takes effect on the next call.
 */
package com.example.mixin;

import com.example.config.ConfigManager;

import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_702.class)
public class ParticleManagerMixin {
    
    @Inject(method = "method_3058", at = @At("HEAD"), cancellable = true)
    private void onAddParticle(class_703 particle, CallbackInfo ci) {
        if (ConfigManager.config.disableAllParticles) {
            ci.cancel();
        }
    }

    @Inject(method = "method_3056", at = @At("HEAD"), cancellable = true)
    private void onAddParticleEffect(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ, CallbackInfoReturnable<class_703> cir) {
        if (ConfigManager.config.cpvpMode) {
            // The type from method_10295 is compared by reference against five class_2398
            // constants; any other type falls through and the original method runs.
            if (effect.method_10295() == class_2398.field_11236 || 
                effect.method_10295() == class_2398.field_11221 || 
                effect.method_10295() == class_2398.field_11240 ||
                effect.method_10295() == class_2398.field_11237 ||
                effect.method_10295() == class_2398.field_11251) {
                 // Setting a return value cancels the original method, so its caller receives null
                 // instead of a class_703.
                 cir.setReturnValue(null);
            }
        }
    }
}
