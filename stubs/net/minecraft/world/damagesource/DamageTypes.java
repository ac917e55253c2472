// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * Holds only the game's cactus key.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> f_268585_ = key("cactus");
	static ResourceKey<DamageType> key(String path) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(path)); }
}
