// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

// Keeps the target while the mob may attack it and it stays within the follow range
public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected LivingEntity f_26137_;
	public TargetGoal(Mob mob) { f_26135_ = mob; m_7021_(EnumSet.of(Flag.TARGET)); }
	protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }
	protected boolean m_26150_(LivingEntity t) { return t != null && t != f_26135_ && f_26135_.m_6779_(t) && !f_26135_.m_7307_(t) && f_26135_.m_20270_(t) <= m_7623_(); }

	public boolean m_8045_() {
		LivingEntity t = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : f_26137_;
		if (m_26150_(t)) f_26135_.m_6710_(t);
		return m_26150_(t);
	}

	public void m_8056_() { f_26135_.m_6710_(f_26137_); }
	public void m_8041_() { f_26135_.m_6710_(null); f_26137_ = null; }
}
