// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35937_;
}
