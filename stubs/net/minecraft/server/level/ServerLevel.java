// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements ServerLevelAccessor {
	// Host record of the particles sent to the clients
	public final List<Particles> particles = new ArrayList<>();
	public ServerLevel(MinecraftServer server, long seed) { super(false, seed); }
	protected LevelEntityGetter<Entity> m_142646_() { return entityGetter; }

	/**
	 * Returns count; the game returns how many players it sent to.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particles(type, new Vec3(x, y, z), count));
		return count;
	}

	public record Particles(ParticleOptions type, Vec3 pos, int count) {}
}
