// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {
	public interface Target { void m_232247_(ModelPart part, Vector3f value); }

	public interface Interpolation { Vector3f m_232222_(Vector3f dest, float delta, Keyframe[] keyframes, int from, int to, float scale); }

	public static class Targets {
		public static final Target f_232250_ = ModelPart::m_252854_;
		public static final Target f_232251_ = ModelPart::m_253123_;
		public static final Target f_232252_ = ModelPart::m_252899_;
	}

	public static class Interpolations {
		public static final Interpolation f_232229_ = (dest, d, k, i, j, scale) -> k[i].target().lerp(k[j].target(), d, dest).mul(scale);
		public static final Interpolation f_232230_ = (dest, d, k, i, j, scale) -> {
			Vector3f p0 = k[Math.max(0, i - 1)].target(), p1 = k[i].target(), p2 = k[j].target(), p3 = k[Math.min(k.length - 1, j + 1)].target();
			return dest.set(spline(d, p0.x, p1.x, p2.x, p3.x), spline(d, p0.y, p1.y, p2.y, p3.y), spline(d, p0.z, p1.z, p2.z, p3.z)).mul(scale);
		};

		// Catmull-Rom segment from b to c, with a and d as the neighbours.
		private static float spline(float t, float a, float b, float c, float d) { return 0.5F * (2 * b + (c - a) * t + (2 * a - 5 * b + 4 * c - d) * t * t + (3 * b - a - 3 * c + d) * t * t * t); }
	}
}
