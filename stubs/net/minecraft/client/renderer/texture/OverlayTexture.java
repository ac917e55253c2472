// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.renderer.texture;

public class OverlayTexture { public static final int f_118083_ = 655360; }
