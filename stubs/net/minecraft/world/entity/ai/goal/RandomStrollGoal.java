// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

// Now and then (one chance in interval / 2) walks to the spot m_7037_ picks
public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	private final double speed;
	private final int interval;
	private Vec3 wanted;

	/**
	 * checkNoActionTime is ignored; in the game, when set, a mob idle for 100 ticks or more does
	 * not stroll.
	 */
	public RandomStrollGoal(PathfinderMob mob, double speed, int interval, boolean checkNoActionTime) {
		f_25725_ = mob;
		this.speed = speed;
		this.interval = interval;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	public boolean m_8036_() { return !f_25725_.m_20160_() && f_25725_.m_217043_().m_188503_(m_186073_(interval)) == 0 && (wanted = m_7037_()) != null; }
	protected Vec3 m_7037_() { return DefaultRandomPos.m_148403_(f_25725_, 10, 7); }
	public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_() && !f_25725_.m_20160_(); }
	public void m_8056_() { f_25725_.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speed); }
	public void m_8041_() { f_25725_.m_21573_().m_26573_(); }
}
