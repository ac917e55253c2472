package com.solrilio.catzilla;

import com.solrilio.catzilla.block.CatzillaBlocks;
import com.solrilio.catzilla.entity.CatzillaEntities;
import com.solrilio.catzilla.item.CatzillaItems;
import com.solrilio.catzilla.particle.CatzillaParticles;
import com.solrilio.catzilla.sound.CatzillaSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("catzilla")
public class Catzilla
{
	public Catzilla()
	{
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The loader fires blocks, then items, then the rest, whatever the order here, so the
		// items exist before anything reads CatzillaVariant.
		CatzillaBlocks.BLOCKS.register(bus);
		CatzillaBlocks.BLOCK_ENTITIES.register(bus);
		CatzillaItems.ITEMS.register(bus);
		CatzillaEntities.ENTITY_TYPES.register(bus);
		CatzillaSounds.SOUNDS.register(bus);
		CatzillaParticles.PARTICLES.register(bus);
	}
}
