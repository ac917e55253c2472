// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double base;
	public AttributeInstance(double base) { this.base = base; }
	public double m_22115_() { return base; }
	public void m_22100_(double v) { base = v; }
	public double m_22135_() { return base; }
}
