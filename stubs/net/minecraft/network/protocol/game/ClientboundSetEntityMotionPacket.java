// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network.protocol.game;

import java.util.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener> {
	public final UUID entity;
	public final Vec3 motion;

	public ClientboundSetEntityMotionPacket(Entity entity) {
		this.entity = entity.m_20148_();
		// Unclamped; the game caps axes at 3.9.
		motion = entity.m_20184_();
	}
}
