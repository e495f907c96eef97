/*
 * Exposes an invoker so other code can call class_3940's method_74308 with a float.
 */
package com.example.mixin;

import net.minecraft.class_3940;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_3940.class)
public interface ParticleAccessor {
    @Invoker("method_74308")
    void invokeSetAlpha(float alpha);
}
