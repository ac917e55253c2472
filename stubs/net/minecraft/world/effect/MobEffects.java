// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19615_ = new MobEffect("effect.minecraft.wither");
	public static final MobEffect f_216964_ = new MobEffect("effect.minecraft.darkness");
}
