/*
 * Sets up a single Forge SimpleChannel for the mod's packets and gives each packet class a numeric
 * ID in the order it is registered. It also offers helpers to send a message to the server or to
 * every connected player. registerMessages must run before any send, so that each class has its
 * encoder, decoder and handler. Both sides must register the same classes in the same order so
 * that the IDs agree.
 */
package com.solrilio.catzilla.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.server.ServerLifecycleHooks;

public class CatzillaNetwork
{
	/**
	 * The client and the server must both report exactly this string, or the two equals checks
	 * below refuse the connection.
	 */
	private static final String PROTOCOL_VERSION = "1";
	
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel
	(
		ResourceLocation.fromNamespaceAndPath("catzilla", "catzilla"), 
		() -> PROTOCOL_VERSION, 
	    PROTOCOL_VERSION::equals, 
	    PROTOCOL_VERSION::equals
	);
	
	/**
	 * Counter for discriminators: it starts at 0 and goes up once per registration, so the nine
	 * packets get IDs 0 to 8 (UpdatePosArrayPacket 0, UpdateCatzillaShockwavePacket 8). Calling
	 * registerMessages a second time would keep counting from 9.
	 */
	public static int ID = 0;
	
	public static void registerMessages()
	{
		// Each call pairs a class with its write, read and handle methods, so moving a line
		// changes the ID of that packet and of every packet after it.
		CHANNEL.registerMessage(ID++, UpdatePosArrayPacket.class, UpdatePosArrayPacket::write, UpdatePosArrayPacket::read, UpdatePosArrayPacket::handle);
		CHANNEL.registerMessage(ID++, UpdateCatzillaBreathPacket.class, UpdateCatzillaBreathPacket::write, UpdateCatzillaBreathPacket::read, UpdateCatzillaBreathPacket::handle);
		CHANNEL.registerMessage(ID++, UpdateCatCapabilityPacket.class, UpdateCatCapabilityPacket::write, UpdateCatCapabilityPacket::read, UpdateCatCapabilityPacket::handle);
		CHANNEL.registerMessage(ID++, UpdateCatzillaRoarPacket.class, UpdateCatzillaRoarPacket::write, UpdateCatzillaRoarPacket::read, UpdateCatzillaRoarPacket::handle);
		CHANNEL.registerMessage(ID++, UpdateCatzillaSprintPacket.class, UpdateCatzillaSprintPacket::write, UpdateCatzillaSprintPacket::read, UpdateCatzillaSprintPacket::handle);
		CHANNEL.registerMessage(ID++, UpdateCatzillaGoalPacket.class, UpdateCatzillaGoalPacket::write, UpdateCatzillaGoalPacket::read, UpdateCatzillaGoalPacket::handle);
		CHANNEL.registerMessage(ID++, UpdateCatzillaStepPacket.class, UpdateCatzillaStepPacket::write, UpdateCatzillaStepPacket::read, UpdateCatzillaStepPacket::handle);
		CHANNEL.registerMessage(ID++, UpdateCatzillaChargePackt.class, UpdateCatzillaChargePackt::write, UpdateCatzillaChargePackt::read, UpdateCatzillaChargePackt::handle);
		CHANNEL.registerMessage(ID++, UpdateCatzillaShockwavePacket.class, UpdateCatzillaShockwavePacket::write, UpdateCatzillaShockwavePacket::read, UpdateCatzillaShockwavePacket::handle);
	}
	
    public static <MSG> void sendToServer(final MSG message)
    {
        CHANNEL.sendToServer(message);
    }
	
    /**
     * Sends the same message to each ServerPlayer from the current server's m_6846_().m_11314_(),
     * over that player's f_8906_.f_9742_ connection. getCurrentServer() is dereferenced at once,
     * so this is only for use while a server is running. With no players connected the loop sends
     * nothing.
     */
    public static <MSG> void sendToAll(final MSG message)
    {
    	for(ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_())
    	{
    		CHANNEL.sendTo(message, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
    	}
    }
}
