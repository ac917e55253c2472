// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BrushableBlock extends Block implements EntityBlock {
	public final Block turnsInto;
	/**
	 * Sounds are ignored, and unlike the game's, it never falls.
	 */
	public BrushableBlock(Block turnsInto, Properties properties, SoundEvent brushSound, SoundEvent brushCompletedSound) { super(properties); this.turnsInto = turnsInto; }
	public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new BrushableBlockEntity(pos, state); }
}
