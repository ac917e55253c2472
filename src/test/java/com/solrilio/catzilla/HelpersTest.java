/*
 * Checks the Catzilla's effects on the world around it. Shake entities from a roar or a step roll
 * the local player's camera only within a set distance. The breath beam stops at a stone wall and
 * hurts only the player in front of it. The leg solver lowers only the foot over a hole, and
 * target picking passes over cats, also in a rampage. roll() copies each server shake into the
 * client level, then posts the camera-angle event and reads the roll the listeners leave.
 */
package com.solrilio.catzilla;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.catzilla.entity.EntityCameraShake;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.entity.living.EntityCatzilla.CatzillaVariant;
import com.solrilio.catzilla.misc.LegSolverQuadruped;
import com.solrilio.catzilla.network.CatzillaNetwork;
import com.solrilio.catzilla.network.UpdateCatzillaStepPacket;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

public class HelpersTest
{
	/**
	 * JUnit makes a new test instance for each test method by default, so every test gets its own
	 * server, level and player.
	 */
	private final TestHost host = new TestHost();

	/**
	 * The camera roll of a local player standing at z, with the client's copies of the server's
	 * shakes (their values as the spawn data would bring them).
	 */
	private float roll(double z)
	{
		LocalPlayer local = this.host.client();
		// The camera is set up at this player's eyes, so the shake's distance is measured from
		// here.
		local.m_6034_(0.5D, 64.0D, z);
		for(EntityCameraShake shake : this.host.level.m_6443_(EntityCameraShake.class, new AABB(-64, 0, -64, 64, 128, 64), t -> true))
		{
			// Loading the server entity's saved NBT into the client copy carries over the shake's
			// values, as spawn data would.
			this.host.copy(shake).m_20258_(shake.m_20240_(new CompoundTag()));
		}
		// computeCameraAngles starts the roll at 0, so a non-zero result means a nearby shake
		// changed it.
		return this.host.mc.computeCameraAngles(0.0F).getRoll();
	}

	@Test
	public void roarShakesNearCamera()
	{
		EntityCatzilla catzilla = this.host.catzilla(0.5D, 0.5D);
		// State 1 is what the roar packet sets (StartTest). One server tick from tick 91 is enough
		// to spawn the shake, as the first assertion requires.
		catzilla.setAnimationState(1);
		catzilla.setAnimationTick(91);
		this.host.tick(1);
		assertNotEquals(0.0F, this.roll(10.5D));
		// Ten blocks away the roar shakes the camera; forty blocks away it does not.
		assertEquals(0.0F, this.roll(40.5D));
	}

	@Test
	public void stepShakesNearCamera()
	{
		EntityCatzilla catzilla = this.host.catzilla(0.5D, 0.5D);
		this.host.client();
		// The step packet spawns a shake beside the Catzilla. It reaches a camera 5 blocks away
		// but not one 15 blocks away.
		CatzillaNetwork.sendToServer(new UpdateCatzillaStepPacket(catzilla.m_20148_()));
		assertNotEquals(0.0F, this.roll(5.5D));
		assertEquals(0.0F, this.roll(15.5D));
	}

	@Test
	public void beamStopsAtWall()
	{
		this.host.level.mobGriefing = false;
		ServerPlayer before = this.host.server.addPlayer(0.5D, 64.0D, 6.5D);
		ServerPlayer behind = this.host.server.addPlayer(0.5D, 64.0D, 12.5D);
		// A stone wall across the beam's path at z = 8, for x from -3 to 4 and y from 64 to 67. It
		// stands between the players at z 6.5 and 12.5.
		for(BlockPos pos : BlockPos.inside(new AABB(-3, 64, 8, 4, 67, 9)))
		{
			this.host.level.m_46597_(pos, Blocks.f_50069_.m_49966_());
		}
		EntityCatzilla catzilla = this.host.riddenBreathing(CatzillaVariant.NONE);
		this.host.tick(120);
		assertEquals(4, catzilla.getAnimationState());
		assertEquals(8.0D, catzilla.laser.collidePos.f_82481_, 1.0E-6D);
		// The mouth is at z 3 (riddenBreathing) and the wall is hit at z 8, so the beam is 8 - 3 =
		// 5 long.
		assertEquals(5.0F, catzilla.getBeamLength(), 1.0E-4F);
		// 20 is full health: the player before the wall was hit, and the one behind it was not.
		assertTrue(before.m_21223_() < 20.0F);
		assertEquals(20.0F, behind.m_21223_());
	}

	@Test
	public void legsFollowGround()
	{
		this.host.player.m_150110_().f_35937_ = true;
		EntityCatzilla catzilla = this.host.catzilla(0.5D, 0.5D);
		// Held still, so no stroll turns it.
		catzilla.setStopMoveTick(10);
		// A hole under the front left foot: 1.25 to the left (+x), 0.75 ahead (+z).
		this.host.level.m_46597_(new BlockPos(1, 63, 1), Blocks.f_50016_.m_49966_());
		this.host.tick(2);
		LegSolverQuadruped legs = catzilla.legSolver;
		// Only the front-left foot, over the hole, reports a height; the other three sum to zero.
		assertEquals(0.5F, legs.frontLeft.getHeight(1.0F));
		assertEquals(0.0F, legs.frontRight.getHeight(1.0F) + legs.backLeft.getHeight(1.0F) + legs.backRight.getHeight(1.0F));
	}

	/**
	 * With a cat beside it, the Catzilla's target is never the cat and becomes the other.
	 */
	private void targetsNotCat(EntityCatzilla catzilla, LivingEntity other)
	{
		Cat cat = this.host.spawn(EntityType.f_20553_, catzilla.m_20185_(), catzilla.m_20189_() + 4.0D);
		// Runs until a target is chosen or 300 ticks pass, and checks after every tick that the
		// cat was not picked.
		for(int i = 0; i < 300 && catzilla.m_5448_() == null; i++)
		{
			this.host.tick(1);
			assertNotSame(cat, catzilla.m_5448_());
		}
		assertSame(other, catzilla.m_5448_());
	}

	@Test
	public void catsNeverTargeted()
	{
		// The Catzilla starts 20 blocks from the player, with the cat 4 blocks further along z.
		this.targetsNotCat(this.host.catzilla(0.5D, 20.5D), this.host.player);
	}

	@Test
	public void catsNeverTargetedInRampage()
	{
		ServerPlayer other = this.host.server.addPlayer(0.5D, 64.0D, 0.5D);
		EntityCatzilla catzilla = this.host.catzilla(0.5D, 20.5D);
		catzilla.m_21828_(this.host.player);
		catzilla.setRageAmount(400);
		// The owner is moved about 57 blocks away, so the nearby non-owner at the origin is the
		// expected target once the rage of 400 has made it rampage.
		this.host.player.m_6034_(40.5D, 64.0D, 40.5D);
		this.targetsNotCat(catzilla, other);
		assertTrue(catzilla.isRampage());
	}
}
