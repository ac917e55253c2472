// Plain stand-in of the Minecraft/Forge host API.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() { poses.add(new Pose(new Matrix4f(), new Matrix3f())); }

	public void m_252880_(float x, float y, float z) { m_85850_().pose.translate(x, y, z); }

	public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }

	/**
	 * The normal matrix only takes the sign of each factor here. In Minecraft, unequal factors
	 * give the normal matrix their inverses rescaled by an inverse cube root, so non-uniform
	 * scales light differently.
	 */
	public void m_85841_(float x, float y, float z) {
		m_85850_().pose.scale(x, y, z);
		m_85850_().normal.scale(Math.signum(x), Math.signum(y), Math.signum(z));
	}

	public void m_252781_(Quaternionf rotation) {
		m_85850_().pose.rotate(rotation);
		m_85850_().normal.rotate(rotation);
	}

	public void m_85836_() { poses.addLast(new Pose(new Matrix4f(m_85850_().pose), new Matrix3f(m_85850_().normal))); }

	public void m_85849_() { poses.removeLast(); }

	public Pose m_85850_() { return poses.getLast(); }

	public record Pose(Matrix4f pose, Matrix3f normal) {
		public Matrix4f m_252922_() { return pose; }

		public Matrix3f m_252943_() { return normal; }
	}
}
