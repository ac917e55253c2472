// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network;

public class Connection {
}
