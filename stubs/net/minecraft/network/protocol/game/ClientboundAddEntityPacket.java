// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.*;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
	public final Entity entity;
	public ClientboundAddEntityPacket(Entity entity) { this.entity = entity; }
}
