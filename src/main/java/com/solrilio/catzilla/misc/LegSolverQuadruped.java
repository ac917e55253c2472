package com.solrilio.catzilla.misc;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * How far the ground under each of four feet lies below the body. The feet sit at forwardCenter +
 * forward (front) and forwardCenter - forward (back) along the body, sideFront and sideBack to each
 * side; a foot reaches at most range down. Offsets and range are in blocks, times the scale passed
 * to update.
 */
public class LegSolverQuadruped
{
	public final Leg backLeft;
	public final Leg backRight;
	public final Leg frontLeft;
	public final Leg frontRight;

	public LegSolverQuadruped(float forwardCenter, float forward, float sideBack, float sideFront, float range)
	{
		this.backLeft = new Leg(forwardCenter - forward, sideBack, range);
		this.backRight = new Leg(forwardCenter - forward, -sideBack, range);
		this.frontLeft = new Leg(forwardCenter + forward, sideFront, range);
		this.frontRight = new Leg(forwardCenter + forward, -sideFront, range);
	}

	/**
	 * Called every tick with the body yaw in degrees.
	 */
	public void update(Entity entity, float yaw, float scale)
	{
		// At yaw 0 the body faces +z and its left side is +x.
		float rad = yaw * ((float) Math.PI / 180F);
		float sin = Mth.m_14031_(rad);
		float cos = Mth.m_14089_(rad);
		this.backLeft.update(entity, -sin, cos, cos, sin, scale);
		this.backRight.update(entity, -sin, cos, cos, sin, scale);
		this.frontLeft.update(entity, -sin, cos, cos, sin, scale);
		this.frontRight.update(entity, -sin, cos, cos, sin, scale);
	}

	public static class Leg
	{
		public final float forward;
		public final float side;
		public final float range;
		private float prevHeight;
		private float height;

		public Leg(float forward, float side, float range)
		{
			this.forward = forward;
			this.side = side;
			this.range = range;
		}

		/**
		 * Between the last two updates.
		 */
		public float getHeight(float partialTick)
		{
			return Mth.m_14179_(partialTick, this.prevHeight, this.height);
		}

		public void update(Entity entity, float forwardX, float forwardZ, float leftX, float leftZ, float scale)
		{
			this.prevHeight = this.height;
			double x = entity.m_20185_() + (forwardX * this.forward + leftX * this.side) * scale;
			double z = entity.m_20189_() + (forwardZ * this.forward + leftZ * this.side) * scale;
			this.height = fall(entity.f_19853_, x, entity.m_20186_(), z, this.range * scale);
		}

		private static float fall(Level level, double x, double y, double z, float range)
		{
			BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, y, z);
			// From the block at the body's feet down to the first solid one; none within range
			// counts as range.
			for(int i = 0; i <= range + 1; i++)
			{
				if(level.m_8055_(pos).m_60838_(level, pos))
				{
					return Mth.m_14036_((float) (y - (pos.m_123342_() + 1)), 0.0F, range);
				}
				pos.m_122173_(Direction.DOWN);
			}
			return range;
		}
	}
}
