/*
 * Packet that carries one entity UUID; handle queues work that, on the server side only, finds
 * that entity and, if it is an EntityCatzilla equal to the sender's m_20202_(), clears its charge,
 * sets its roar cooldown and starts animation state 1 with the shockwave flag.
 */
package com.solrilio.catzilla.network;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class UpdateCatzillaShockwavePacket
{
    private final UUID entityUUID;
    
	public UpdateCatzillaShockwavePacket(UUID entityUUID)
	{
		this.entityUUID = entityUUID;
	}
	
	/**
	 * Reads back the single UUID that write puts in the buffer, so the two must stay in step.
	 */
	public static UpdateCatzillaShockwavePacket read(FriendlyByteBuf buf)
	{
		return new UpdateCatzillaShockwavePacket(buf.m_130259_());
	}
	
	public void write(FriendlyByteBuf buf)
	{
		buf.m_130077_(this.entityUUID);
	}
	
	public static boolean handle(UpdateCatzillaShockwavePacket message, Supplier<NetworkEvent.Context> ctx)
	{
		ctx.get().enqueueWork(() ->
		{
			// When this is received on the client, the queued work does nothing.
			if(ctx.get().getDirection().getReceptionSide().isServer()) 
			{
				Entity entity = CatzillaUtil.getEntityByUUID(ctx.get().getSender().f_19853_, message.entityUUID);
				// The instanceof test also rejects a null lookup result.
				if(entity instanceof EntityCatzilla catzilla && ctx.get().getSender().m_20202_() == catzilla)
				{
					catzilla.setChargeAmount(0);
					catzilla.roarCooldown = 7200;
					catzilla.setAnimationState(1);
					catzilla.setAnimationTick(160);
					catzilla.setAnimationPlaying(true);
					catzilla.setShockwave(true);
				}
			}
		});
		// The packet is marked handled at once, before the queued work has run.
		ctx.get().setPacketHandled(true);
		return true;
	}
}
