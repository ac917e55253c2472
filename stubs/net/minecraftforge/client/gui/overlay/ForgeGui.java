// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
