// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;

public class AnimalTameEvent extends LivingEvent {
	public AnimalTameEvent(Animal animal, Player tamer) { super(animal); }
}
