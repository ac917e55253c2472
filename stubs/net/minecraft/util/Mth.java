// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.util;

public class Mth {
	public static float m_14031_(float v) { return (float) Math.sin(v); }
	public static float m_14089_(float v) { return (float) Math.cos(v); }
	public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static int m_14143_(float v) { return (int) Math.floor(v); }
	public static float m_14179_(float delta, float a, float b) { return a + delta * (b - a); }
	// Host helper: from turned toward to by at most max degrees
	public static float rotlerp(float from, float to, float max) { return from + m_14036_(m_14177_(to - from), -max, max); }

	public static float m_14177_(float v) {
		float f = v % 360;
		return f >= 180 ? f - 360 : f < -180 ? f + 360 : f;
	}
}
