// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.gui.screens;

public class Screen {
}
