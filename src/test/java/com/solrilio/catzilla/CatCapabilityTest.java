/*
 * Feeds uranium to a plain cat and follows it to its transformation. The feed count and an
 * explosion timer are read through the cat's capability on three cats: the server cat, a client
 * copy and a copy reloaded from the saved tag. Once EXPLOSION_TIME ticks have passed, the cat is
 * gone and exactly one EntityCatzilla stands at its exact spot. That Catzilla is playing animation
 * state 6, roars only after its animation tick falls to 90, and leaves a camera shake entity
 * beside it.
 */
package com.solrilio.catzilla;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.catzilla.capabilities.CatCapabilityImpl;
import com.solrilio.catzilla.capabilities.ICatCapability;
import com.solrilio.catzilla.entity.EntityCameraShake;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.item.CatzillaItems;
import com.solrilio.catzilla.sound.CatzillaSounds;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

public class CatCapabilityTest
{
	private static ICatCapability cap(Cat cat)
	{
		// Yields null when the entity carries no such capability, so a missing attachment fails
		// the test at the first getter call.
		return cat.getCapability(CatCapabilityImpl.CAT).orElse(null);
	}

	@Test
	public void catFedUraniumTurnsIntoRoaringCatzilla()
	{
		TestHost host = new TestHost();
		assertTrue(CatCapabilityImpl.CAT.isRegistered());
		host.client();
		Cat cat = host.spawn(EntityType.f_20553_, 4.5D, 4.5D);
		Cat clientCat = host.copy(cat);
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CatzillaItems.URANIUM.get(), 3));
		host.player.m_36157_(cat, InteractionHand.MAIN_HAND);
		assertEquals(2, host.player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
		// With f_35937_ set, the second feeding still counts, as the feed amount of 2 below shows,
		// yet the stack stays at 2.
		host.player.m_150110_().f_35937_ = true;
		host.player.m_36157_(cat, InteractionHand.MAIN_HAND);
		assertEquals(2, host.player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
		host.tick(50);
		assertEquals(2, cap(cat).getFeedAmount());
		// The timer has advanced one per tick since feeding: 50 ticks give 50.
		assertEquals(50, cap(cat).getExplosionTime());
		assertEquals(2, cap(clientCat).getFeedAmount());
		assertEquals(50, cap(clientCat).getExplosionTime());
		Cat loaded = EntityType.f_20553_.m_20615_(host.level);
		loaded.m_20258_(cat.m_20240_(new CompoundTag()));
		assertEquals(2, cap(loaded).getFeedAmount());
		assertEquals(50, cap(loaded).getExplosionTime());
		host.tick(CatCapabilityImpl.EXPLOSION_TIME - 50);
		assertTrue(cat.m_213877_());
		List<EntityCatzilla> found = host.level.m_6443_(EntityCatzilla.class, cat.m_20191_(), e -> true);
		assertEquals(1, found.size());
		EntityCatzilla catzilla = found.get(0);
		assertEquals(cat.m_20182_().toString(), catzilla.m_20182_().toString());
		assertEquals(6, catzilla.getAnimationState());
		assertTrue(catzilla.isAnimationPlaying());
		// The animation tick counts down; the roar must not have been played while it is still
		// above 90.
		while(catzilla.getAnimationTick() > 90)
		{
			assertTrue(host.level.sounds.stream().noneMatch(s -> s.sound() == CatzillaSounds.CATZILLA_ROAR_1954.get()));
			host.tick(1);
		}
		assertTrue(host.level.sounds.stream().anyMatch(s -> s.sound() == CatzillaSounds.CATZILLA_ROAR_1954.get()));
		assertEquals(1, host.level.m_6443_(EntityCameraShake.class, catzilla.m_20191_().m_82400_(1.0D), e -> true).size());
	}
}
