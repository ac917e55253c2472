// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
