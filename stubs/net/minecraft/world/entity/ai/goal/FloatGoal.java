// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.fluids.FluidType;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.JUMP));
		mob.m_21573_().m_7008_(true);
	}

	/**
	 * Water only; the game also floats mobs in lava.
	 */
	public boolean m_8036_() { return mob.m_20069_() && mob.getFluidTypeHeight(FluidType.WATER) > mob.m_20204_(); }
	public boolean m_183429_() { return true; }
	public void m_8037_() { if (mob.m_217043_().m_188501_() < 0.8F) mob.m_6862_(true); }
}
