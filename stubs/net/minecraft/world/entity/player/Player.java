// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
	// Host record of the m_5661_ messages
	public final List<Component> messages = new ArrayList<>();
	private final Abilities abilities = new Abilities();
	protected Player(Level level) { super(EntityType.f_20532_, level); }
	public Abilities m_150110_() { return abilities; }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

	// A right-click on an entity: Forge's EntityInteract event may cancel it with its own result
	public InteractionResult m_36157_(Entity e, InteractionHand hand) {
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, e);
		return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : e.m_6096_(this, hand);
	}
}
