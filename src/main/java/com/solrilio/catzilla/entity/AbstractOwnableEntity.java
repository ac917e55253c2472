/*
 * Base for non-living entities that remember an owner of type T by UUID. The UUID sits in synced
 * entity data as an Optional and is saved under the key Owner only when present. It is resolved
 * back to an entity through CatzillaUtil.getEntityByUUID on every getOwner call, so no reference
 * to the owner entity itself is kept.
 */
package com.solrilio.catzilla.entity;

import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public abstract class AbstractOwnableEntity<T extends Entity> extends Entity
{
	public static final EntityDataAccessor<Optional<UUID>> OWNER_UUID = SynchedEntityData.m_135353_(AbstractOwnableEntity.class, EntityDataSerializers.f_135041_);
	
	public AbstractOwnableEntity(EntityType<?> pEntityType, Level pLevel)
	{
		super(pEntityType, pLevel);
	}

	@Override
	protected void m_8097_() 
	{
		// The owner starts empty, so getOwner returns null until setOwner or a loaded tag supplies
		// a UUID.
		this.f_19804_.m_135372_(OWNER_UUID, Optional.empty());
	}

	@Override
	public void m_7380_(CompoundTag pCompound)
	{
		if(this.f_19804_.m_135370_(OWNER_UUID).isPresent())
		{
			// An absent owner is encoded by leaving the key out, which m_7378_ mirrors.
			pCompound.m_128362_("Owner", this.f_19804_.m_135370_(OWNER_UUID).get());
		}
	}

	@Override
	public void m_7378_(CompoundTag pCompound)
	{
		// Without an Owner key the current value is kept, which right after construction is empty.
		if(pCompound.m_128403_("Owner"))
		{
			this.f_19804_.m_135381_(OWNER_UUID, Optional.of(pCompound.m_128342_("Owner")));
		}
	}
	
	public void setOwner(T owner)
	{
		if(owner == null)
		{
			this.f_19804_.m_135381_(OWNER_UUID, Optional.empty());
		}
		else
		{
			// Only the owner's UUID from m_20148_() is stored, and passing null clears it.
			this.f_19804_.m_135381_(OWNER_UUID, Optional.of(owner.m_20148_()));
		}
	}
	
	@Nullable
	public T getOwner()
	{
		if(this.f_19804_.m_135370_(OWNER_UUID).isPresent())
		{
			// The lookup is unchecked. Because of erasure, an entity of another type fails only
			// where the result is used as T. A null result must be handled.
			return CatzillaUtil.getEntityByUUID(this.f_19853_, this.f_19804_.m_135370_(OWNER_UUID).get());
		}
		return null;
	}
	
	@Override
	public Packet<ClientGamePacketListener> m_5654_()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
