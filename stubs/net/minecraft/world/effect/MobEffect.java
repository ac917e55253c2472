// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.effect;

public class MobEffect {
	private final String id;
	MobEffect(String id) { this.id = id; }
	public String m_19481_() { return id; }
}
