// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F, false, "player");
	public static final EntityType<Cat> f_20553_ = new EntityType<>(Cat::new, 0.6F, 0.7F, false, "cat");
	public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(null, 0.25F, 0.25F, false, "item");
	private final EntityFactory<T> factory;
	final float width, height;
	final boolean fireImmune;
	private final ResourceLocation id;

	private EntityType(EntityFactory<T> factory, float width, float height, boolean fireImmune, String id) {
		this.factory = factory; this.width = width; this.height = height; this.fireImmune = fireImmune; this.id = new ResourceLocation(id);
	}

	public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return tag.has(id); }
	public String m_20675_() { return "entity." + id.m_135827_() + "." + id.m_135815_(); }
	public String toString() { return id.toString(); }

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;
		private boolean fireImmune;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The MobCategory argument is ignored in this stub, unlike Minecraft, whose builder keeps
		 * it as the built type's category.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> m_20699_(float w, float h) { width = w; height = h; return this; }
		/**
		 * The tracking range is dropped here, while Minecraft's builder stores it for the built
		 * type.
		 */
		public Builder<T> m_20702_(int range) { return this; }
		public Builder<T> m_20719_() { fireImmune = true; return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, fireImmune, id); }
	}
}
