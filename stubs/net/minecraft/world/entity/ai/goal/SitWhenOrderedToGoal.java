// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
	private final TamableAnimal mob;
	public SitWhenOrderedToGoal(TamableAnimal mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
	/**
	 * Unlike the game, ignores whether a nearby owner was hurt.
	 */
	public boolean m_8036_() { return mob.m_21824_() && !mob.m_20072_() && mob.m_20096_() && mob.m_21827_(); }
	public boolean m_8045_() { return mob.m_21827_(); }
	public void m_8056_() { mob.m_21573_().m_26573_(); mob.m_21837_(true); }
	public void m_8041_() { mob.m_21837_(false); }
}
