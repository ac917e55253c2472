package com.solrilio.catzilla.misc;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A beam from start toward end that stops at the first solid block. After raytrace, collidePos
 * is where it stopped and getLaserLength how long it is.
 */
public class Laser
{
	public Vec3 collidePos;
	private float laserLength;

	/**
	 * Living entities, other than the owner and its riders, that the predicate accepts and whose
	 * box grown by width the beam crosses before it stops.
	 */
	public LaserHitResult raytrace(Level level, Vec3 start, Vec3 end, double width, Predicate<Entity> predicate, Entity owner)
	{
		Vec3 stop = this.clipBlocks(level, start, end);
		this.collidePos = stop;
		this.laserLength = (float) start.m_82554_(stop);
		AABB area = new AABB(Math.min(start.f_82479_, stop.f_82479_), Math.min(start.f_82480_, stop.f_82480_), Math.min(start.f_82481_, stop.f_82481_), Math.max(start.f_82479_, stop.f_82479_), Math.max(start.f_82480_, stop.f_82480_), Math.max(start.f_82481_, stop.f_82481_)).m_82400_(width);
		List<LivingEntity> entities = level.m_6443_(LivingEntity.class, area, t ->
		{
			if(t == owner || t.m_20202_() == owner)
			{
				return false;
			}
			AABB box = t.m_20191_().m_82400_(width);
			return (box.m_82390_(start) || box.m_82371_(start, stop).isPresent()) && predicate.test(t);
		});
		return new LaserHitResult(entities);
	}

	public float getLaserLength()
	{
		return this.laserLength;
	}

	/**
	 * Walks the blocks the segment crosses in order and returns the point where it enters the
	 * first one whose collision shape is a full block, or end.
	 */
	private Vec3 clipBlocks(Level level, Vec3 start, Vec3 end)
	{
		double length = end.m_82546_(start).m_82553_();
		if(length < 1.0E-7D)
		{
			return end;
		}
		double[] from = {start.f_82479_, start.f_82480_, start.f_82481_};
		double[] dir = {(end.f_82479_ - from[0]) / length, (end.f_82480_ - from[1]) / length, (end.f_82481_ - from[2]) / length};
		int[] block = new int[3];
		int[] step = new int[3];
		// Distance along the beam to the next block boundary on each axis, and between boundaries.
		double[] next = new double[3];
		double[] delta = new double[3];
		for(int i = 0; i < 3; i++)
		{
			block[i] = (int) Math.floor(from[i]);
			step[i] = dir[i] > 0 ? 1 : -1;
			delta[i] = dir[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dir[i]);
			next[i] = dir[i] == 0 ? Double.POSITIVE_INFINITY : (dir[i] > 0 ? block[i] + 1 - from[i] : from[i] - block[i]) * delta[i];
		}
		double t = 0.0D;
		while(t <= length)
		{
			BlockPos pos = new BlockPos(block[0], block[1], block[2]);
			if(level.m_8055_(pos).m_60838_(level, pos))
			{
				return new Vec3(from[0] + dir[0] * t, from[1] + dir[1] * t, from[2] + dir[2] * t);
			}
			int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			block[axis] += step[axis];
			t = next[axis];
			next[axis] += delta[axis];
		}
		return end;
	}

	public static class LaserHitResult
	{
		public final List<LivingEntity> entities;

		public LaserHitResult(List<LivingEntity> entities)
		{
			this.entities = entities;
		}
	}
}
