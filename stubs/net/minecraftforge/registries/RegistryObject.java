// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	T value;

	// Host: an entry holding its value, or null until registration gives it one
	public RegistryObject(ResourceLocation id, T value) { this.id = id; this.value = value; }

	public T get() {
		if (value == null) throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}

	public ResourceLocation getId() { return id; }
}
