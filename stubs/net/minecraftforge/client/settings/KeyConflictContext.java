// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
	UNIVERSAL, GUI, IN_GAME
}
