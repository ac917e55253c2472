/*
 * Lets a client switch a Catzilla's breath flag on the server. The UUID and the boolean are
 * written and read in that order, and the handler applies the flag on the main thread.
 */
package com.solrilio.catzilla.network;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class UpdateCatzillaBreathPacket
{
	private final UUID entityUUID;
	private final boolean isBreath;
	
	public UpdateCatzillaBreathPacket(UUID uuid, boolean isBreath) 
	{
		this.entityUUID = uuid;
		this.isBreath = isBreath;
	}
	
	public static UpdateCatzillaBreathPacket read(FriendlyByteBuf buf)
	{
		return new UpdateCatzillaBreathPacket(buf.m_130259_(), buf.readBoolean());
	}

	public void write(FriendlyByteBuf buf)
	{
		buf.m_130077_(this.entityUUID);
		buf.writeBoolean(this.isBreath);
	}
	
	public static boolean handle(UpdateCatzillaBreathPacket message, Supplier<NetworkEvent.Context> ctx)
	{
		ctx.get().enqueueWork(() ->
		{
			// A copy that arrives on the client is ignored.
			if(ctx.get().getDirection().getReceptionSide().isServer())
			{
				Entity entity = CatzillaUtil.getEntityByUUID(ctx.get().getSender().f_19853_, message.entityUUID);
				// The flag changes only if the UUID names an EntityCatzilla in the sender's
				// f_19853_ and the sender's m_20202_() is that same entity. Otherwise the packet
				// is dropped without any message.
				if(entity instanceof EntityCatzilla catzilla && ctx.get().getSender().m_20202_() == catzilla)
				{
					catzilla.setBreath(message.isBreath);
				}
			}
		});
		ctx.get().setPacketHandled(true);
		return true;
	}
}
