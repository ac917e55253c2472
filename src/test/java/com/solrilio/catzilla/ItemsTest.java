/*
 * Drives a player's item use and interaction on one Catzilla at (0.5, 8.5). Variant items change
 * its variant and attributes. Uranium puts a tamed one in love and heals it, while a wild one is
 * put to sleep by explosions and then fed until tamed. Shift-clicks cycle its commands, and
 * brushing uranium ore drops uranium. use() puts a stack in the main hand and has the player
 * interact with the Catzilla, and held() reads what is left. assertReloadsAsSaved checks that a
 * save-and-load round trip keeps the variant's values.
 */
package com.solrilio.catzilla;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.catzilla.block.CatzillaBlocks;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.entity.living.EntityCatzilla.CatzillaVariant;
import com.solrilio.catzilla.item.CatzillaItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

public class ItemsTest
{
	private final TestHost host = new TestHost();
	/**
	 * Field initialisers run in order, so host must be declared first; this Catzilla is spawned in
	 * the host's level.
	 */
	private final EntityCatzilla catzilla = this.host.catzilla(0.5D, 8.5D);

	private InteractionResult use(Item item, int count)
	{
		this.host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
		return this.use();
	}

	private InteractionResult use()
	{
		// Interacts with whatever is already in the main hand, so repeated calls use up one stack.
		return this.host.player.m_36157_(this.catzilla, InteractionHand.MAIN_HAND);
	}

	private int held()
	{
		return this.host.player.m_21120_(InteractionHand.MAIN_HAND).m_41613_();
	}

	/**
	 * Saved and loaded into a new Catzilla through the host, it comes back with its variant's
	 * attributes, speed and scale, and its health within the maximum.
	 */
	private void assertReloadsAsSaved()
	{
		// A second Catzilla 17 blocks from the first; the saved NBT replaces its state.
		EntityCatzilla loaded = this.host.catzilla(0.5D, -8.5D);
		loaded.m_20258_(this.catzilla.m_20240_(new CompoundTag()));
		assertEquals(this.catzilla.getVariant(), loaded.getVariant());
		assertEquals(this.catzilla.m_21233_(), loaded.m_21233_());
		assertEquals(this.catzilla.m_21133_(Attributes.f_22281_), loaded.m_21133_(Attributes.f_22281_));
		assertEquals(this.catzilla.m_6113_(), loaded.m_6113_());
		assertEquals(this.catzilla.m_6134_(), loaded.m_6134_());
		// Health is only bounded by the maximum, because the saved health may be lower than the
		// maximum.
		assertTrue(loaded.m_21223_() <= loaded.m_21233_());
	}

	@Test
	public void ownersVariantItemChangesVariantAndAttributes()
	{
		this.catzilla.m_21828_(this.host.player);
		// Two watches are handed over and one is used up, as held() == 1 shows. LEGENDARY brings
		// both maximum and current health to 575.
		assertEquals(InteractionResult.SUCCESS, this.use(CatzillaItems.POCKET_WATCH.get(), 2));
		assertEquals(CatzillaVariant.LEGENDARY, this.catzilla.getVariant());
		assertEquals(575.0F, this.catzilla.m_21233_(), 0.01F);
		assertEquals(575.0F, this.catzilla.m_21223_(), 0.01F);
		assertEquals(1, this.held());
		// Health is lowered to 542 before saving, so the reload is tested with health under the
		// maximum.
		this.catzilla.m_21153_(542.0F);
		this.assertReloadsAsSaved();
		// The current variant's item falls through to riding, and stays in the hand.
		this.use();
		assertSame(this.catzilla, this.host.player.m_20202_());
		assertEquals(1, this.held());
		// In creative the item stays; the attributes start again from the bases.
		this.host.player.m_150110_().f_35937_ = true;
		this.use(CatzillaItems.OXYGEN_TANK.get(), 1);
		assertEquals(CatzillaVariant.VARIANT_1954, this.catzilla.getVariant());
		// 450 and 12.5 come from the base values (500 health, 10 attack in StartTest), not from
		// the LEGENDARY figures of 575.
		assertEquals(450.0F, this.catzilla.m_21233_(), 0.01F);
		assertEquals(12.5D, this.catzilla.m_21133_(Attributes.f_22281_), 0.01D);
		assertEquals(1, this.held());
		this.use(CatzillaItems.EVOLUTION_CANDY.get(), 1);
		// The candy raises attack from 12.5 to 20 on the same VARIANT_1954 Catzilla, and creative
		// keeps the candy too.
		assertEquals(20.0D, this.catzilla.m_21133_(Attributes.f_22281_), 0.01D);
		this.assertReloadsAsSaved();
	}

	@Test
	public void uraniumPutsTamedCatzillaInLoveAndHealsIt()
	{
		this.catzilla.m_21828_(this.host.player);
		this.use(CatzillaItems.URANIUM.get(), 2);
		assertTrue(this.catzilla.m_27593_());
		assertEquals(1, this.held());
		this.catzilla.m_21153_(400.0F);
		assertEquals(InteractionResult.SUCCESS, this.use());
		// Health goes from 400 to 410: one use heals 10. It still succeeds although the Catzilla
		// is already in love.
		assertEquals(410.0F, this.catzilla.m_21223_(), 0.01F);
	}

	@Test
	public void explosionsPutItToSleepAndFeedingTamesIt()
	{
		this.catzilla.m_21557_(true);
		DamageSource blast = this.catzilla.m_269291_().m_269093_(null, null);
		int hits = 0;
		// hits++ is only reached while awake. After n blasts that end in sleep, hits == n. If it
		// never sleeps, 20 blasts are made and the final check leaves hits at 21.
		while(!this.catzilla.isSleep() && hits++ < 20)
		{
			this.catzilla.m_6469_(blast, 1.0F);
			this.host.tick(10);
		}
		// It falls asleep on the blast after the maximum count of explosions.
		assertEquals(this.catzilla.getMaxExplosionAmount() + 1, hits);
		this.use(CatzillaItems.URANIUM.get(), 64);
		// The use above was the first feeding and the loop adds 19, so there are 20 in all, as
		// getFeedAmount confirms.
		for(int i = 1; i < 20; i++)
		{
			assertEquals(InteractionResult.SUCCESS, this.use());
		}
		assertEquals(20, this.catzilla.getFeedAmount());
		// One each, and one more for the first, which also put it in love.
		assertEquals(43, this.held());
		assertFalse(this.catzilla.m_21824_());
		// The 21st use tames it and uses no uranium (held stays 43). It is left with command 2,
		// which the shift-click test shows is "stay" with sitting on.
		assertEquals(InteractionResult.SUCCESS, this.use());
		assertSame(this.host.player, this.catzilla.m_269323_());
		assertEquals(2, this.catzilla.getCommand());
		assertTrue(this.catzilla.m_21827_() && !this.catzilla.isSleep());
		assertEquals(43, this.held());
	}

	@Test
	public void feedingNeedsSleepAtMaxExplosions()
	{
		this.catzilla.m_21557_(true);
		this.catzilla.setExplosionAmount(this.catzilla.getMaxExplosionAmount());
		// Awake at the maximum explosion count, feeding fails.
		assertEquals(InteractionResult.FAIL, this.use(CatzillaItems.URANIUM.get(), 64));
		this.catzilla.setExplosionAmount(this.catzilla.getMaxExplosionAmount() - 1);
		// Day time 13000 is night in Minecraft's day. The Catzilla falls asleep from the night,
		// one explosion short of the maximum.
		this.host.level.dayTime = 13000;
		for(int i = 0; i < 50 && !this.catzilla.isSleep(); i++)
		{
			this.host.tick(1);
		}
		assertTrue(this.catzilla.isSleep());
		// Sleep from the night alone does not allow feeding: the use fails and no feeding is
		// counted.
		assertEquals(InteractionResult.FAIL, this.use());
		assertEquals(0, this.catzilla.getFeedAmount());
	}

	@Test
	public void shiftClickCyclesCommandsWithMessage()
	{
		this.catzilla.m_21828_(this.host.player);
		// Sneaking makes the interaction switch commands instead of riding.
		this.host.player.m_20260_(true);
		String[] said = {"Catzilla will follow you", "Catzilla will stay", "Catzilla will defend you"};
		for(int i = 0; i < 3; i++)
		{
			assertEquals(InteractionResult.SUCCESS, this.use());
			// Trace from command 0: the first click gives 1 and "follow". The second gives 2,
			// sitting on, and "stay". The third wraps to 0 and "defend".
			assertEquals((i + 1) % 3, this.catzilla.getCommand());
			assertEquals(i == 1, this.catzilla.m_21827_());
			assertEquals(said[i], this.host.player.messages.get(i).getString());
		}
	}

	@Test
	public void brushingUraniumOreGivesUranium()
	{
		BlockPos pos = new BlockPos(3, 63, 3);
		this.host.level.m_46597_(pos, CatzillaBlocks.URANIUM_ORE.get().m_49966_());
		BrushableBlockEntity ore = (BrushableBlockEntity) this.host.level.m_7702_(pos);
		for(int i = 0; i < 10; i++)
		{
			// Ten brush strokes, each with a later time argument, then exactly one uranium item
			// must lie within 2 blocks of the ore.
			ore.m_276923_(i, this.host.player, Direction.UP);
		}
		List<ItemEntity> drops = this.host.level.m_6443_(ItemEntity.class, new AABB(pos).m_82400_(2.0D), e -> true);
		assertEquals(1, drops.size());
		assertEquals(CatzillaItems.URANIUM.get(), drops.get(0).m_32055_().m_41720_());
	}
}
