/*
 * Holds per-entity state: a countdown and a feed count. Provider creates one per entity, exposes
 * it under CAT and saves both ints to the entity's data. On the server, tick adds one to the
 * countdown on each call, and at EXPLOSION_TIME it swaps the entity for a Catzilla playing
 * animation state 6 from tick 160. Any setter call that changes a value broadcasts both values in
 * one UpdateCatCapabilityPacket, keyed by the entity's m_20148_ value.
 */
package com.solrilio.catzilla.capabilities;

import com.solrilio.catzilla.entity.CatzillaEntities;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.network.CatzillaNetwork;
import com.solrilio.catzilla.network.UpdateCatCapabilityPacket;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class CatCapabilityImpl implements ICatCapability
{
	/**
	 * Forge fills this once the interface is registered. The anonymous CapabilityToken subclass
	 * carries the generic type ICatCapability.
	 */
	public static final Capability<ICatCapability> CAT = CapabilityManager.get(new CapabilityToken<>(){});

	/**
	 * Ticks a fed cat counts before a Catzilla takes its place.
	 */
	public static final int EXPLOSION_TIME = 200;

	/**
	 * Used only by sync, to reach the level and the id; tick works on the entity passed in.
	 */
	private final Entity entity;
	private int explosionTime;
	private int feedAmount;

	public CatCapabilityImpl(Entity entity)
	{
		this.entity = entity;
	}

	@Override
	public void tick(Entity entity)
	{
		if(!entity.f_19853_.f_46443_)
		{
			// The setter is used, so each server tick changes the value and sends one packet.
			this.setExplosionTime(this.explosionTime + 1);
			// Counting from 0, the swap happens on the 200th server tick the cat is ticked.
			if(this.explosionTime >= EXPLOSION_TIME)
			{
				EntityCatzilla catzilla = CatzillaEntities.CATZILLA.get().m_20615_(entity.f_19853_);
				// Creating the entity can give null; then nothing is removed and the count keeps
				// rising, so the swap is retried on each later tick.
				if(catzilla != null)
				{
					// The spawn animation: the model stays hidden above tick 138 and roars at 90.
					catzilla.m_146884_(entity.m_20182_());
					catzilla.setAnimationState(6);
					catzilla.setAnimationPlaying(true);
					catzilla.setAnimationTick(160);
					// The cat is removed before the Catzilla is added in its place.
					entity.m_146870_();
					entity.f_19853_.m_7967_(catzilla);
				}
			}
		}
	}

	@Override
	public int getExplosionTime()
	{
		return this.explosionTime;
	}

	@Override
	public void setExplosionTime(int time)
	{
		// Setting the same value again sends nothing, so repeated writes of an unchanged value
		// cost no traffic.
		if(this.explosionTime != time)
		{
			this.explosionTime = time;
			this.sync();
		}
	}

	@Override
	public int getFeedAmount()
	{
		return this.feedAmount;
	}

	@Override
	public void setFeedAmount(int amount)
	{
		if(this.feedAmount != amount)
		{
			this.feedAmount = amount;
			this.sync();
		}
	}

	// Only the server sends; the client's copy is set by the packet itself
	private void sync()
	{
		if(!this.entity.f_19853_.f_46443_)
		{
			CatzillaNetwork.sendToAll(new UpdateCatCapabilityPacket(this.entity.m_20148_(), this.explosionTime, this.feedAmount));
		}
	}

	/**
	 * Attached to every cat; keeps both values in the cat's saved data.
	 */
	public static class Provider implements ICapabilitySerializable<CompoundTag>
	{
		private final CatCapabilityImpl cap;
		private final LazyOptional<ICatCapability> optional;

		public Provider(Entity entity)
		{
			this.cap = new CatCapabilityImpl(entity);
			this.optional = LazyOptional.of(() -> this.cap);
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side)
		{
			// The optional is handed out only when the requested capability is CAT; side is
			// ignored.
			return CAT.orEmpty(capability, this.optional);
		}

		@Override
		public CompoundTag serializeNBT()
		{
			CompoundTag tag = new CompoundTag();
			tag.m_128405_("explosionTime", this.cap.explosionTime);
			tag.m_128405_("feedAmount", this.cap.feedAmount);
			return tag;
		}

		@Override
		public void deserializeNBT(CompoundTag tag)
		{
			// Fields, not setters: loading sends nothing
			this.cap.explosionTime = tag.m_128451_("explosionTime");
			// Keys must match the ones written in serializeNBT.
			this.cap.feedAmount = tag.m_128451_("feedAmount");
		}
	}
}
