// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
	String getString();
}
