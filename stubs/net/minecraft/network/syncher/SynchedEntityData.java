// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

// Accessor ids are numbered per class hierarchy; the values sit in a map by id
public class SynchedEntityData {
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();
	public SynchedEntityData(Entity entity) {}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = owner; c != null && id == 0; c = c.getSuperclass()) id = LAST_ID.getOrDefault(c, -1) + 1;
		LAST_ID.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.putIfAbsent(key.id(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.id());
	}

	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.id())) throw new IllegalArgumentException("Unknown data id " + key.id());
		return (T) values.get(key.id());
	}

	/**
	 * Stores only; the game also marks the entry dirty and calls the entity's onSyncedDataUpdated
	 * when the value changes.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { m_135370_(key); values.put(key.id(), value); }
}
