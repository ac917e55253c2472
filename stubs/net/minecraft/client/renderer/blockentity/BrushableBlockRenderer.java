// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BrushableBlockEntity;

public class BrushableBlockRenderer implements BlockEntityRenderer<BrushableBlockEntity> {
	public BrushableBlockRenderer(BlockEntityRendererProvider.Context context) {}
}
