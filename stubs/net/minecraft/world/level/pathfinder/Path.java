// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
	private final List<BlockPos> nodes;
	private int next;
	public Path(List<BlockPos> nodes) { this.nodes = nodes; }
	public boolean m_77392_() { return next >= nodes.size(); }
	public void m_77374_() { next++; }
	/**
	 * Ignores the entity; the game offsets x and z by the mob's width.
	 */
	public Vec3 m_77380_(Entity e) { return new Vec3(nodes.get(next).m_123341_() + 0.5, nodes.get(next).m_123342_(), nodes.get(next).m_123343_() + 0.5); }
}
