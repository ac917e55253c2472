// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
	String getString();
}
