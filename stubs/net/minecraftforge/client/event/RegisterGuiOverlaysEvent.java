// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;

public class RegisterGuiOverlaysEvent extends Event {
	private final List<ResourceLocation> order;
	private final Map<ResourceLocation, IGuiOverlay> overlays;

	public RegisterGuiOverlaysEvent(List<ResourceLocation> order, Map<ResourceLocation, IGuiOverlay> overlays) {
		this.order = order;
		this.overlays = overlays;
	}

	/**
	 * No duplicate check here; Forge rejects an id that is already registered.
	 */
	public void registerBelow(ResourceLocation other, String id, IGuiOverlay overlay) {
		ResourceLocation key = ResourceLocation.fromNamespaceAndPath(ModLoadingContext.get().getActiveNamespace(), id);
		order.add(order.indexOf(other), key);
		overlays.put(key, overlay);
	}
}
