/*
 * Checks that the mod starts up. Every RegistryObject field of the five register classes must
 * resolve, a new Catzilla must have its base attributes, and natural spawn placement must pass
 * only once a given block is under and over the spot. A second test sends each client-to-server
 * packet through CatzillaNetwork and checks its effect on the server Catzilla. It covers the rule
 * that rider keys act only for the rider, and the rule that only the kiss-of-death goal may
 * replace a goal during an animation.
 */
package com.solrilio.catzilla;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.catzilla.block.CatzillaBlocks;
import com.solrilio.catzilla.entity.CatzillaEntities;
import com.solrilio.catzilla.entity.EntityCameraShake;
import com.solrilio.catzilla.entity.ai.goal.CatzillaKissOfDeathGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaMeleeAttackGoal;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.item.CatzillaItems;
import com.solrilio.catzilla.network.*;
import com.solrilio.catzilla.particle.CatzillaParticles;
import com.solrilio.catzilla.sound.CatzillaSounds;

import java.lang.reflect.Field;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

public class StartTest
{
	@Test
	public void modLoadsAndItsRegistersAnswer() throws Exception
	{
		TestHost host = new TestHost();
		for(Class<?> owner : new Class<?>[]{CatzillaEntities.class, CatzillaSounds.class, CatzillaParticles.class, CatzillaItems.class, CatzillaBlocks.class})
		{
			for(Field field : owner.getFields())
			{
				// get(null) reads each field's static value, and the pattern match skips values
				// that are not RegistryObject.
				if(field.get(null) instanceof RegistryObject<?> object)
				{
					// The entry's id is the failure message, so a broken registration is named.
					assertNotNull(object.get(), object.getId().toString());
				}
			}
		}
		EntityCatzilla catzilla = host.catzilla(0.5D, 10.5D);
		// A freshly spawned Catzilla starts at full base health, 500.
		assertEquals(500.0F, catzilla.m_21223_());
		assertEquals(500.0D, catzilla.m_21133_(Attributes.f_22276_));
		assertEquals(10.0D, catzilla.m_21133_(Attributes.f_22281_));
		assertEquals(128.0D, catzilla.m_21133_(Attributes.f_22277_));
		BlockPos pos = new BlockPos(20, 70, 20);
		assertFalse(SpawnPlacements.m_217074_(CatzillaEntities.CATZILLA.get(), host.level, MobSpawnType.NATURAL, pos, host.level.f_46441_));
		host.level.m_46597_(pos.m_7495_(), Blocks.f_49990_.m_49966_());
		host.level.m_46597_(pos.m_7494_(), Blocks.f_49990_.m_49966_());
		// The same spot first fails and then passes once the block is placed under and over it, so
		// that block decides natural placement.
		assertTrue(SpawnPlacements.m_217074_(CatzillaEntities.CATZILLA.get(), host.level, MobSpawnType.NATURAL, pos, host.level.f_46441_));
	}

	/**
	 * The client's packets, sent through CatzillaNetwork, act on the server's Catzilla. The cat
	 * capability packet (server to client) is sent by the feeding in CatCapabilityTest.
	 */
	@Test
	public void clientPacketsReachTheServerCatzilla()
	{
		TestHost host = new TestHost();
		host.client();
		EntityCatzilla catzilla = host.catzilla(0.5D, 10.5D);
		catzilla.m_21557_(true);
		host.tick(2);
		UUID id = catzilla.m_20148_();
		CatzillaNetwork.sendToServer(new UpdateCatzillaStepPacket(id));
		// The step packet adds exactly one shake within a block of the Catzilla's hitbox and plays
		// the step sound last.
		assertEquals(1, host.level.m_6443_(EntityCameraShake.class, catzilla.m_20191_().m_82400_(1.0D), e -> true).size());
		assertEquals(CatzillaSounds.CATZILLA_STEP.get(), host.level.sounds.get(host.level.sounds.size() - 1).sound());
		Vec3 anchor = new Vec3(1.0D, 70.0D, 12.5D);
		// A null entry is sent and must arrive as null in the server's posArray.
		CatzillaNetwork.sendToServer(new UpdatePosArrayPacket(id, new Vec3[]{anchor, null}));
		// Positions are compared by their text form.
		assertEquals(anchor.toString(), catzilla.posArray[0].toString());
		assertNull(catzilla.posArray[1]);
		// The rider's keys act only on the Catzilla that the sender rides.
		CatzillaNetwork.sendToServer(new UpdateCatzillaBreathPacket(id, true));
		assertFalse(catzilla.isBreath());
		// After mounting, the same breath packet is accepted along with sprint and charge.
		host.player.m_20329_(catzilla);
		CatzillaNetwork.sendToServer(new UpdateCatzillaBreathPacket(id, true));
		CatzillaNetwork.sendToServer(new UpdateCatzillaSprintPacket(id, true));
		CatzillaNetwork.sendToServer(new UpdateCatzillaChargePackt(id, true));
		assertTrue(catzilla.isBreath() && catzilla.m_20142_() && catzilla.isCharge());
		// The goal is named by its class name and stored as a Class on the server.
		CatzillaNetwork.sendToServer(new UpdateCatzillaGoalPacket(id, CatzillaMeleeAttackGoal.class.getName()));
		assertEquals(CatzillaMeleeAttackGoal.class, catzilla.goal);
		CatzillaNetwork.sendToServer(new UpdateCatzillaRoarPacket(id));
		assertEquals(1, catzilla.getAnimationState());
		// A roar sets state 1 and tick 160.
		assertEquals(160, catzilla.getAnimationTick());
		// With charge set to 600, the shockwave starts an animation and uses up all the charge,
		// down to 0.
		catzilla.setChargeAmount(600);
		CatzillaNetwork.sendToServer(new UpdateCatzillaShockwavePacket(id));
		assertTrue(catzilla.isShockwave() && catzilla.isAnimationPlaying());
		assertEquals(0, catzilla.getChargeAmount());
		// While an animation plays only the kiss of death may replace the goal.
		CatzillaNetwork.sendToServer(new UpdateCatzillaGoalPacket(id, EntityCatzilla.class.getName()));
		// A goal change sent during the shockwave animation is ignored.
		assertEquals(CatzillaMeleeAttackGoal.class, catzilla.goal);
		CatzillaNetwork.sendToServer(new UpdateCatzillaGoalPacket(id, CatzillaKissOfDeathGoal.class.getName()));
		assertEquals(CatzillaKissOfDeathGoal.class, catzilla.goal);
	}
}
