// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.nbt;

import java.util.*;

// Values are kept as plain Java objects, a UUID as int[4]
public class CompoundTag implements Tag {
	private final Map<String, Object> map = new HashMap<>();
	public void m_128365_(String k, Tag t) { map.put(k, t); }
	public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	public boolean m_128441_(String k) { return map.containsKey(k); }
	public void m_128405_(String k, int v) { map.put(k, v); }
	/**
	 * Only an int value is read; the game converts any numeric tag, while here a float or double
	 * under the key gives 0.
	 */
	public int m_128451_(String k) { return map.get(k) instanceof Integer i ? i : 0; }
	public void m_128350_(String k, float v) { map.put(k, v); }
	public float m_128457_(String k) { return map.get(k) instanceof Float f ? f : 0; }
	public void m_128347_(String k, double v) { map.put(k, v); }
	public double m_128459_(String k) { return map.get(k) instanceof Double d ? d : 0; }
	public void m_128379_(String k, boolean v) { map.put(k, v); }
	public boolean m_128471_(String k) { return map.get(k) instanceof Boolean b && b; }
	public boolean m_128403_(String k) { return map.get(k) instanceof int[] a && a.length == 4; }

	public void m_128362_(String k, UUID id) {
		long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
		map.put(k, new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	public UUID m_128342_(String k) {
		int[] a = (int[]) map.get(k);
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}
}
