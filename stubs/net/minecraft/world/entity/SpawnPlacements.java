// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

// Filled by SpawnPlacementRegisterEvent; the host asks a type's rule through m_217074_
public class SpawnPlacements {
	/**
	 * Public here; the game keeps this map private.
	 */
	public static final Map<EntityType<?>, Data> DATA = new HashMap<>();

	public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random) {
		return !DATA.containsKey(type) || ((SpawnPredicate<T>) DATA.get(type).predicate()).m_217080_(type, level, spawn, pos, random);
	}

	public record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}
	public enum Type { ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA }

	public interface SpawnPredicate<T extends Entity> {
		boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random);
	}
}
