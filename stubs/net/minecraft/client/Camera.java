// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class Camera {
	public Vec3 position = new Vec3(0.0D, 0.0D, 0.0D);
	public float xRot, yRot, roll;
	public boolean detached;

	// Host: puts the camera at the entity's eyes, backed off 4 blocks when detached (third person).
	public void setup(Entity entity, boolean detached) {
		this.position = new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
		this.yRot = entity.m_146908_();
		this.xRot = entity.m_146909_();
		this.roll = 0.0F;
		this.detached = detached;
		if (detached) { m_90568_(-m_90566_(4.0D), 0.0D, 0.0D); }
	}

	// No collision rays here: the full distance is always free.
	public double m_90566_(double distance) { return distance; }

	public void m_90568_(double forward, double up, double left) {
		Quaternionf rotation = new Quaternionf().rotationYXZ((float) Math.toRadians(-yRot), (float) Math.toRadians(xRot), 0.0F);
		Vector3f f = rotation.transform(new Vector3f(0.0F, 0.0F, 1.0F));
		Vector3f u = rotation.transform(new Vector3f(0.0F, 1.0F, 0.0F));
		Vector3f l = rotation.transform(new Vector3f(1.0F, 0.0F, 0.0F));
		position = new Vec3(position.f_82479_ + f.x * forward + u.x * up + l.x * left, position.f_82480_ + f.y * forward + u.y * up + l.y * left, position.f_82481_ + f.z * forward + u.z * up + l.z * left);
	}

	public boolean m_90594_() { return detached; }
}
