/*
 * Registers the mod's client pieces on the mod event bus: a block entity renderer, model layer
 * definitions, entity renderers, two HUD overlays, two key mappings and particle providers. Forge
 * calls each handler when it fires the matching registration event. ClientEventHandlerForge reads
 * the same two KeyMapping fields at runtime to detect breath and roar input. Those fields must
 * therefore be the very instances registered here.
 */
package com.solrilio.catzilla.event;

import org.lwjgl.glfw.GLFW;

import com.solrilio.catzilla.block.CatzillaBlocks;
import com.solrilio.catzilla.entity.CatzillaEntities;
import com.solrilio.catzilla.entity.model.ModelBurningShockwave;
import com.solrilio.catzilla.entity.model.ModelCatzilla;
import com.solrilio.catzilla.entity.model.ModelCatzillaBeam;
import com.solrilio.catzilla.entity.model.ModelCatzillaBeamShin;
import com.solrilio.catzilla.entity.renderer.BurningShockwaveRenderer;
import com.solrilio.catzilla.entity.renderer.CatzillaRenderer;
import com.solrilio.catzilla.entity.renderer.NoneRenderer;
import com.solrilio.catzilla.gui.overlay.AtomicMeterOverlay;
import com.solrilio.catzilla.gui.overlay.RageMeterOverlay;
import com.solrilio.catzilla.particle.AtomicBreathParticle;
import com.solrilio.catzilla.particle.CatzillaParticles;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.BrushableBlockRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "catzilla", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventHandler 
{
	/**
	 * Defaults to G with the in-game conflict context. The input handler compares against getKey()
	 * and not GLFW_KEY_G, so a rebound key is honoured.
	 */
	public static final KeyMapping ATOMIC_BREATH = new KeyMapping("key.catzilla.catzilla_atomic_breath", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_G, "key.categories.catzilla");
	/**
	 * Defaults to R. A press sends a roar request only while the animation state is 0.
	 */
	public static final KeyMapping ROAR = new KeyMapping("key.catzilla.catzilla_roar", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, "key.categories.catzilla");
	
	@SubscribeEvent
	public static void onFMLClientSetup(FMLClientSetupEvent event)
	{
		// The uranium ore block entity reuses BrushableBlockRenderer.
		BlockEntityRenderers.m_173590_(CatzillaBlocks.URANIUM_ORE_BLOCK_ENTITY.get(), BrushableBlockRenderer::new);
	}
	
	@SubscribeEvent
	public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
	{
		// Each model's LAYER_LOCATION is bound to its createBodyLayer factory. A renderer that
		// bakes one of these locations needs its definition registered here.
		event.registerLayerDefinition(ModelCatzilla.LAYER_LOCATION, ModelCatzilla::createBodyLayer);
		event.registerLayerDefinition(ModelCatzillaBeam.LAYER_LOCATION, ModelCatzillaBeam::createBodyLayer);
		event.registerLayerDefinition(ModelCatzillaBeamShin.LAYER_LOCATION, ModelCatzillaBeamShin::createBodyLayer);
		event.registerLayerDefinition(ModelBurningShockwave.LAYER_LOCATION, ModelBurningShockwave::createBodyLayer);
	}
	
    @SubscribeEvent
    public static void onRegisterEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        // CAMERA_SHAKE has nothing visible. Its only client effect is the shake added in
        // ClientEventHandlerForge.onComputeCameraAngles.
        event.registerEntityRenderer(CatzillaEntities.CATZILLA.get(), CatzillaRenderer::new);
        event.registerEntityRenderer(CatzillaEntities.CAMERA_SHAKE.get(), NoneRenderer::new);
        event.registerEntityRenderer(CatzillaEntities.BURNING_SHOCKWAVE.get(), BurningShockwaveRenderer::new);
    }
    
    @SubscribeEvent
    public static void onRegisterGuiOverlays(RegisterGuiOverlaysEvent event)
    {
    	// Both meters go beneath the vanilla hotbar overlay, registered in this call order.
    	event.registerBelow(VanillaGuiOverlay.HOTBAR.id(), "atomic_meter", AtomicMeterOverlay::draw);
    	event.registerBelow(VanillaGuiOverlay.HOTBAR.id(), "rage_meter", RageMeterOverlay::draw);
    }
    
    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) 
    {
        // ClientEventHandlerForge polls these same two objects each tick and checks them on key
        // input.
        event.register(ATOMIC_BREATH);
        event.register(ROAR);
    }
    
    @SubscribeEvent
    public static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) 
    {
        // The plain atomic breath uses the default-sized provider.
        event.registerSpriteSet(CatzillaParticles.ATOMIC_BREATH.get(), AtomicBreathParticle.Provider::new);
        // The 1954 breath and SHIN_SMOKE use LargeProvider, SHIN_FIRE uses
        // LargeFullBrightProvider, and every other breath type uses Provider. A type with no
        // provider registered here cannot spawn client particles.
        event.registerSpriteSet(CatzillaParticles.ATOMIC_BREATH_1954.get(), AtomicBreathParticle.LargeProvider::new);
        event.registerSpriteSet(CatzillaParticles.ATOMIC_BREATH_2000.get(), AtomicBreathParticle.Provider::new);
        event.registerSpriteSet(CatzillaParticles.ATOMIC_BREATH_BURNING.get(), AtomicBreathParticle.Provider::new);
        event.registerSpriteSet(CatzillaParticles.ATOMIC_BREATH_SHIN.get(), AtomicBreathParticle.Provider::new);
        event.registerSpriteSet(CatzillaParticles.ATOMIC_BREATH_TREMOR.get(), AtomicBreathParticle.Provider::new);
        
        event.registerSpriteSet(CatzillaParticles.SHIN_SMOKE.get(), AtomicBreathParticle.LargeProvider::new);
        event.registerSpriteSet(CatzillaParticles.SHIN_FIRE.get(), AtomicBreathParticle.LargeFullBrightProvider::new);
    }
}
