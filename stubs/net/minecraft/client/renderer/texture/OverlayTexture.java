// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.client.renderer.texture;

public class OverlayTexture { public static final int f_118083_ = 655360; }
