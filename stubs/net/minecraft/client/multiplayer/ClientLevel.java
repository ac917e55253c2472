// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;

public class ClientLevel extends Level {
	public final List<Particle> particles = new ArrayList<>();

	public ClientLevel() { super(true); }

	@Override
	protected LevelEntityGetter<Entity> m_142646_() { return entityGetter; }

	public List<Entity> entities() { return entities; }

	// Made by the provider registered for the type; none registered, no particle.
	@Override
	@SuppressWarnings("unchecked")
	public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) Minecraft.getInstance().particleProviders.get(options.m_6012_());
		Particle particle = provider == null ? null : provider.m_6966_(options, this, x, y, z, dx, dy, dz);
		if (particle != null) { particles.add(particle); }
	}

	// Host: the entities tick, then the particles.
	@Override
	public void tick() {
		super.tick();
		new ArrayList<>(particles).forEach(Particle::m_5989_);
		particles.removeIf(p -> !p.m_107276_());
	}
}
