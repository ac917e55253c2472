/*
 * Drives EntityCatzilla on the server one tick at a time through TestHost. Its behaviour is
 * checked by its animation state, its running AI goals, its move control and navigation, and what
 * reaches other players. State 2 is the melee swing, 7 the spin, 3 the charge, 4 the breath, 5 the
 * breath's end, 1 the roar or rampage start, and 0 idle. JUnit makes a new instance, and so a new
 * host and world, for each test. The until helper is the common wait; its result is read either as
 * a success flag or as a measured delay.
 */
package com.solrilio.catzilla;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.catzilla.entity.ai.control.AnimationMoveControl;
import com.solrilio.catzilla.entity.ai.control.AnimationSwimmingMoveControl;
import com.solrilio.catzilla.entity.ai.goal.CatzillaFollowOwnerGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaMeleeAttackGoal;
import com.solrilio.catzilla.entity.ai.navigation.NoSpinGroundPathNavigation;
import com.solrilio.catzilla.entity.ai.navigation.NoSpinWaterBoundPathNavigation;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.entity.living.EntityCatzilla.CatzillaVariant;
import com.solrilio.catzilla.item.CatzillaItems;
import com.solrilio.catzilla.network.CatzillaNetwork;
import com.solrilio.catzilla.network.UpdateCatzillaGoalPacket;
import com.solrilio.catzilla.network.UpdateCatzillaRoarPacket;
import com.solrilio.catzilla.network.UpdatePosArrayPacket;
import com.solrilio.catzilla.sound.CatzillaSounds;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

public class CatzillaAiTest
{
	private final TestHost host = new TestHost();

	/**
	 * Ticks until the condition holds, at most max ticks; returns the ticks taken, or -1.
	 */
	private int until(BooleanSupplier condition, int max)
	{
		// The condition is checked before each tick, so it returns 0 when it already holds, and if
		// it first holds after the last of max ticks the final check returns max. Example: true
		// after three ticks gives 3, never true within 4000 gives -1.
		for(int i = 0; i < max; i++)
		{
			if(condition.getAsBoolean())
			{
				return i;
			}
			this.host.tick(1);
		}
		return condition.getAsBoolean() ? max : -1;
	}

	private static double walked(EntityCatzilla catzilla, Vec3 from)
	{
		// Horizontal distance only: x and z are compared and y is ignored, so sinking, bobbing in
		// water or falling does not count as walking.
		return Math.hypot(catzilla.m_20185_() - from.f_82479_, catzilla.m_20189_() - from.f_82481_);
	}

	@Test
	public void wandersOnLand()
	{
		// The same f_35937_ flag is left unset in spinsFromAfar, where the Catzilla goes for the
		// player; here the test expects it to wander with no target.
		this.host.player.m_150110_().f_35937_ = true;
		EntityCatzilla catzilla = this.host.catzilla(20.5D, 20.5D);
		Vec3 start = catzilla.m_20182_();
		assertTrue(this.until(() -> walked(catzilla, start) > 3.0D, 4000) >= 0);
		assertNull(catzilla.m_5448_());
		assertInstanceOf(AnimationMoveControl.class, catzilla.m_21566_());
		assertInstanceOf(NoSpinGroundPathNavigation.class, catzilla.m_21573_());
	}

	@Test
	public void swimsInWater()
	{
		this.host.player.m_150110_().f_35937_ = true;
		// Fills x 20 to 49, y 54 to 63, z -15 to 14 with water; the Catzilla is then put at y 56
		// inside it, so it starts submerged with room to move more than 3 blocks.
		for(BlockPos pos : BlockPos.inside(new AABB(20, 54, -15, 49, 63, 14)))
		{
			this.host.level.m_46597_(pos, Blocks.f_49990_.m_49966_());
		}
		EntityCatzilla catzilla = this.host.catzilla(35.5D, 0.5D);
		catzilla.m_6034_(35.5D, 56.0D, 0.5D);
		// Two ticks let it notice the water: after them it must be swimming and have switched to
		// the swimming move control and water-bound navigation.
		this.host.tick(2);
		assertTrue(catzilla.isSwim());
		assertInstanceOf(AnimationSwimmingMoveControl.class, catzilla.m_21566_());
		assertInstanceOf(NoSpinWaterBoundPathNavigation.class, catzilla.m_21573_());
		Vec3 start = catzilla.m_20182_();
		assertTrue(this.until(() -> walked(catzilla, start) > 3.0D, 4000) >= 0);
		assertTrue(catzilla.isSwim() && catzilla.m_20069_());
	}

	@Test
	public void chasesAndMelees()
	{
		ServerPlayer victim = this.host.server.addPlayer(20.5D, 64.0D, 0.5D);
		EntityCatzilla catzilla = this.host.catzilla(10.5D, 0.5D);
		catzilla.m_21828_(this.host.player);
		this.host.tick(1);
		// The owner hits the victim: the Catzilla takes it as its target.
		victim.m_6469_(this.host.player.m_269291_().m_269075_(this.host.player), 1.0F);
		// The owner's hit leaves the victim at 19 of 20 health, 10 blocks from the Catzilla; the
		// swing must start within 400 ticks and only once the Catzilla is within 5 blocks.
		assertTrue(this.until(() -> catzilla.getAnimationState() == 2, 400) >= 0);
		assertTrue(catzilla.m_20270_(victim) <= 5.0F);
		this.host.tick(10);
		// Health under 19 means the swing landed within 10 ticks of its start, on top of the
		// owner's one point of damage.
		assertTrue(victim.m_21223_() < 19.0F);
	}

	@Test
	public void spinsFromAfar()
	{
		// Untamed and unprovoked, it goes for the host player and chooses the spin from 20 blocks
		// away.
		EntityCatzilla catzilla = this.host.catzilla(20.5D, 0.5D);
		Vec3 start = this.host.player.m_20182_();
		assertTrue(this.until(() -> catzilla.getAnimationState() == 7, 400) >= 0);
		// Damage must land within 23 ticks of the spin starting, and one tick later the player
		// must have been thrown more than a block and sent a motion packet.
		assertTrue(this.until(() -> this.host.player.m_21223_() < 20.0F, 23) >= 0);
		this.host.tick(1);
		assertTrue(this.host.player.m_20182_().m_82554_(start) > 1.0D);
		assertTrue(this.host.player.f_8906_.sent.stream().anyMatch(ClientboundSetEntityMotionPacket.class::isInstance));
	}

	@Test
	public void chargesThenBreathes()
	{
		EntityCatzilla catzilla = this.host.catzilla(0.5D, 10.5D);
		// The untamed Catzilla chooses the charge against the host player 10 blocks away.
		assertTrue(this.until(() -> catzilla.getAnimationState() == 3, 400) >= 0);
		// Held still while charging, the client's renderer sends the mouth, here at the eyes, and
		// no seat.
		this.host.client();
		CatzillaNetwork.sendToServer(new UpdatePosArrayPacket(catzilla.m_20148_(), new Vec3[] {new Vec3(catzilla.m_20185_(), catzilla.m_20188_(), catzilla.m_20189_()), null}));
		assertTrue(this.host.level.sounds.stream().anyMatch(s -> s.sound() == CatzillaSounds.CATZILLA_CHARGE.get()));
		// The breath must follow the charge after more than 90 ticks yet within 101, which pins
		// the charge's length.
		assertTrue(this.until(() -> catzilla.getAnimationState() == 4, 101) > 90);
		this.host.tick(1);
		// One tick into the breath the player has already taken damage.
		assertTrue(this.host.player.m_21223_() < 20.0F);
		// Looking down at the player, the beam ends in the ground behind it.
		assertTrue(catzilla.getBeamLength() > 10.0F && catzilla.getBeamLength() < 30.0F);
	}

	/**
	 * A tamed Catzilla of the variant, ridden by its owner who holds the breath key with a full
	 * charge, its mouth one block above the ground, breathes at a player 12 blocks ahead.
	 */
	private ServerPlayer breathe(CatzillaVariant variant)
	{
		ServerPlayer victim = this.host.server.addPlayer(0.5D, 64.0D, 12.5D);
		EntityCatzilla catzilla = this.host.riddenBreathing(variant);
		// Up to 120 ticks for the charge to turn into the breath; the extra tick lets the first
		// breath tick land.
		assertTrue(this.until(() -> catzilla.getAnimationState() == 4, 120) >= 0);
		this.host.tick(1);
		return victim;
	}

	private EntityCatzilla catzilla()
	{
		// The host player's m_20202_ entity, cast; it is only meaningful after breathe has mounted
		// the player.
		return (EntityCatzilla) this.host.player.m_20202_();
	}

	@Test
	public void breath1954Withers()
	{
		ServerPlayer victim = this.breathe(CatzillaVariant.VARIANT_1954);
		// The 1954 breath applies f_19615_ to the victim and reports a beam length of 0, unlike
		// the Tremor and Shin breaths.
		assertTrue(victim.m_21023_(MobEffects.f_19615_));
		assertEquals(0.0F, this.catzilla().getBeamLength());
	}

	@Test
	public void breathTremorReachesHalf()
	{
		ServerPlayer victim = this.breathe(CatzillaVariant.TREMOR);
		// Tremor's beam is 250, half the 500 the Shin breath reaches in breathShinPhases.
		assertEquals(250.0F, this.catzilla().getBeamLength(), 0.01F);
		assertTrue(victim.m_21223_() < 20.0F);
	}

	@Test
	public void breathShinPhases()
	{
		ServerPlayer victim = this.breathe(CatzillaVariant.SHIN);
		EntityCatzilla catzilla = this.catzilla();
		// Event 100 is broadcast as the Shin breath begins. Event 101 and the victim's m_6060_
		// state come only after the animation tick drops under 250, and the full 500 beam only
		// under 190. The until results are ignored; the assertions after them fail instead if a
		// phase never comes.
		assertTrue(this.host.level.entityEvents.stream().anyMatch(e -> e.id() == 100));
		this.until(() -> catzilla.getAnimationTick() < 250, 100);
		this.host.tick(1);
		assertTrue(this.host.level.entityEvents.stream().anyMatch(e -> e.id() == 101));
		assertTrue(victim.m_6060_());
		this.until(() -> catzilla.getAnimationTick() < 190, 100);
		this.host.tick(1);
		assertEquals(500.0F, catzilla.getBeamLength(), 0.01F);
		assertTrue(victim.m_21223_() < 20.0F);
	}

	@Test
	public void roarKnocksBack()
	{
		// Its rider asks for the roar; another player stands before it.
		EntityCatzilla catzilla = this.host.catzilla(0.5D, -9.5D);
		ServerPlayer victim = this.host.server.addPlayer(0.5D, 64.0D, 0.5D);
		catzilla.m_21828_(this.host.player);
		// The owner is moved onto the Catzilla's spot before mounting, with the victim 10 blocks
		// ahead along +z.
		this.host.player.m_6034_(0.5D, 64.0D, -9.5D);
		this.host.player.m_20329_(catzilla);
		this.host.client();
		CatzillaNetwork.sendToServer(new UpdateCatzillaRoarPacket(catzilla.m_20148_()));
		// The packet is handled at once, so the roar state is already set without a tick.
		assertEquals(1, catzilla.getAnimationState());
		this.host.tick(69);
		// Nothing pushes the victim for the first 69 ticks; within the next two it is knocked past
		// z 2 with a z velocity above 1, so the knockback lands on tick 70 or 71.
		assertTrue(victim.f_8906_.sent.stream().noneMatch(ClientboundSetEntityMotionPacket.class::isInstance));
		this.host.tick(2);
		assertTrue(victim.m_20189_() > 2.0D);
		assertTrue(victim.f_8906_.sent.stream().anyMatch(p -> p instanceof ClientboundSetEntityMotionPacket m && m.motion.f_82481_ > 1.0D));
	}

	@Test
	public void followsOnFootOnCommandAndStays()
	{
		// Out of water onto land, 11 blocks from its owner.
		AABB pool = new AABB(6, 64, -5, 16, 90, 5);
		// The pool spans x 6 to 16 and z -5 to 5, so the Catzilla at x 11.5 starts in water and
		// has water-bound navigation after two ticks; the same volume is then overwritten with
		// f_50016_.
		BlockPos.inside(pool).forEach(p -> this.host.level.m_46597_(p, Blocks.f_49990_.m_49966_()));
		EntityCatzilla catzilla = this.host.catzilla(11.5D, 0.5D);
		catzilla.m_21828_(this.host.player);
		this.host.tick(2);
		assertInstanceOf(NoSpinWaterBoundPathNavigation.class, catzilla.m_21573_());
		BlockPos.inside(pool).forEach(p -> this.host.level.m_46597_(p, Blocks.f_50016_.m_49966_()));
		this.host.player.m_20260_(true);
		this.host.player.m_36157_(catzilla, InteractionHand.MAIN_HAND);
		assertEquals(1, catzilla.getCommand());
		// A stroll that took the move first keeps it to its path's end; it is then put back.
		while(this.until(() -> catzilla.f_21345_.running().stream().anyMatch(CatzillaFollowOwnerGoal.class::isInstance), 2) < 0)
		{
			// If the follow goal has not started within two ticks, the test waits up to 400 ticks
			// for the stroll to end, then puts the Catzilla back at x 11.5 and tries again.
			assertTrue(this.until(() -> catzilla.f_21345_.running().stream().noneMatch(RandomStrollGoal.class::isInstance), 400) >= 0);
			catzilla.m_6034_(11.5D, 64.0D, 0.5D);
		}
		// More than 0 means the follow goal was still running at the first check and stopped
		// later, so it really walked to its owner.
		assertTrue(this.until(() -> catzilla.f_21345_.running().stream().noneMatch(CatzillaFollowOwnerGoal.class::isInstance), 200) > 0);
		// Its ground navigation ends the path within half its width and a block of the owner.
		assertTrue(catzilla.m_20270_(this.host.player) < 3.3F);
		// On stay it does not move when the owner walks off.
		this.host.player.m_36157_(catzilla, InteractionHand.MAIN_HAND);
		// The interaction just before switches it to stay and the sit goal must run. The owner
		// then moves 11 blocks along +x, and after 200 ticks the Catzilla's horizontal position
		// may differ by at most 0.1.
		assertTrue(this.until(() -> catzilla.f_21345_.running().stream().anyMatch(SitWhenOrderedToGoal.class::isInstance), 400) >= 0);
		Vec3 stay = catzilla.m_20182_();
		this.host.player.m_6034_(stay.f_82479_ + 11.0D, 64.0D, stay.f_82481_);
		this.host.tick(200);
		assertEquals(0.0D, walked(catzilla, stay), 0.1D);
		// Following again while it swims far off, it is moved beside its owner onto the ground,
		// not above it, each time.
		BlockPos.inside(new AABB(stay.f_82479_ - 5, 64, stay.f_82481_ - 5, stay.f_82479_ + 5, 90, stay.f_82481_ + 5)).forEach(p -> this.host.level.m_46597_(p, Blocks.f_49990_.m_49966_()));
		// The owner goes 30 blocks along -x, and two more interactions bring the command back to
		// 1, so from follow it takes three interactions to return to follow.
		this.host.player.m_6034_(stay.f_82479_ - 30.0D, 64.0D, stay.f_82481_);
		this.host.player.m_36157_(catzilla, InteractionHand.MAIN_HAND);
		this.host.player.m_36157_(catzilla, InteractionHand.MAIN_HAND);
		assertEquals(1, catzilla.getCommand());
		// Sixteen rounds: each puts it back in the water at the stay spot and needs it within 8
		// blocks of its owner in 100 ticks, at y 64 within half a block.
		for(int i = 0; i < 16; i++)
		{
			catzilla.m_6034_(stay.f_82479_, 64.0D, stay.f_82481_);
			assertTrue(this.until(() -> catzilla.m_20270_(this.host.player) < 8.0F, 100) >= 0);
			assertEquals(64.0D, catzilla.m_20186_(), 0.5D);
		}
	}

	@Test
	public void tamedPairBreeds()
	{
		EntityCatzilla first = this.host.catzilla(10.5D, 0.5D);
		EntityCatzilla second = this.host.catzilla(20.5D, 0.5D);
		first.m_21828_(this.host.player);
		second.m_21828_(this.host.player);
		// Two uranium, one per parent: the empty stack afterwards shows each feeding takes exactly
		// one.
		this.host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CatzillaItems.URANIUM.get(), 2));
		this.host.player.m_36157_(first, InteractionHand.MAIN_HAND);
		this.host.player.m_36157_(second, InteractionHand.MAIN_HAND);
		assertEquals(0, this.host.player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
		AABB area = new AABB(-50, 0, -50, 50, 100, 50);
		// Up to 600 ticks for a third Catzilla to appear in the 100-block square around the
		// origin.
		assertTrue(this.until(() -> this.host.level.m_6443_(EntityCatzilla.class, area, t -> true).size() == 3, 600) >= 0);
		EntityCatzilla baby = this.host.level.m_6443_(EntityCatzilla.class, area, t -> t != first && t != second).get(0);
		assertTrue(baby.m_6162_());
		assertTrue(baby.m_21830_(this.host.player));
		// Breeding leaves neither parent in the m_27593_ state and gives each a positive
		// m_146764_.
		assertTrue(!first.m_27593_() && !second.m_27593_() && first.m_146764_() > 0 && second.m_146764_() > 0);
		// One baby per love, however long the parents stay side by side.
		this.host.tick(200);
		assertEquals(3, this.host.level.m_6443_(EntityCatzilla.class, area, t -> true).size());
		// A baby that rolls a variant with its own strengths has them: the breeding hooks make
		// babies until one rolls such a variant.
		List<CatzillaVariant> strong = List.of(CatzillaVariant.VARIANT_1954, CatzillaVariant.BURNING, CatzillaVariant.LEGENDARY, CatzillaVariant.SHIN);
		EntityCatzilla rolled = baby;
		// Rolls up to 50 more babies directly through m_142606_ and m_277117_, stopping at the
		// first strong variant; the bred baby counts if it already is one.
		for(int i = 0; i < 50 && !strong.contains(rolled.getVariant()); i++)
		{
			rolled = (EntityCatzilla) first.m_142606_(this.host.level, second);
			first.m_277117_(this.host.level, second, rolled);
		}
		// Pairs of max health and attack damage in the order of strong: BURNING at index 1 reads
		// elements 2 and 3, so 500 health and 9.5 damage.
		double[] healthAndDamage = {450.0D, 12.5D, 500.0D, 9.5D, 575.0D, 10.0D, 500.0D, 20.0D};
		int index = strong.indexOf(rolled.getVariant()) * 2;
		assertEquals(healthAndDamage[index], rolled.m_21233_(), 0.01D);
		assertEquals(healthAndDamage[index + 1], rolled.m_21133_(Attributes.f_22281_), 0.01D);
	}

	@Test
	public void skillCooldownAndRequestedSkill()
	{
		// The two Catzillas stand 8 blocks apart on z; m_21557_(true) is set on the victim before
		// the owner's hit makes it the tamed one's target.
		EntityCatzilla catzilla = this.host.catzilla(0.5D, -3.5D);
		EntityCatzilla victim = this.host.catzilla(0.5D, 4.5D);
		catzilla.m_21828_(this.host.player);
		victim.m_21557_(true);
		this.host.tick(1);
		victim.m_6469_(this.host.player.m_269291_().m_269075_(this.host.player), 1.0F);
		assertTrue(this.until(() -> catzilla.getAnimationState() == 2, 200) >= 0);
		// Waits out the rest of the first swing; the result is not checked.
		this.until(() -> catzilla.getAnimationState() != 2, 30);
		// The next swing waits for the 30-tick cooldown after the 20-tick swing.
		assertTrue(this.until(() -> catzilla.getAnimationState() == 2, 100) >= 28);
		// A swing the rider asks for plays once, without a target.
		victim.m_146870_();
		// With the victim removed, it gets up to 30 ticks to go idle and two more ticks before its
		// owner mounts.
		this.until(() -> catzilla.getAnimationState() == 0, 30);
		this.host.tick(2);
		this.host.player.m_20329_(catzilla);
		this.host.client();
		// The client sends the melee goal's class name; within two ticks it swings, with its
		// animation tick reading 23 give or take 1.
		CatzillaNetwork.sendToServer(new UpdateCatzillaGoalPacket(catzilla.m_20148_(), CatzillaMeleeAttackGoal.class.getName()));
		assertTrue(this.until(() -> catzilla.getAnimationState() == 2, 2) >= 0);
		assertEquals(23, catzilla.getAnimationTick(), 1);
		assertTrue(this.until(() -> catzilla.getAnimationState() == 0, 30) >= 0);
		this.host.tick(2);
		// Two ticks after it goes idle the requested goal is cleared, and with no target nothing
		// plays for 60 ticks, so until returns -1.
		assertNull(catzilla.goal);
		assertEquals(-1, this.until(() -> catzilla.getAnimationState() != 0, 60));
	}

	@Test
	public void rampageThrowsRiderThenSleeps()
	{
		EntityCatzilla catzilla = this.host.catzilla(0.5D, 0.5D);
		catzilla.m_21828_(this.host.player);
		this.host.player.m_20329_(catzilla);
		// A rage of 400 starts the rampage within two ticks, with state 1 and the rider no longer
		// mounted.
		catzilla.setRageAmount(400);
		this.host.tick(2);
		assertTrue(catzilla.isRampage());
		assertEquals(1, catzilla.getAnimationState());
		assertNull(this.host.player.m_20202_());
		// Sleep comes after more than 390 ticks but within 500, and by then the rampage is over.
		assertTrue(this.until(catzilla::isSleep, 500) > 390);
		assertFalse(catzilla.isRampage());
	}

	@Test
	public void riddenBreathNeedsKeyAndCharge()
	{
		EntityCatzilla catzilla = this.host.catzilla(0.5D, 0.5D);
		catzilla.m_21828_(this.host.player);
		this.host.player.m_20329_(catzilla);
		catzilla.setChargeAmount(600);
		// Sets the mouth position a client would otherwise send, so the server can breathe with no
		// renderer running.
		catzilla.posArray[0] = new Vec3(0.5D, 65.0D, 3.0D);
		// Ten ticks with a full charge but no breath key leave it idle.
		this.host.tick(10);
		assertEquals(0, catzilla.getAnimationState());
		catzilla.setBreath(true);
		assertTrue(this.until(() -> catzilla.getAnimationState() == 4, 120) >= 0);
		this.host.tick(20);
		// Twenty ticks into the breath the charge has been drained below 600.
		assertTrue(catzilla.getChargeAmount() < 600);
		// The rider lets go of the key: the breath ends and the Catzilla may move again.
		catzilla.setBreath(false);
		this.host.tick(2);
		assertEquals(5, catzilla.getAnimationState());
		assertTrue(this.until(() -> catzilla.getAnimationState() == 0, 20) >= 0);
		assertTrue(catzilla.canMove());
		// Held on, it ends when the charge runs out: 30 and 100 gained while charging, 2 a tick.
		catzilla.setChargeAmount(30);
		catzilla.setBreath(true);
		assertTrue(this.until(() -> catzilla.getAnimationState() == 4, 120) >= 0);
		assertTrue(this.until(() -> catzilla.getAnimationState() == 5, 80) > 55);
	}
}
