// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = add("air", new Block(Properties.m_284310_().m_60996_()));
	public static final Block f_50069_ = add("stone", new Block(Properties.m_284310_()));
	public static final Block f_50083_ = add("fire", new FireBlock(Properties.m_284310_().m_60910_()));
	/**
	 * Always full water; the game's level property can give flowing water.
	 */
	public static final Block f_49990_ = add("water", new Block(Properties.m_284310_().m_60910_()) {
		public FluidState m_5888_(BlockState state) { return FluidState.WATER; }
	});
	private static Block add(String name, Block b) { ForgeRegistries.BLOCKS.register(new ResourceLocation(name), b); return b; }
}
