// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String id;
	final double defaultValue;
	public Attribute(String id, double defaultValue) { this.id = id; this.defaultValue = defaultValue; }
	public String toString() { return id; }
}
