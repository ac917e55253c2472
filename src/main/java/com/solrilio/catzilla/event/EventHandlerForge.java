/*
 * Lets players feed uranium to cats. Each Cat gets the mod's capability attached, and a
 * right-click with uranium raises its stored feed amount. Each living tick advances the capability
 * of any cat whose feed amount is above zero. No Dist limit is set, so these handlers are
 * registered on both client and server.
 */
package com.solrilio.catzilla.event;

import com.solrilio.catzilla.capabilities.CatCapabilityImpl;
import com.solrilio.catzilla.item.CatzillaItems;
import com.solrilio.catzilla.util.CatzillaUtil;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "catzilla", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventHandlerForge 
{
	@SubscribeEvent
	public static void onLivingTick(LivingEvent.LivingTickEvent event)
	{
		Entity entity = event.getEntity();
		if(entity instanceof Cat cat)
		{
			// A cat that was never fed (amount 0) skips the capability tick.
			if(CatzillaUtil.getCatFeedAmount(cat) > 0)
			{
				CatzillaUtil.tickCatCapability(cat);
			}
		}
	}
	
	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event)
	{
		if(event.getObject() instanceof Cat cat)
		{
			// Attached under catzilla:cat, with a provider built for this cat.
			event.addCapability(ResourceLocation.fromNamespaceAndPath("catzilla", "cat"), new CatCapabilityImpl.Provider(cat));
		}
	}
	
	@SubscribeEvent
	public static void onEntityInteract(PlayerInteractEvent.EntityInteract event)
	{
		ItemStack stack = event.getItemStack();
		if(event.getTarget() instanceof Cat cat && stack.m_150930_(CatzillaItems.URANIUM.get()))
		{
			// The server feeds and syncs; both sides skip the cat's own interaction.
			if(!cat.f_19853_.f_46443_)
			{
				CatzillaUtil.setCatFeedAmount(cat, CatzillaUtil.getCatFeedAmount(cat) + 1);
				// A player whose abilities have f_35937_ set keeps the item. Anyone else uses up
				// one uranium per feed.
				if(!event.getEntity().m_150110_().f_35937_)
				{
					stack.m_41774_(1);
				}
			}
			// The interaction is cancelled on both sides, so the cat's own response to the click
			// never runs.
			event.setCancellationResult(InteractionResult.SUCCESS);
			event.setCanceled(true);
		}
	}
}
