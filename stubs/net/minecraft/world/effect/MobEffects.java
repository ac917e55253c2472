// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19615_ = new MobEffect("effect.minecraft.wither");
	public static final MobEffect f_216964_ = new MobEffect("effect.minecraft.darkness");
}
