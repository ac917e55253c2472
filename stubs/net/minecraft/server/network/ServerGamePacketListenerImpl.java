// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	public final Connection f_9742_;
	// Host record of the packets sent to the player
	public final List<Packet<?>> sent = new ArrayList<>();
	public ServerGamePacketListenerImpl(Connection connection) { f_9742_ = connection; }
	public void m_9829_(Packet<?> p) { sent.add(p); }
}
