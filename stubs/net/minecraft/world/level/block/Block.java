// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.FluidState;

public class Block extends BlockBehaviour {
	/**
	 * One state per block, unlike the game's property states.
	 */
	private final BlockState state = new BlockState(this);
	public Block(Properties p) { super(p); }
	public BlockState m_49966_() { return state; }
	public FluidState m_5888_(BlockState s) { return FluidState.EMPTY; }
}
