/*
 * Checks how EntityCatzilla takes damage. The loss helper spawns a fresh Catzilla for each call,
 * sets its variant, applies 20 damage from the given source, and returns max health minus current
 * health. The other tests hit tamed and wild Catzillas and read the rage and explosion meters,
 * including during sleep.
 */
package com.solrilio.catzilla;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.entity.living.EntityCatzilla.CatzillaVariant;

import java.util.function.Function;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;

import org.junit.jupiter.api.Test;

public class DamageTest
{
	private final TestHost host = new TestHost();

	private float loss(CatzillaVariant variant, Function<DamageSources, DamageSource> source)
	{
		EntityCatzilla catzilla = this.host.catzilla(0.5D, 8.5D);
		catzilla.setVariant(variant);
		catzilla.m_6469_(source.apply(catzilla.m_269291_()), 20.0F);
		return catzilla.m_21233_() - catzilla.m_21223_();
	}

	@Test
	public void variantsChangeTheHealthLost()
	{
		// The variants scale the 20 damage: 1954 loses 23 and Legendary 18 from the m_269093_
		// source, while 2000 loses 18 from a player hit but the full 20 from m_269341_.
		assertEquals(23.0F, this.loss(CatzillaVariant.VARIANT_1954, s -> s.m_269093_(null, null)), 0.01F);
		assertEquals(18.0F, this.loss(CatzillaVariant.LEGENDARY, s -> s.m_269093_(null, null)), 0.01F);
		assertEquals(18.0F, this.loss(CatzillaVariant.VARIANT_2000, s -> s.m_269075_(this.host.player)), 0.01F);
		assertEquals(20.0F, this.loss(CatzillaVariant.VARIANT_2000, DamageSources::m_269341_), 0.01F);
	}

	@Test
	public void hitsFillTheMeters()
	{
		EntityCatzilla tamed = this.host.catzilla(0.5D, 8.5D);
		EntityCatzilla wild = this.host.catzilla(10.5D, 8.5D);
		tamed.m_21828_(this.host.player);
		tamed.m_21557_(true);
		wild.m_21557_(true);
		assertTrue(tamed.m_6469_(tamed.m_269291_().m_269093_(null, null), 1.0F));
		assertTrue(wild.m_6469_(wild.m_269291_().m_269093_(null, null), 1.0F));
		// Eleven ticks separate the tamed one's two hits. After them its rage is 7 and its
		// explosion meter stays 0, while the wild one's single hit set its explosion meter to 1.
		this.host.tick(11);
		tamed.m_6469_(tamed.m_269291_().m_269075_(this.host.player), 1.0F);
		assertEquals(7, tamed.getRageAmount());
		assertEquals(0, tamed.getExplosionAmount());
		assertEquals(1, wild.getExplosionAmount());
		// A cactus hurts but reports false; it is no explosion and the wild one has no rage.
		assertFalse(wild.m_6469_(wild.m_269291_().m_269325_(), 5.0F));
		// The 6 is the earlier hit's 1 plus the cactus's 5.
		assertEquals(wild.m_21233_() - 6.0F, wild.m_21223_(), 0.01F);
		assertEquals(1, wild.getExplosionAmount());
		assertEquals(0, wild.getRageAmount());
	}

	@Test
	public void metersRestWhileAsleepAndMoveOnceAwake()
	{
		EntityCatzilla wild = this.host.catzilla(0.5D, 8.5D);
		wild.m_21557_(true);
		// dayTime 13000 is held for up to 100 ticks until it sleeps, and a hit while asleep leaves
		// the explosion meter at 0. Once dayTime 24000 wakes it, 41 more ticks pass before a hit
		// counts again.
		this.host.level.dayTime = 13000;
		for(int i = 0; i < 100 && !wild.isSleep(); i++)
		{
			this.host.tick(1);
		}
		assertTrue(wild.m_6469_(wild.m_269291_().m_269093_(null, null), 1.0F));
		assertEquals(0, wild.getExplosionAmount());
		this.host.level.dayTime = 24000;
		for(int i = 0; i < 100 && wild.isSleep(); i++)
		{
			this.host.tick(1);
		}
		this.host.tick(41);
		wild.m_6469_(wild.m_269291_().m_269093_(null, null), 1.0F);
		assertEquals(1, wild.getExplosionAmount());
	}
}
