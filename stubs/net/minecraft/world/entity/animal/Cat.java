// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
	public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }
	/**
	 * Copies no variant, owner or collar, unlike the game.
	 */
	public AgeableMob m_142606_(ServerLevel level, AgeableMob other) { return EntityType.f_20553_.m_20615_(level); }
}
