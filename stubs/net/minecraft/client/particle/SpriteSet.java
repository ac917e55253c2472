// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

// Sprites are plain texture names here.
@FunctionalInterface
public interface SpriteSet { ResourceLocation m_5819_(int age, int lifetime); }
