// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
	HOTBAR;

	public ResourceLocation id() { return ResourceLocation.fromNamespaceAndPath("minecraft", name().toLowerCase()); }
}
