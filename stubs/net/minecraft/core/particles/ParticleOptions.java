// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}
