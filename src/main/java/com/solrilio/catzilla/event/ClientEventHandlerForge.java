/*
 * Turns client input from a player riding Catzilla into local flag changes and packets, and
 * adjusts rendering and the camera. Each START tick samples held keys into breath, sprint and
 * charge flags and sends all three to the server. Key presses and attack clicks request roar and
 * attack goals by class name. RENDERER_LIST is shared with RiderLayer to cancel a rider's ordinary
 * render. Camera angles get a shake summed from nearby camera-shake entities, and the camera is
 * offset while riding.
 */
package com.solrilio.catzilla.event;

import com.solrilio.catzilla.entity.EntityCameraShake;
import com.solrilio.catzilla.entity.ai.goal.CatzillaKissOfDeathGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaMeleeAttackGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaShockwaveGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaSpinAttackGoal;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.entity.living.EntityCatzilla.CatzillaVariant;
import com.solrilio.catzilla.network.CatzillaNetwork;
import com.solrilio.catzilla.network.UpdateCatzillaBreathPacket;
import com.solrilio.catzilla.network.UpdateCatzillaChargePackt;
import com.solrilio.catzilla.network.UpdateCatzillaGoalPacket;
import com.solrilio.catzilla.network.UpdateCatzillaRoarPacket;
import com.solrilio.catzilla.network.UpdateCatzillaSprintPacket;
import com.solrilio.catzilla.util.CatzillaClientUtil;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "catzilla", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEventHandlerForge 
{
	/**
	 * Holds UUIDs of entities whose next ordinary living render is cancelled. RiderLayer removes a
	 * rider's id while drawing it and adds it back afterwards. This is a list, so duplicate ids
	 * are possible, and remove takes out one occurrence at a time.
	 */
	public static final List<UUID> RENDERER_LIST = new ArrayList<>();
	
	@SubscribeEvent
	public static void onRenderLivingPre(RenderLivingEvent.Pre<?, ?> event)
	{
		// Each entry is used up by one render: the id is removed whether or not the render was
		// cancelled, so RiderLayer has to add it back every frame. An entity for which
		// isFirstPersonPlayer is true is still rendered.
		if(RENDERER_LIST.contains(event.getEntity().m_20148_()))
		{
			if(!CatzillaClientUtil.isFirstPersonPlayer(event.getEntity()))
			{
				event.setCanceled(true);
			}
			RENDERER_LIST.remove(event.getEntity().m_20148_());
		}
	}
	
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event)
	{
		if(CatzillaClientUtil.MC.f_91074_ != null && CatzillaClientUtil.MC.f_91073_ != null)
		{
			// Only the START phase acts, so each client tick sends at most one packet of each
			// kind.
			if(event.phase == TickEvent.Phase.START)
			{
				if(CatzillaClientUtil.MC.f_91074_.m_20202_() instanceof EntityCatzilla catzilla)
				{
					// Breath needs the key held and a positive charge amount. Sprint needs the
					// f_92091_ key held, m_20069_ false and a positive sprint tick. Charge applies
					// only to Tremor and needs sprint plus the f_92096_ key.
					boolean isBreath = ClientEventHandler.ATOMIC_BREATH.m_90857_() && catzilla.getChargeAmount() > 0;
					boolean isSprint = CatzillaClientUtil.MC.f_91066_.f_92091_.m_90857_() && !catzilla.m_20069_() && catzilla.getSprintTick() > 0;
					boolean isCharge = catzilla.getVariant() == CatzillaVariant.TREMOR && isSprint && CatzillaClientUtil.MC.f_91066_.f_92096_.m_90857_();
					
					// While a 2000 variant plays animation 7, breath ignores the held key and
					// keeps its current value, which onInputKey turns on with a press.
					if(catzilla.getVariant() == CatzillaVariant.VARIANT_2000 && catzilla.isAnimationPlaying(7))
					{
						isBreath = catzilla.isBreath();
					}
					
					catzilla.setBreath(isBreath);
					catzilla.m_6858_(isSprint);
					catzilla.setCharge(isCharge);
					
					// All three packets go out on every riding tick, even when unchanged, so the
					// server always gets the client's latest flags.
					CatzillaNetwork.sendToServer(new UpdateCatzillaBreathPacket(catzilla.m_20148_(), isBreath));
					CatzillaNetwork.sendToServer(new UpdateCatzillaSprintPacket(catzilla.m_20148_(), isSprint));
					CatzillaNetwork.sendToServer(new UpdateCatzillaChargePackt(catzilla.m_20148_(), isCharge));
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void onInputKey(InputEvent.Key event)
	{
		// Only a key going down with no screen open counts, so typing in chat, releases and
		// repeats ask for nothing.
		if(CatzillaClientUtil.MC.f_91074_ != null && CatzillaClientUtil.MC.f_91073_ != null && CatzillaClientUtil.MC.f_91080_ == null && event.getAction() == GLFW.GLFW_PRESS)
		{
			if(CatzillaClientUtil.MC.f_91074_.m_20202_() instanceof EntityCatzilla catzilla)
			{
				// Compares against the mapping's current key, so a rebound roar key still works.
				if(event.getKey() == ClientEventHandler.ROAR.getKey().m_84873_())
				{
					if(catzilla.getAnimationState() == 0)
					{
						CatzillaNetwork.sendToServer(new UpdateCatzillaRoarPacket(catzilla.m_20148_()));
					}
				}
				// For the 2000 variant in state 7, a breath press turns breath on at once. The
				// tick handler then keeps it on while isAnimationPlaying(7) holds.
				if(catzilla.getVariant() == CatzillaVariant.VARIANT_2000 && catzilla.getAnimationState() == 7)
				{
					if(event.getKey() == ClientEventHandler.ATOMIC_BREATH.getKey().m_84873_())
					{
						catzilla.setBreath(true);
						CatzillaNetwork.sendToServer(new UpdateCatzillaBreathPacket(catzilla.m_20148_(), true));
					}	
				}
				// The f_92089_ key requests the shockwave goal only for Burning, in state 0, with
				// a charge of at least 600. A charge of 599 sends nothing.
				if(event.getKey() == CatzillaClientUtil.MC.f_91066_.f_92089_.getKey().m_84873_())
				{
					if(catzilla.getAnimationState() == 0 && catzilla.getChargeAmount() >= 600)
					{
						if(catzilla.getVariant() == CatzillaVariant.BURNING)
						{
							CatzillaNetwork.sendToServer(new UpdateCatzillaGoalPacket(catzilla.m_20148_(), CatzillaShockwaveGoal.class.getName()));
						}
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void onInteractionKeyMappingTriggered(InputEvent.InteractionKeyMappingTriggered event) 
	{
		Player player = CatzillaClientUtil.MC.f_91074_;
		if(event.isAttack())
		{
			if(player.m_20202_() instanceof EntityCatzilla catzilla)
			{
				// Melee is the default. When m_20142_ is true on the mount, the spin attack is
				// requested instead.
				String name = CatzillaMeleeAttackGoal.class.getName();
				if(catzilla.m_20142_())
				{
					name = CatzillaSpinAttackGoal.class.getName();
				}
				
				// A goal is requested only when the mount is idle. Otherwise a Legendary variant
				// that is breathing and has no kiss target requests the kiss-of-death goal.
				if(!catzilla.isAnimationPlaying() && catzilla.getAnimationState() == 0)
				{
					CatzillaNetwork.sendToServer(new UpdateCatzillaGoalPacket(catzilla.m_20148_(), name));
				}
				else
				{
					if(catzilla.isBreath() && catzilla.getVariant() == CatzillaVariant.LEGENDARY)
					{
						if(catzilla.getKissTarget() == null)
						{
							CatzillaNetwork.sendToServer(new UpdateCatzillaGoalPacket(catzilla.m_20148_(), CatzillaKissOfDeathGoal.class.getName()));
						}
					}
				}
				
				// Every attack click while riding is cancelled with no hand swing. Any effect
				// comes only from the packet sent above.
				event.setSwingHand(false);
				event.setCanceled(true);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@SubscribeEvent
	public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) 
	{
		Player player = CatzillaClientUtil.MC.f_91074_;
		if (player != null) 
		{
			float delta = CatzillaClientUtil.MC.getPartialTick();
			// Tick count plus the partial tick gives a smooth time base for the cosine shakes.
			float ticksExistedDelta = player.f_19797_ + delta;
			float shakeAmplitude = 0.0F;
			// Adds the shake amount from each camera-shake entity whose m_20270_ distance to the
			// player is below its radius. An entity at exactly the radius adds nothing.
			for (Entity e : CatzillaUtil.getAllEntities(player.f_19853_))
			{
				if (e instanceof EntityCameraShake cameraShake)
				{
					if (!(e.m_20270_(player) >= cameraShake.getRadius())) 
					{
						shakeAmplitude += cameraShake.getShakeAmount(player, delta);
					}
				}
			}
			
			// Two overlapping shakes of 0.7 sum to 1.4 and are cut to 1, so each angle moves by at
			// most 25 degrees.
			if (shakeAmplitude > 1.0F) 
			{
				shakeAmplitude = 1.0F;
			}
			
			// Pitch, yaw and roll use different frequencies (3, 5 and 4) and phases, so the three
			// angles don't move in step.
			event.setPitch((float) (event.getPitch() + shakeAmplitude * Math.cos(ticksExistedDelta * 3 + 2) * 25));
			event.setYaw((float) (event.getYaw() + shakeAmplitude * Math.cos(ticksExistedDelta * 5 + 1) * 25));
			event.setRoll((float) (event.getRoll() + shakeAmplitude * Math.cos(ticksExistedDelta * 4) * 25));
			
			// The offset applies only while the player rides Catzilla and m_90594_ on the camera
			// is true.
			if(player.m_20202_() instanceof EntityCatzilla && event.getCamera().m_90594_())
			{
				event.getCamera().m_90568_(-event.getCamera().m_90566_(15.0D), event.getCamera().m_90566_(2.0D), 0.0D);
			}
		}
	}
}
