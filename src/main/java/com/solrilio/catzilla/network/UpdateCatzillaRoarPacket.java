/*
 * Client-to-server request that a Catzilla start its roar. Only the UUID travels, and the server
 * chooses the animation values itself.
 */
package com.solrilio.catzilla.network;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class UpdateCatzillaRoarPacket
{
	private final UUID entityUUID;
	
	public UpdateCatzillaRoarPacket(UUID uuid) 
	{
		this.entityUUID = uuid;
	}
	
	public static UpdateCatzillaRoarPacket read(FriendlyByteBuf buf)
	{
		return new UpdateCatzillaRoarPacket(buf.m_130259_());
	}

	public void write(FriendlyByteBuf buf)
	{
		buf.m_130077_(this.entityUUID);
	}
	
	public static boolean handle(UpdateCatzillaRoarPacket message, Supplier<NetworkEvent.Context> ctx)
	{
		ctx.get().enqueueWork(() ->
		{
			if(ctx.get().getDirection().getReceptionSide().isServer())
			{
				Entity entity = CatzillaUtil.getEntityByUUID(ctx.get().getSender().f_19853_, message.entityUUID);
				// Needs an EntityCatzilla whose entity is the same as the sender's m_20202_().
				if(entity instanceof EntityCatzilla catzilla && ctx.get().getSender().m_20202_() == catzilla)
				{
					// Animation state 1 goes with a tick count of 160. Both values are fixed here,
					// so the sending client cannot choose them.
					catzilla.setAnimationState(1);
					catzilla.setAnimationTick(160);
				}
			}
		});
		ctx.get().setPacketHandled(true);
		return true;
	}
}
