// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.client.particle;

public record ParticleRenderType(String name) { public static final ParticleRenderType f_107432_ = new ParticleRenderType("particle_sheet_lit"); }
