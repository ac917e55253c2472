// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.animation;

import java.util.*;

public record AnimationDefinition(float length, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
	public static class Builder {
		private final float length;
		private boolean looping;
		private final Map<String, List<AnimationChannel>> animations = new HashMap<>();

		private Builder(float length) { this.length = length; }

		public static Builder m_232275_(float seconds) { return new Builder(seconds); }

		public Builder m_232274_() {
			looping = true;
			return this;
		}

		public Builder m_232279_(String part, AnimationChannel channel) {
			animations.computeIfAbsent(part, p -> new ArrayList<>()).add(channel);
			return this;
		}

		public AnimationDefinition m_232282_() { return new AnimationDefinition(length, looping, animations); }
	}
}
