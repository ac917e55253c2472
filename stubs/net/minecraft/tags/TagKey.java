// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.tags;

import java.util.*;
import java.util.regex.*;
import net.minecraft.Util;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

// Members come from data/<ns>/tags/<registry>/<path>.json ("values", "#" for nested tags); the
// vanilla tags the host answers also hold their vanilla members
public class TagKey<T> {
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;
	private final List<String> values = new ArrayList<>();

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location, String... vanilla) {
		this.registry = registry;
		this.location = location;
		values.addAll(List.of(vanilla));
		String dir = registry.location().m_135815_(), json = Util.resource("data/" + location.m_135827_() + "/tags/" + (List.of("block", "item", "entity_type").contains(dir) ? dir + "s" : dir) + "/" + location.m_135815_() + ".json");
		if (json != null) {
			Matcher m = Pattern.compile("\"([^\"]*)\"").matcher(json.substring(json.indexOf('[', json.indexOf("\"values\""))));
			while (m.find()) values.add(m.group(1));
		}
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
	static <T> TagKey<T> vanilla(ResourceKey<? extends Registry<T>> registry, String path, String... members) { return new TagKey<>(registry, new ResourceLocation(path), members); }

	// Host helper: whether the entry with this id is in the tag
	public boolean has(ResourceLocation id) {
		return values.stream().anyMatch(v -> v.startsWith("#") ? m_203882_(registry, new ResourceLocation(v.substring(1))).has(id) : new ResourceLocation(v).equals(id));
	}
}
