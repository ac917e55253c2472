// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byId = new HashMap<>();
	private final Map<V, ResourceLocation> ids = new HashMap<>();
	public void register(ResourceLocation id, V v) { byId.put(id, v); ids.put(v, id); }
	/**
	 * Unknown ids give null, unlike Forge's defaulted registries.
	 */
	public V getValue(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(V v) { return ids.get(v); }
}
