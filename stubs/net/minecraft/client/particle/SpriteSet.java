// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

// Sprites are plain texture names here.
@FunctionalInterface
public interface SpriteSet { ResourceLocation m_5819_(int age, int lifetime); }
