// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
	HOTBAR;

	public ResourceLocation id() { return ResourceLocation.fromNamespaceAndPath("minecraft", name().toLowerCase()); }
}
