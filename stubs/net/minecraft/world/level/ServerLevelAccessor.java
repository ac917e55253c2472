// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelReader {
}
