// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.world.level.entity;

import java.util.*;

public interface LevelEntityGetter<T> {
	Iterable<T> m_142273_();
	T m_142694_(UUID uuid);
}
