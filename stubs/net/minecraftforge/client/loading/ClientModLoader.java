// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.client.loading;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientModLoader {
	// Fires the client mod-bus events; renderers are made once all layers and renderers are registered.
	public static void begin(IEventBus modBus) {
		Minecraft mc = Minecraft.getInstance();
		modBus.post(new FMLClientSetupEvent());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(context.layers));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(mc.m_91290_().providers));
		mc.m_91290_().bake(context);
		modBus.post(new RegisterKeyMappingsEvent(mc.f_91066_));
		modBus.post(new RegisterParticleProvidersEvent(mc.particleProviders));
		modBus.post(new RegisterGuiOverlaysEvent(mc.overlayOrder, mc.overlays));
	}
}
