// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.world.damagesource.*;

/**
 * Only two of the game's damage type tags.
 */
public class DamageTypeTags {
	public static final TagKey<DamageType> f_268415_ = TagKey.vanilla(Registries.f_268580_, "is_explosion", "minecraft:explosion", "minecraft:player_explosion", "minecraft:fireworks", "minecraft:bad_respawn_point");
	public static final TagKey<DamageType> f_268738_ = TagKey.vanilla(Registries.f_268580_, "bypasses_invulnerability", "minecraft:out_of_world", "minecraft:generic_kill");
}
