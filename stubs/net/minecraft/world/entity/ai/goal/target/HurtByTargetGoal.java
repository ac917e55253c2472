// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private int timestamp;
	/**
	 * toIgnore is dropped; the game skips attackers of those classes.
	 */
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnore) { super(mob); }
	public boolean m_8036_() { return f_26135_.m_21213_() != timestamp && m_26150_(f_26135_.m_21188_()); }
	public void m_8056_() { f_26137_ = f_26135_.m_21188_(); timestamp = f_26135_.m_21213_(); super.m_8056_(); }
}
