// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.util;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class DefaultRandomPos {
	// A random spot within horiz blocks across and vert blocks up or down
	public static Vec3 m_148403_(PathfinderMob mob, int horiz, int vert) {
		RandomSource r = mob.m_217043_();
		return mob.m_20182_().m_82520_(r.m_216339_(-horiz, horiz + 1), r.m_216339_(-vert, vert + 1), r.m_216339_(-horiz, horiz + 1));
	}
}
