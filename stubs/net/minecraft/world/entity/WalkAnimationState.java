// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed, position;
	public void m_267566_(float target, float factor) { speed += (target - speed) * factor; position += speed; }
	public float m_267731_() { return speed; }
	public float m_267756_() { return position; }
}
