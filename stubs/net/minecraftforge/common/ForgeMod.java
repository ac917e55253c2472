// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.common;

import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;

public class ForgeMod {
	/**
	 * Forge makes this a RangedAttribute bounded 0 to 1024, but no range is given here.
	 */
	public static final RegistryObject<Attribute> SWIM_SPEED = new RegistryObject<>(new ResourceLocation("forge", "swim_speed"), new Attribute("forge.swim_speed", 1.0D));
}
