// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos f_58858_;
	private final BlockState state;
	public Level f_58857_;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos.m_7949_(); this.state = state; }
	public BlockEntityType<?> m_58903_() { return type; }
	public BlockState m_58900_() { return state; }
}
