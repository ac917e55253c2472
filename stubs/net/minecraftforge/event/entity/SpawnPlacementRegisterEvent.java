// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.eventbus.api.*;

public class SpawnPlacementRegisterEvent extends Event {
	private final Map<EntityType<?>, SpawnPlacements.Data> map;
	public SpawnPlacementRegisterEvent(Map<EntityType<?>, SpawnPlacements.Data> map) { this.map = map; }

	/**
	 * Operation ignored, entry replaced; Forge ORs or ANDs with an existing predicate unless
	 * REPLACE.
	 */
	public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, SpawnPlacementRegisterEvent.Operation operation) {
		this.map.put(type, new SpawnPlacements.Data(placement, heightmap, predicate));
	}

	public enum Operation {
		OR, AND, REPLACE
	}
}
