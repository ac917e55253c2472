// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; }
	public MobEffect m_19544_() { return effect; }
	// Host: one tick passes; false once the effect has run out
	public boolean tickDown() { return --duration > 0; }
}
