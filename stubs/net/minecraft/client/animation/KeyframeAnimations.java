// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
	public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) {
		float time = elapsedMillis / 1000.0F;
		if (definition.looping()) { time %= definition.length(); }
		float t = time;
		definition.boneAnimations().forEach((name, channels) -> model.m_233393_(name).ifPresent(part -> {
			for (AnimationChannel channel : channels) {
				// i: last keyframe at or before t; j: the next one (or i again at the end).
				Keyframe[] k = channel.keyframes();
				int i = 0;
				// At a time equal to a keyframe's timestamp this picks that keyframe with delta 0;
				// Minecraft's search picks the pair ending there with delta 1.
				while (i + 1 < k.length && k[i + 1].timestamp() <= t) { i++; }
				int j = Math.min(k.length - 1, i + 1);
				float delta = j == i ? 0.0F : Math.max(0.0F, Math.min(1.0F, (t - k[i].timestamp()) / (k[j].timestamp() - k[i].timestamp())));
				k[j].interpolation().m_232222_(cache, delta, k, i, j, scale);
				channel.target().m_232247_(part, cache);
			}
		}));
	}

	public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }

	public static Vector3f m_253186_(float x, float y, float z) { return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z)); }

	public static Vector3f m_253004_(double x, double y, double z) { return new Vector3f((float) (x - 1.0D), (float) (y - 1.0D), (float) (z - 1.0D)); }
}
