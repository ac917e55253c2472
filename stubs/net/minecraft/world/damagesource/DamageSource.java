// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/**
 * Keeps a key; the game keeps a damage type holder.
 */
public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity direct, causing;
	public DamageSource(ResourceKey<DamageType> type, Entity direct, Entity causing) { this.type = type; this.direct = direct; this.causing = causing; }
	public boolean m_269533_(TagKey<DamageType> tag) { return tag.has(type.location()); }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }
	public Entity m_7639_() { return causing; }
}
