// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

// The tame animal's target: whoever last hurt its owner
public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tame;
	private int timestamp;
	public OwnerHurtByTargetGoal(TamableAnimal tame) { super(tame); this.tame = tame; }

	public boolean m_8036_() {
		LivingEntity o = tame.m_21824_() && !tame.m_21827_() ? tame.m_269323_() : null;
		return o != null && o.m_21213_() != timestamp && m_26150_(f_26137_ = o.m_21188_());
	}

	public void m_8056_() { timestamp = tame.m_269323_().m_21213_(); super.m_8056_(); }
}
