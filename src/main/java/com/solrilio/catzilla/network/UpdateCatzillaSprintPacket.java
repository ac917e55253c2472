/*
 * Sends a sprint flag for a Catzilla from a client to the server. After checking the sender, the
 * server passes the flag to the entity's m_6858_.
 */
package com.solrilio.catzilla.network;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class UpdateCatzillaSprintPacket
{
	private final UUID entityUUID;
	private final boolean isSprint;
	
	public UpdateCatzillaSprintPacket(UUID uuid, boolean isSprint) 
	{
		this.entityUUID = uuid;
		this.isSprint = isSprint;
	}
	
	public static UpdateCatzillaSprintPacket read(FriendlyByteBuf buf)
	{
		return new UpdateCatzillaSprintPacket(buf.m_130259_(), buf.readBoolean());
	}

	public void write(FriendlyByteBuf buf)
	{
		buf.m_130077_(this.entityUUID);
		buf.writeBoolean(this.isSprint);
	}
	
	public static boolean handle(UpdateCatzillaSprintPacket message, Supplier<NetworkEvent.Context> ctx)
	{
		ctx.get().enqueueWork(() ->
		{
			// Nothing happens when this is received on the client.
			if(ctx.get().getDirection().getReceptionSide().isServer())
			{
				Entity entity = CatzillaUtil.getEntityByUUID(ctx.get().getSender().f_19853_, message.entityUUID);
				// The flag is applied only when the UUID resolves to an EntityCatzilla in the
				// sender's f_19853_ and the sender's m_20202_() is that entity.
				if(entity instanceof EntityCatzilla catzilla && ctx.get().getSender().m_20202_() == catzilla)
				{
					catzilla.m_6858_(message.isSprint);
				}
			}
		});
		ctx.get().setPacketHandled(true);
		return true;
	}
}
