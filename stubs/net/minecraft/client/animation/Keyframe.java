// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {}
