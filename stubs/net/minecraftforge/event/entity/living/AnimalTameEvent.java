// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;

public class AnimalTameEvent extends LivingEvent {
	private final Player tamer;

	public AnimalTameEvent(Animal animal, Player tamer) {
		super(animal);
		this.tamer = tamer;
	}

	public Animal getAnimal() { return (Animal) getEntity(); }
	public Player getTamer() { return this.tamer; }
}
