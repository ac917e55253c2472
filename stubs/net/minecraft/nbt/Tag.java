// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.nbt;

public interface Tag {
}
