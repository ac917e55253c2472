// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public interface LevelReader extends BlockGetter {
	boolean m_45756_(Entity entity, AABB box);
	boolean m_45784_(Entity entity);
}
