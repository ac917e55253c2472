// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

// One state per block
public class BlockState {
	private final Block block;
	public BlockState(Block block) { this.block = block; }
	public Block m_60734_() { return block; }
	public boolean m_60713_(Block b) { return block == b; }
	public boolean m_60795_() { return block.isAir; }
	public boolean m_60838_(BlockGetter level, BlockPos pos) { return block.hasCollision; }
	public boolean m_204336_(TagKey<Block> tag) { return tag.has(ForgeRegistries.BLOCKS.getKey(block)); }
	public FluidState m_60819_() { return block.m_5888_(this); }
	/**
	 * Always true here; Forge refuses dragon-immune and wither-immune blocks to the dragon and
	 * withers.
	 */
	public boolean canEntityDestroy(BlockGetter level, BlockPos pos, Entity e) { return true; }
}
