// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.core;

public interface Registry<T> {
}
