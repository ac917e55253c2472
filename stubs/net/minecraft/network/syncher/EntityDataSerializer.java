// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
