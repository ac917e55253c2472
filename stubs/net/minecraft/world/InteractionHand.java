// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
