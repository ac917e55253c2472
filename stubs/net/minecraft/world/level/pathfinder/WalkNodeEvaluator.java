// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class WalkNodeEvaluator {
	// Water, a solid block, a free spot on solid ground, or open air
	public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
		if(!level.m_6425_(pos).m_76178_()) { return BlockPathTypes.WATER; }
		if(level.m_8055_(pos).m_60838_(level, pos)) { return BlockPathTypes.BLOCKED; }
		BlockPos below = pos.m_7495_();
		return level.m_8055_(below).m_60838_(level, below) ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
	}
}
