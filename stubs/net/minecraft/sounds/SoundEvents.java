// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.sounds;

import net.minecraft.resources.*;

/**
 * Only two of the game's sounds.
 */
public class SoundEvents {
	public static final SoundEvent f_276415_ = SoundEvent.m_262824_(new ResourceLocation("item.brush.brushing.gravel"));
	public static final SoundEvent f_276544_ = SoundEvent.m_262824_(new ResourceLocation("item.brush.brushing.gravel.complete"));
}
