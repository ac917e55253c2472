// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.util;

import java.util.Random;

/**
 * A class wrapping java.util.Random; the game's is an interface.
 */
public class RandomSource {
	private final Random r;
	private RandomSource(Random r) { this.r = r; }
	public static RandomSource m_216327_() { return new RandomSource(new Random()); }
	public static RandomSource m_216335_(long seed) { return new RandomSource(new Random(seed)); }
	public boolean m_188499_() { return r.nextBoolean(); }
	public double m_188500_() { return r.nextDouble(); }
	public float m_188501_() { return r.nextFloat(); }
	public int m_188503_(int bound) { return r.nextInt(bound); }
	public int m_216339_(int from, int bound) { return from + r.nextInt(bound - from); }
}
