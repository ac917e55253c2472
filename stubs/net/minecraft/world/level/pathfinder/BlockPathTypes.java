// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), WATER(8.0F);
	public final float malus;
	BlockPathTypes(float malus) { this.malus = malus; }
}
