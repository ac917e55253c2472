/*
 * Renders frames, presses keys and runs client ticks, then checks what was drawn, which particles
 * and GUI calls were made, and what reached the server Catzilla. The client copy of the Catzilla
 * mirrors the server one, and tests change the copy directly. The drawn, reach and barWidths
 * helpers read the vertices and GUI calls the host recorded. Most tests call ride first, since it
 * creates the client, the local player and the mounted copy. Server-side results are read from the
 * catzilla field.
 */
package com.solrilio.catzilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import com.solrilio.catzilla.entity.CatzillaEntities;
import com.solrilio.catzilla.entity.EntityBurningShockwave;
import com.solrilio.catzilla.entity.ai.goal.CatzillaKissOfDeathGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaMeleeAttackGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaShockwaveGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaSpinAttackGoal;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.entity.living.EntityCatzilla.CatzillaVariant;
import com.solrilio.catzilla.particle.CatzillaParticles;

import net.minecraft.client.CameraType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource.Vertex;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * The client side as the stand-in's game runs it: the local player rides the client copy of a
 * Catzilla whose server entity the server player rides; frames are drawn, keys pressed, ticks run.
 */
public class ClientTest
{
	/**
	 * Each test instance gets its own host and a server Catzilla 8 blocks along +z from the
	 * origin, which ride later mounts.
	 */
	private final TestHost host = new TestHost();
	private final EntityCatzilla catzilla = this.host.catzilla(0.5D, 8.5D);
	private LocalPlayer local;
	
	private EntityCatzilla ride(CatzillaVariant variant)
	{
		// The variant is set on both sides: on the server entity before copying and on the copy
		// after.
		this.catzilla.setVariant(variant);
		this.host.player.m_20329_(this.catzilla);
		this.local = this.host.client();
		EntityCatzilla copy = this.host.copy(this.catzilla);
		copy.setVariant(variant);
		this.local.m_20329_(copy);
		return copy;
	}
	
	private List<Vertex> drawn(String type, String namespace, String texture)
	{
		// A frame that drew nothing with this type and texture gives an empty list rather than
		// null, so tests can assert on emptiness.
		return this.host.mc.buffers.buffers.getOrDefault(new RenderType(type, ResourceLocation.fromNamespaceAndPath(namespace, texture)), List.of());
	}
	
	/**
	 * The distance from pos (world) to the farthest vertex (camera-relative) of the last frame.
	 */
	private double reach(Vec3 pos, List<Vertex> vertices)
	{
		// The world position is made camera-relative by subtracting the renderer's camera
		// position, matching the vertices. No vertices gives NaN, which fails any assertEquals.
		// Example: a 20-block beam from the mouth reaches about 20.
		Vec3 seen = pos.m_82546_(this.host.mc.m_91290_().f_114358_.position);
		return vertices.stream().mapToDouble(v -> seen.m_82554_(new Vec3(v.x(), v.y(), v.z()))).max().orElse(Double.NaN);
	}
	
	private List<Integer> barWidths(String meter)
	{
		ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("catzilla", "textures/gui/" + meter + ".png");
		// Each GUI call with the meter's texture contributes its fifth argument, read as a width;
		// a meter drawn while riding shows two calls, the first 182 wide.
		return this.host.mc.guiGraphics.calls.stream().filter(call -> call.subject().equals(texture)).map(call -> call.args()[4]).toList();
	}
	
	@Test
	public void catzillaDrawnWithItsVariantTextureAndNoGlowWhileIdle()
	{
		this.ride(CatzillaVariant.LEGENDARY);
		this.host.mc.renderFrame(0.0F);
		assertFalse(this.drawn("entity_cutout_no_cull", "catzilla", "textures/entity/catzilla_legendary.png").isEmpty());
		assertEquals(1, this.host.mc.buffers.buffers.size());
	}
	
	@Test
	public void glowingLayerFadesDuringChargeAndAlwaysShowsForTremorAndBurning()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.NONE);
		copy.setAnimationState(3);
		copy.setAnimationTick(150);
		this.host.mc.renderFrame(0.0F);
		// At state 3 with animation tick 150, the charge layer is drawn with red 0.5. Outside a
		// charge, Tremor and Burning still draw their own layer at red 1.0 with light 15728880.
		assertEquals(0.5F, this.drawn("eyes", "catzilla", "textures/entity/catzilla_charge_layer.png").get(0).red(), 1.0E-4F);
		copy.setAnimationState(0);
		for(CatzillaVariant variant : List.of(CatzillaVariant.TREMOR, CatzillaVariant.BURNING))
		{
			copy.setVariant(variant);
			this.host.mc.renderFrame(0.0F);
			Vertex glow = this.drawn("eyes", "catzilla", "textures/entity/catzilla_" + variant.name + "_layer.png").get(0);
			assertEquals(1.0F, glow.red());
			assertEquals(15728880, glow.light());
		}
	}
	
	@Test
	public void beamDrawnFromTheMouthToItsLengthWhileTheBeamStateRuns()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.NONE);
		copy.setAnimationState(4);
		copy.setAnimationTick(100);
		// State 4 at tick 100, playing, with a 20-block beam; one client tick runs before the
		// frame.
		copy.setAnimationPlaying(true);
		copy.setBeamLength(20.0F);
		this.host.mc.tick();
		this.host.mc.renderFrame(0.0F);
		// The farthest beam vertex lies about 20 blocks from the mouth in posArray[0]; the Shin
		// variant draws the same length with its own texture.
		assertEquals(20.0D, this.reach(copy.posArray[0], this.drawn("eyes", "catzilla", "textures/entity/catzilla_beam.png")), 0.5D);
		copy.setVariant(CatzillaVariant.SHIN);
		this.host.mc.renderFrame(0.0F);
		assertEquals(20.0D, this.reach(copy.posArray[0], this.drawn("eyes", "catzilla", "textures/entity/catzilla_beam_shin.png")), 0.5D);
	}
	
	@Test
	public void shockwaveDrawnWithItsAlphaAndCameraShakeDrawsNothing()
	{
		this.host.client();
		EntityBurningShockwave shockwave = CatzillaEntities.BURNING_SHOCKWAVE.get().m_20615_(this.host.mc.f_91073_);
		// Alpha 0.25 must reach every ring vertex, and the camera shake spawned beside it adds no
		// buffer, leaving exactly one.
		shockwave.alpha = 0.25F;
		this.host.mc.f_91073_.m_7967_(shockwave);
		this.host.mc.f_91073_.m_7967_(CatzillaEntities.CAMERA_SHAKE.get().m_20615_(this.host.mc.f_91073_));
		this.host.mc.renderFrame(0.0F);
		List<Vertex> ring = this.drawn("entity_translucent", "catzilla", "textures/entity/burning_shockwave.png");
		assertFalse(ring.isEmpty());
		assertTrue(ring.stream().allMatch(v -> v.alpha() == 0.25F));
		assertEquals(1, this.host.mc.buffers.buffers.size());
	}
	
	@Test
	public void riderDrawnOnTheSeatThroughRiderLayerAndItsOwnRenderCanceled()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.NONE);
		this.host.mc.f_91066_.cameraType = CameraType.THIRD_PERSON_BACK;
		this.host.mc.renderFrame(0.0F);
		// Untouched by a tick, the player's own place is the origin, far from the seat.
		this.host.mc.renderFrame(0.0F);
		// The player's skin must be drawn within 2 blocks of the seat in posArray[1].
		assertTrue(this.reach(copy.posArray[1], this.drawn("entity_cutout_no_cull", "minecraft", "textures/entity/player/wide/steve.png")) < 2.0D);
	}
	
	@Test
	public void overlaysShowChargeAndRageBarsOnlyWhileRiding()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.NONE);
		copy.setChargeAmount(300);
		copy.setRageAmount(100);
		this.host.mc.renderFrame(0.0F);
		// 91 is half of 182 at a charge of 300, against the 600 the shockwave test treats as full.
		// 45 is a quarter of 182 with the fraction dropped, at a rage of 100 against the 400 that
		// starts a rampage in CatzillaAiTest.
		assertEquals(List.of(182, 91), this.barWidths("atomic_meter"));
		assertEquals(List.of(182, 45), this.barWidths("rage_meter"));
		// After m_8127_ on the local player, neither meter is drawn.
		this.local.m_8127_();
		this.host.mc.renderFrame(0.0F);
		assertEquals(List.of(), this.barWidths("atomic_meter"));
		assertEquals(List.of(), this.barWidths("rage_meter"));
	}
	
	@Test
	public void renderingFillsPosArrayAndSendsItToTheServer()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.NONE);
		this.host.mc.renderFrame(0.0F);
		for(int i = 0; i < 2; i++)
		{
			// One frame fills both entries on the client copy, and the server Catzilla already
			// holds the same positions, so the frame itself sends them.
			assertEquals(0.0D, copy.posArray[i].m_82554_(this.catzilla.posArray[i]));
			assertTrue(copy.posArray[i].f_82480_ > 65.0D);
		}
		// Facing south (+z): the mouth is ahead of the seat.
		assertTrue(copy.posArray[0].f_82481_ > copy.posArray[1].f_82481_);
	}
	
	@Test
	public void breathEventsMakeTheirParticles()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.SHIN);
		this.host.mc.renderFrame(0.0F);
		// Events 99, 100 and 101 on the Shin copy each give ten particles with their own sprite.
		for(byte event = 99; event <= 101; event++)
		{
			copy.m_7822_(event);
		}
		Map<String, Long> sprites = this.host.mc.f_91073_.particles.stream().collect(Collectors.groupingBy(p -> ((TextureSheetParticle) p).sprite.m_135815_(), Collectors.counting()));
		assertEquals(Map.of("atomic_breath_shin", 10L, "shin_smoke", 10L, "shin_fire", 10L), sprites);
	}
	
	@Test
	public void eachParticleTypeMakesItsParticleWithItsProvidersSizeAndLight()
	{
		this.host.client();
		List<RegistryObject<SimpleParticleType>> types = List.of(CatzillaParticles.ATOMIC_BREATH, CatzillaParticles.ATOMIC_BREATH_1954, CatzillaParticles.ATOMIC_BREATH_2000, CatzillaParticles.ATOMIC_BREATH_BURNING, CatzillaParticles.ATOMIC_BREATH_SHIN, CatzillaParticles.ATOMIC_BREATH_TREMOR, CatzillaParticles.SHIN_SMOKE, CatzillaParticles.SHIN_FIRE);
		// Every type is spawned at one spot with no motion and drawn in one frame.
		types.forEach(type -> this.host.mc.f_91073_.m_7106_(type.get(), 0.5D, 70.0D, 0.5D, 0.0D, 0.0D, 0.0D));
		this.host.mc.renderFrame(0.0F);
		Set<RegistryObject<SimpleParticleType>> large = Set.of(CatzillaParticles.ATOMIC_BREATH_1954, CatzillaParticles.SHIN_SMOKE, CatzillaParticles.SHIN_FIRE);
		for(RegistryObject<SimpleParticleType> type : types)
		{
			List<Vertex> quad = this.drawn("particle_sheet_lit", "catzilla", type.getId().m_135815_());
			assertEquals(4, quad.size(), type.getId().toString());
			// The width between the first two vertices of each quad is 4.8 for the three large
			// types and 2.4 for the rest; only SHIN_FIRE uses light 15728880 instead of 15728640.
			assertEquals(large.contains(type) ? 4.8F : 2.4F, quad.get(1).x() - quad.get(0).x(), 1.0E-4F);
			assertEquals(type == CatzillaParticles.SHIN_FIRE ? 15728880 : 15728640, quad.get(0).light());
		}
	}
	
	@Test
	public void heldKeysSendBreathSprintAndTremorChargeToTheServerEachTick()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.TREMOR);
		// The server Catzilla lands: sprinting needs the ground.
		this.host.tick(2);
		// G, left control and the left mouse button held over one client tick set breath, sprint
		// and charge on the server Catzilla; releasing all three and ticking again clears each.
		copy.setChargeAmount(100);
		this.host.mc.pressKey(GLFW.GLFW_KEY_G, true);
		this.host.mc.pressKey(GLFW.GLFW_KEY_LEFT_CONTROL, true);
		this.host.mc.pressMouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
		this.host.mc.tick();
		assertTrue(this.catzilla.isBreath());
		assertTrue(this.catzilla.m_20142_());
		assertTrue(this.catzilla.isCharge());
		this.host.mc.pressKey(GLFW.GLFW_KEY_G, false);
		this.host.mc.pressKey(GLFW.GLFW_KEY_LEFT_CONTROL, false);
		this.host.mc.pressMouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, false);
		this.host.mc.tick();
		assertFalse(this.catzilla.isBreath() || this.catzilla.m_20142_() || this.catzilla.isCharge());
	}
	
	@Test
	public void roarKeyRequestsRoarOnlyFromStateZero()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.NONE);
		// While the copy is in state 2, the R press leaves the server Catzilla idle. R is released
		// before the second press so that it counts as a new press, and in state 0 that press
		// starts the roar.
		copy.setAnimationState(2);
		this.host.mc.pressKey(GLFW.GLFW_KEY_R, true);
		assertEquals(0, this.catzilla.getAnimationState());
		copy.setAnimationState(0);
		this.host.mc.pressKey(GLFW.GLFW_KEY_R, false);
		this.host.mc.pressKey(GLFW.GLFW_KEY_R, true);
		assertEquals(1, this.catzilla.getAnimationState());
	}
	
	@Test
	public void attackRequestsMeleeAndIsConsumedOnlyWhileRiding()
	{
		this.ride(CatzillaVariant.NONE);
		// While riding, the click asks for the melee goal and is cancelled without a hand swing;
		// after m_8127_ the same click goes through with a swing.
		InputEvent.InteractionKeyMappingTriggered click = this.host.mc.pressMouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
		assertEquals(CatzillaMeleeAttackGoal.class, this.catzilla.goal);
		assertTrue(click.isCanceled());
		assertFalse(click.shouldSwingHand());
		this.local.m_8127_();
		this.host.mc.pressMouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, false);
		click = this.host.mc.pressMouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
		assertFalse(click.isCanceled());
		assertTrue(click.shouldSwingHand());
	}
	
	@Test
	public void attackWhileSprintingRequestsSpin()
	{
		this.ride(CatzillaVariant.NONE);
		this.host.mc.pressKey(GLFW.GLFW_KEY_LEFT_CONTROL, true);
		// The copy lands: sprinting needs the ground.
		this.host.mc.tick();
		this.host.mc.tick();
		// With sprint held and the copy on the ground, the click asks for the spin goal instead of
		// the melee.
		this.host.mc.pressMouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
		assertEquals(CatzillaSpinAttackGoal.class, this.catzilla.goal);
	}
	
	@Test
	public void attackWhileALegendaryBreathesRequestsKissOfDeath()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.LEGENDARY);
		copy.setChargeAmount(100);
		copy.setAnimationState(4);
		copy.setAnimationTick(100);
		copy.setAnimationPlaying(true);
		// A Legendary copy in the breath state, with G held for a tick, turns the click into a
		// kiss of death request.
		this.host.mc.pressKey(GLFW.GLFW_KEY_G, true);
		this.host.mc.tick();
		this.host.mc.pressMouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
		assertEquals(CatzillaKissOfDeathGoal.class, this.catzilla.goal);
	}
	
	@Test
	public void jumpRequestsShockwaveForABurningAtFullCharge()
	{
		EntityCatzilla copy = this.ride(CatzillaVariant.BURNING);
		copy.setChargeAmount(599);
		// At a charge of 599 the jump asks for nothing; at 600 it asks for the shockwave, with
		// space released between the presses.
		this.host.mc.pressKey(GLFW.GLFW_KEY_SPACE, true);
		assertNull(this.catzilla.goal);
		copy.setChargeAmount(600);
		this.host.mc.pressKey(GLFW.GLFW_KEY_SPACE, false);
		this.host.mc.pressKey(GLFW.GLFW_KEY_SPACE, true);
		assertEquals(CatzillaShockwaveGoal.class, this.catzilla.goal);
	}
}
