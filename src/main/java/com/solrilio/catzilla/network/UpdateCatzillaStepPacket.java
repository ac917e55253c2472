/*
 * Client-to-server notice that a Catzilla took a step; the server answers by calling onStep on
 * that entity.
 */
package com.solrilio.catzilla.network;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class UpdateCatzillaStepPacket
{
	private final UUID entityUUID;
	
	public UpdateCatzillaStepPacket(UUID uuid) 
	{
		this.entityUUID = uuid;
	}
	
	public static UpdateCatzillaStepPacket read(FriendlyByteBuf buf)
	{
		return new UpdateCatzillaStepPacket(buf.m_130259_());
	}

	public void write(FriendlyByteBuf buf)
	{
		buf.m_130077_(this.entityUUID);
	}
	
	/**
	 * The work is queued onto the main thread, and the packet is marked handled straight away.
	 */
	public static boolean handle(UpdateCatzillaStepPacket message, Supplier<NetworkEvent.Context> ctx)
	{
		ctx.get().enqueueWork(() ->
		{
			if(ctx.get().getDirection().getReceptionSide().isServer())
			{
				Entity entity = CatzillaUtil.getEntityByUUID(ctx.get().getSender().f_19853_, message.entityUUID);
				// Only the entity type is checked here, and the sender's m_20202_() is not
				// compared. Any sender whose f_19853_ holds an EntityCatzilla with this UUID
				// triggers onStep.
				if(entity instanceof EntityCatzilla catzilla)
				{
					catzilla.onStep();
				}
			}
		});
		ctx.get().setPacketHandled(true);
		return true;
	}
}
