// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String id;
	final double defaultValue;
	public Attribute(String id, double defaultValue) { this.id = id; this.defaultValue = defaultValue; }
	public String toString() { return id; }
}
