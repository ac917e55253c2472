// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, SPAWNER, BREEDING, SPAWN_EGG, COMMAND
}
