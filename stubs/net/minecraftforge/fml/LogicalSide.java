// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;
	public boolean isClient() { return this == CLIENT; }
	public boolean isServer() { return this == SERVER; }
}
