// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.phys.*;

public class DefaultRandomPos {
	// Up to ten random spots within horiz blocks across and vert blocks up or down, until one the
	// navigation can end at: not solid and, unless it is water-bound, on a solid block; else null
	public static Vec3 m_148403_(PathfinderMob mob, int horiz, int vert) {
		RandomSource r = mob.m_217043_();
		boolean water = mob.m_21573_() instanceof WaterBoundPathNavigation;
		for (int i = 0; i < 10; i++) {
			BlockPos p = mob.m_20183_().m_7918_(r.m_216339_(-horiz, horiz + 1), r.m_216339_(-vert, vert + 1), r.m_216339_(-horiz, horiz + 1));
			if (!mob.f_19853_.m_8055_(p).m_60838_(mob.f_19853_, p) && (water || mob.f_19853_.m_8055_(p.m_7495_()).m_60838_(mob.f_19853_, p.m_7495_()))) return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
		}
		return null;
	}
}
