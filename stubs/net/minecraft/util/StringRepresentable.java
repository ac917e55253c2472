// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_();
}
