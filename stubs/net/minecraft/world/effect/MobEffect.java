// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.world.effect;

public class MobEffect {
	private final String id;
	MobEffect(String id) { this.id = id; }
	public String m_19481_() { return id; }
}
