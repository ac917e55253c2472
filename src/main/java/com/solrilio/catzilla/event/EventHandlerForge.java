package com.solrilio.catzilla.event;

import com.solrilio.catzilla.util.CatzillaUtil;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Cat;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge-bus handler registered without a Dist restriction, so it runs on both sides.
 */
@Mod.EventBusSubscriber(modid = "catzilla", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventHandlerForge 
{
	@SubscribeEvent
	public static void onLivingTick(LivingEvent.LivingTickEvent event)
	{
		Entity entity = event.getEntity();
		if(entity instanceof Cat cat)
		{
			// The cat capability ticks only while the feed amount is above zero. At zero or below
			// it is skipped.
			if(CatzillaUtil.getCatFeedAmount(cat) > 0)
			{
				CatzillaUtil.tickCatCapability(cat);
			}
		}
	}
}
