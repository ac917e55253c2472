// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

/**
 * Public fields replace the game's getters.
 */
public class ClientboundStopSoundPacket implements Packet<ClientGamePacketListener> {
	public final ResourceLocation name;
	public final SoundSource source;

	public ClientboundStopSoundPacket(ResourceLocation name, SoundSource source) {
		this.name = name;
		this.source = source;
	}
}
