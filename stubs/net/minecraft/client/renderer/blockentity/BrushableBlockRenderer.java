// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BrushableBlockEntity;

public class BrushableBlockRenderer implements BlockEntityRenderer<BrushableBlockEntity> {
	public BrushableBlockRenderer(BlockEntityRendererProvider.Context context) {}
}
