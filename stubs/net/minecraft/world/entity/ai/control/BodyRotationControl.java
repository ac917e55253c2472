// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

// Moving, the body faces the way the mob faces; standing, it turns slowly toward the head
public class BodyRotationControl {
	private final Mob mob;
	public BodyRotationControl(Mob mob) { this.mob = mob; }

	public void m_8121_() {
		double dx = mob.m_20184_().f_82479_, dz = mob.m_20184_().f_82481_;
		mob.f_20883_ = dx * dx + dz * dz > 2.5E-7 ? mob.m_146908_() : Mth.rotlerp(mob.f_20883_, mob.f_20885_, 10);
	}
}
