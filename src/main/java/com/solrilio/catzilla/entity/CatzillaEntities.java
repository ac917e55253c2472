/*
 * Registers three entity types under the catzilla namespace through one DeferredRegister. Each
 * builder is configured when the class loads, but its EntityType is built inside the supplier only
 * when the registry asks for it, using the id catzilla:<name>.
 */
package com.solrilio.catzilla.entity;

import com.solrilio.catzilla.entity.living.EntityCatzilla;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CatzillaEntities
{
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "catzilla");

	/**
	 * Catzilla and the shockwave share the same builder settings, a 4.5 by 4.5 size plus
	 * m_20702_(100) and m_20719_(), and differ only in mob category.
	 */
	public static final RegistryObject<EntityType<EntityCatzilla>> CATZILLA = registerEntity("catzilla", createBuilder(EntityCatzilla::new, MobCategory.CREATURE).m_20702_(100).m_20699_(4.5F, 4.5F).m_20719_());
	public static final RegistryObject<EntityType<EntityBurningShockwave>> BURNING_SHOCKWAVE = registerEntity("burning_shockwave", createBuilder(EntityBurningShockwave::new, MobCategory.MISC).m_20702_(100).m_20699_(4.5F, 4.5F).m_20719_());
	/**
	 * Camera shake uses the plain builder with a 0 by 0 size and none of the other two types'
	 * extra settings.
	 */
	public static final RegistryObject<EntityType<EntityCameraShake>> CAMERA_SHAKE = registerEntity("camera_shake", EntityType.Builder.m_20704_(EntityCameraShake::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));

	public static <T extends Entity> EntityType.Builder<T> createBuilder(EntityType.EntityFactory<T> factory, MobCategory category)
	{
		return EntityType.Builder.m_20704_(factory, category);
	}

	public static <T extends Entity> RegistryObject<EntityType<T>> registerEntity(String name, EntityType.Builder<T> builder)
	{
		// name serves both as the registry name and inside the built id string, so the two always
		// match.
		return ENTITY_TYPES.register(name, () -> builder.m_20712_(ResourceLocation.fromNamespaceAndPath("catzilla", name).toString()));
	}
}
