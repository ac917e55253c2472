/*
 * Each handler runs once during loading on the mod event bus. Common setup queues network message
 * registration, and the other events register Catzilla's attributes, its spawn placement and the
 * cat capability interface.
 */
package com.solrilio.catzilla.event;

import com.solrilio.catzilla.capabilities.ICatCapability;
import com.solrilio.catzilla.entity.AbstractWaterAnimal;
import com.solrilio.catzilla.entity.CatzillaEntities;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.network.CatzillaNetwork;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Common mod-bus registrations: network messages, attributes, spawn placement and the cat
 * capability.
 */
@Mod.EventBusSubscriber(modid = "catzilla", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventHandler
{
	@SubscribeEvent
	public static void onFMLCommonSetup(FMLCommonSetupEvent event)
	{
		// enqueueWork defers the call to the main thread, after the parallel setup work.
		event.enqueueWork(CatzillaNetwork::registerMessages);
	}

	@SubscribeEvent
	public static void onEntityAttributeCreation(EntityAttributeCreationEvent event)
	{
		// A living entity type needs its attributes registered before it can be created; the
		// builder from createAttributes is built into the final set here.
		event.put(CatzillaEntities.CATZILLA.get(), EntityCatzilla.createAttributes().m_22265_());
	}

	@SubscribeEvent
	public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event)
	{
		// Catzilla spawns only in water, at heights from the heightmap that ignores leaves, and
		// checkWaterSpawnRules decides each attempt. REPLACE overrides any placement already set
		// for the type.
		event.register(CatzillaEntities.CATZILLA.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, AbstractWaterAnimal::checkWaterSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	@SubscribeEvent
	public static void onRegisterCapabilities(RegisterCapabilitiesEvent event)
	{
		// Registering the interface lets a capability of type ICatCapability be resolved.
		event.register(ICatCapability.class);
	}
}
