// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;

public class BehaviorUtils {
	// Up to ten random spots, until one is in water
	public static Vec3 m_147444_(PathfinderMob mob, int horiz, int vert) {
		Vec3 pos = DefaultRandomPos.m_148403_(mob, horiz, vert);
		for(int i = 0; i < 10 && pos != null && mob.f_19853_.m_6425_(BlockPos.m_274446_(pos)).m_76178_(); i++) { pos = DefaultRandomPos.m_148403_(mob, horiz, vert); }
		return pos;
	}
}
