/*
 * Lets a client ask the server to change a Catzilla's current goal by sending the goal's fully
 * qualified class name. The server resolves the name to a Class and stores it in the entity's goal
 * field.
 */
package com.solrilio.catzilla.network;

import com.solrilio.catzilla.entity.ai.goal.CatzillaKissOfDeathGoal;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class UpdateCatzillaGoalPacket
{
	private final UUID entityUUID;
	private final String goalName;
	
	public UpdateCatzillaGoalPacket(UUID uuid, String goalName) 
	{
		this.entityUUID = uuid;
		this.goalName = goalName;
	}
	
	public static UpdateCatzillaGoalPacket read(FriendlyByteBuf buf)
	{
		// The string comes after the UUID, matching the order in write.
		return new UpdateCatzillaGoalPacket(buf.m_130259_(), buf.m_130277_());
	}

	public void write(FriendlyByteBuf buf)
	{
		buf.m_130077_(this.entityUUID);
		buf.m_130070_(this.goalName);
	}
	
	public static boolean handle(UpdateCatzillaGoalPacket message, Supplier<NetworkEvent.Context> ctx)
	{
		ctx.get().enqueueWork(() ->
		{
			if(ctx.get().getDirection().getReceptionSide().isServer())
			{
				Entity entity = CatzillaUtil.getEntityByUUID(ctx.get().getSender().f_19853_, message.entityUUID);
				// The same sender check as the other Catzilla packets, made before the goal name
				// is looked at.
				if(entity instanceof EntityCatzilla catzilla && ctx.get().getSender().m_20202_() == catzilla)
				{
					// only the kiss of death goal may replace the goal while an animation is playing
					if(!catzilla.isAnimationPlaying() || message.goalName.equals(CatzillaKissOfDeathGoal.class.getName()))
					{
						try 
						{
							// forName with false loads the class with this class's loader but does
							// not run its static initialisers. A name such as the value of
							// CatzillaKissOfDeathGoal.class.getName() resolves. An unknown name
							// falls into the catch and leaves goal as it was.
							catzilla.goal = Class.forName(message.goalName, false, UpdateCatzillaGoalPacket.class.getClassLoader());
						} 
						catch (ClassNotFoundException e) 
						{
							e.printStackTrace();
						}
					}
				}
			}
		});
		ctx.get().setPacketHandled(true);
		return true;
	}
}
