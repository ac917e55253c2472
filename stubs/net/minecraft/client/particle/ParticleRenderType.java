// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.particle;

public record ParticleRenderType(String name) { public static final ParticleRenderType f_107432_ = new ParticleRenderType("particle_sheet_lit"); }
