/*
 * Holds entity type tag keys; a key only names the tag, and its members come from data files.
 */
package com.solrilio.catzilla.misc;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class CatzillaTags
{
	public static class CatzillaEntity
	{
		/**
		 * Never targeted; data/catzilla/tags/entity_types/feline.json.
		 */
		public static final TagKey<EntityType<?>> FELINE = TagKey.m_203882_(Registries.f_256939_, ResourceLocation.fromNamespaceAndPath("catzilla", "feline"));
	}
}
