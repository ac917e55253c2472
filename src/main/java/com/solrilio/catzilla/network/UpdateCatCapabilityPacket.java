/*
 * Carries a cat's UUID with its explosion time and feed amount from the server to clients, where
 * the handler writes both values into that cat's capability. read must take the fields in the
 * order write puts them: the UUID, then explosionTime, then feedAmount.
 */
package com.solrilio.catzilla.network;

import com.solrilio.catzilla.capabilities.CatCapabilityImpl;
import com.solrilio.catzilla.capabilities.ICatCapability;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Cat;
import net.minecraftforge.network.NetworkEvent;

public class UpdateCatCapabilityPacket
{
	private final UUID entityUUID;
	private final int explosionTime;
	private final int feedAmount;
	
	public UpdateCatCapabilityPacket(UUID uuid, int explosionTime, int feedAmount) 
	{
		this.entityUUID = uuid;
		this.explosionTime = explosionTime;
		this.feedAmount = feedAmount;
	}
	
	public static UpdateCatCapabilityPacket read(FriendlyByteBuf buf)
	{
		return new UpdateCatCapabilityPacket(buf.m_130259_(), buf.readInt(), buf.readInt());
	}

	public void write(FriendlyByteBuf buf)
	{
		buf.m_130077_(this.entityUUID);
		buf.writeInt(this.explosionTime);
		buf.writeInt(this.feedAmount);
	}
	
	/**
	 * The work is queued onto the main thread, and the packet is marked handled at once, before
	 * that work runs. It acts only when received on the client. It does nothing if the UUID finds
	 * no entity, or finds one that is not a Cat.
	 */
	public static boolean handle(UpdateCatCapabilityPacket message, Supplier<NetworkEvent.Context> ctx)
	{
		ctx.get().enqueueWork(() ->
		{
			if(ctx.get().getDirection().getReceptionSide().isClient())
			{
				CatzillaUtil.getClientLevel((level) ->
				{
					Entity entity = CatzillaUtil.getEntityByUUID(level, message.entityUUID);
					if(entity instanceof Cat cat)
					{
						// If the cat has no capability attached, a new CatCapabilityImpl for it
						// receives the values instead.
						ICatCapability cap = cat.getCapability(CatCapabilityImpl.CAT).orElse(new CatCapabilityImpl(cat));
						cap.setExplosionTime(message.explosionTime);
						cap.setFeedAmount(message.feedAmount);
					}
				});
			}
		});
		ctx.get().setPacketHandled(true);
		return true;
	}
}
