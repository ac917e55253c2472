// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.loading.ClientModLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

// Loads the mod of package com.solrilio.catzilla as Forge would. A later call only adds what a
// client needs, if the first was for a server.
public class ModLoader {
	private static String modId;
	private static boolean client;

	public static void load(Dist dist) {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		boolean first = modId == null;
		if (!first && (dist != Dist.CLIENT || client)) return;
		// Mods are found by scanning one package's classes, not through Forge's mod file
		// discovery.
		List<Class<?>> classes = classes();
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && first) {
				modId = ModLoadingContext.get().activeNamespace = mod.value();
				try { c.getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
			}
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s != null && List.of(s.value()).contains(dist) && (first || !List.of(s.value()).contains(Dist.DEDICATED_SERVER)))
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
		}
		if (first) {
			ForgeRegistries.ORDER.forEach(r -> bus.post(new RegisterEvent(r)));
			bus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
			bus.post(new SpawnPlacementRegisterEvent(SpawnPlacements.DATA));
			bus.post(new RegisterCapabilitiesEvent());
			// Unlike Forge, which dispatches common setup to mods in parallel, this event is
			// posted on the calling thread, so enqueueWork runs its work at once.
			bus.post(new FMLCommonSetupEvent());
		}
		if (dist == Dist.CLIENT) {
			client = true;
			ModLoadingContext.get().activeNamespace = modId;
			ClientModLoader.begin(bus);
		}
		ModLoadingContext.get().activeNamespace = "minecraft";
	}

	// The classes of the mod's package on the classpath, loaded without being initialised
	private static List<Class<?>> classes() {
		List<Class<?>> list = new ArrayList<>();
		try {
			for (java.net.URL url : Collections.list(ModLoader.class.getClassLoader().getResources("com/solrilio/catzilla"))) {
				Path root = Path.of(url.toURI());
				for (Path p : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList())
					list.add(Class.forName("com.solrilio.catzilla." + root.relativize(p).toString().replace(java.io.File.separatorChar, '.').replace(".class", ""), false, ModLoader.class.getClassLoader()));
			}
		} catch (Exception e) { throw new RuntimeException(e); }
		return list;
	}
}
