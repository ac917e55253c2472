// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;

public class BlockTags {
	/**
	 * A subset of the game's dragon_immune list.
	 */
	public static final TagKey<Block> f_13069_ = TagKey.vanilla(Registries.f_256747_, "dragon_immune", "minecraft:bedrock", "minecraft:obsidian", "minecraft:barrier", "minecraft:end_stone");
	public static final TagKey<Block> f_13076_ = TagKey.vanilla(Registries.f_256747_, "fire", "minecraft:fire", "minecraft:soul_fire");
}
