// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.core;

import java.util.*;
import net.minecraft.world.phys.*;

public class BlockPos {
	protected int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static BlockPos m_274446_(Vec3 v) { return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_)); }

	// Host helper: every block position whose cube the box overlaps
	public static List<BlockPos> inside(AABB b) {
		List<BlockPos> list = new ArrayList<>();
		for (int i = (int) Math.floor(b.f_82288_); i < b.f_82291_; i++)
			for (int j = (int) Math.floor(b.f_82289_); j < b.f_82292_; j++)
				for (int k = (int) Math.floor(b.f_82290_); k < b.f_82293_; k++) list.add(new BlockPos(i, j, k));
		return list;
	}

	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos m_121996_(BlockPos p) { return m_7918_(-p.x, -p.y, -p.z); }
	public BlockPos m_121945_(Direction d) { return m_7918_(d.x, d.y, d.z); }
	public BlockPos m_7494_() { return m_7918_(0, 1, 0); }
	public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
	public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }
	/**
	 * Always a fresh copy; in the game an immutable BlockPos returns itself here, and only a
	 * mutable one is copied.
	 */
	public BlockPos m_7949_() { return new BlockPos(x, y, z); }
	public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }
	public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	public int hashCode() { return (y + z * 31) * 31 + x; }
	public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
		public MutableBlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
		public MutableBlockPos m_122173_(Direction d) { x += d.x; y += d.y; z += d.z; return this; }
	}
}
