// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

// The "pathfinding" is a straight line of nodes from the mob to the target
public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	protected Path f_26496_;
	protected double f_26497_;
	protected float f_26505_ = 0.5F;
	private boolean canFloat;
	public PathNavigation(Mob mob, Level level) { f_26494_ = mob; f_26495_ = level; }

	public boolean m_26519_(double x, double y, double z, double speed) {
		BlockPos from = f_26494_.m_20183_(), to = BlockPos.m_274446_(new Vec3(x, y, z));
		int dx = to.m_123341_() - from.m_123341_(), dy = to.m_123342_() - from.m_123342_(), dz = to.m_123343_() - from.m_123343_();
		int n = Math.max(Math.max(Math.abs(dx), Math.abs(dy)), Math.abs(dz));
		List<BlockPos> nodes = new ArrayList<>();
		for (int i = 1; i <= n; i++) nodes.add(from.m_7918_(Math.round((float) dx * i / n), Math.round((float) dy * i / n), Math.round((float) dz * i / n)));
		f_26496_ = n == 0 ? null : new Path(nodes);
		f_26497_ = speed;
		return n > 0;
	}

	public boolean m_5624_(Entity e, double speed) { return m_26519_(e.m_20185_(), e.m_20186_(), e.m_20189_(), speed); }

	// Follow the path, then steer the move control toward the next node
	public void m_7638_() {
		if (!m_26571_()) m_7636_();
		if (m_26571_()) return;
		Vec3 next = f_26496_.m_77380_(f_26494_);
		f_26494_.m_21566_().m_6849_(next.f_82479_, next.f_82480_, next.f_82481_, f_26497_);
	}

	// Advance once the feet are within maxDistanceToWaypoint of the node, horizontally
	protected void m_7636_() {
		Vec3 next = f_26496_.m_77380_(f_26494_);
		double dx = next.f_82479_ - f_26494_.m_20185_(), dz = next.f_82481_ - f_26494_.m_20189_();
		if (dx * dx + dz * dz < f_26505_ * f_26505_) f_26496_.m_77374_();
	}

	public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); }
	public void m_26573_() { f_26496_ = null; }
	public boolean m_26576_() { return canFloat; }
	public void m_7008_(boolean b) { canFloat = b; }
}
