// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.entity;

import java.util.*;

public interface LevelEntityGetter<T> {
	Iterable<T> m_142273_();
	T m_142694_(UUID uuid);
}
