// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public interface LevelReader extends BlockGetter {
	boolean m_45756_(Entity entity, AABB box);
	boolean m_45784_(Entity entity);
}
