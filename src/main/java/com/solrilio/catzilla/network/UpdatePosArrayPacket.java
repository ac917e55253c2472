/*
 * Carries an entity UUID and an array of positions from client to server. CatzillaRenderer sends
 * one each frame with the mouth and seat anchors. handle then stores the array on the matching
 * AbstractAnimatableWaterAnimal on the server.
 */
package com.solrilio.catzilla.network;

import com.solrilio.catzilla.entity.AbstractAnimatableWaterAnimal;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class UpdatePosArrayPacket
{
	private final UUID entityUUID;
	private final Vec3[] posArray;
	
	public UpdatePosArrayPacket(UUID uuid, Vec3[] posArray) 
	{
		this.entityUUID = uuid;
		this.posArray = posArray;
	}
	
	public static UpdatePosArrayPacket read(FriendlyByteBuf buf)
	{
		UUID uuid = buf.m_130259_();
		// Length comes first, and read must mirror write's order exactly or later fields misalign.
		Vec3[] posArray = new Vec3[buf.readInt()];
		for(int i = 0; i < posArray.length; i++)
		{
			// A false flag leaves the element null, matching a null written by write.
			if(buf.readBoolean())
			{
				posArray[i] = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
			}
		}
		return new UpdatePosArrayPacket(uuid, posArray);
	}

	public void write(FriendlyByteBuf buf)
	{
		buf.m_130077_(this.entityUUID);
		buf.writeInt(this.posArray.length);
		for(Vec3 pos : this.posArray)
		{
			// Each element is preceded by whether it is set; a null element carries no coordinates.
			buf.writeBoolean(pos != null);
			if(pos != null)
			{
				buf.writeDouble(pos.f_82479_);
				buf.writeDouble(pos.f_82480_);
				buf.writeDouble(pos.f_82481_);
			}
		}
	}
	
	public static boolean handle(UpdatePosArrayPacket message, Supplier<NetworkEvent.Context> ctx)
	{
		ctx.get().enqueueWork(() ->
		{
			// Runs only on server reception; a client receiving this packet does nothing.
			if(ctx.get().getDirection().getReceptionSide().isServer())
			{
				// The entity is looked up in the sending player's level.
				Entity entity = CatzillaUtil.getEntityByUUID(ctx.get().getSender().f_19853_, message.entityUUID);
				// Unknown UUIDs and other entity types are ignored.
				if(entity instanceof AbstractAnimatableWaterAnimal animal)
				{
					// The decoded array replaces the field wholesale, including its length and any
					// null elements.
					animal.posArray = message.posArray;
				}
			}
		});
		// The packet is marked handled at once, before the queued work runs.
		ctx.get().setPacketHandled(true);
		return true;
	}
}
