// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
	private final InputConstants.Key key;
	private boolean down;

	/**
	 * Name, context and category are dropped here. In the game the mapping is also recorded by
	 * name and category, and Forge's isDown also needs its conflict context to be active.
	 */
	public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int code, String category) { this.key = type.m_84895_(code); }

	public InputConstants.Key getKey() { return key; }

	public boolean m_90857_() { return down; }

	public void m_7249_(boolean down) { this.down = down; }
}
