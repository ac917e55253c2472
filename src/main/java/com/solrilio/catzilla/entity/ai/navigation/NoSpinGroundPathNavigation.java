package com.solrilio.catzilla.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/**
 * Ground navigation for a very large mob. It cannot put its centre on a waypoint without
 * overshooting and turning on the spot, so a waypoint counts as reached within half its width
 * plus a reach, and the path ends (the mob stops) once the last one is.
 */
public class NoSpinGroundPathNavigation extends GroundPathNavigation
{
	private final float reach;

	public NoSpinGroundPathNavigation(Mob pMob, Level pLevel)
	{
		super(pMob, pLevel);
		this.reach = 1.0F;
	}

	@Override
	protected void m_7636_()
	{
		this.f_26505_ = this.f_26494_.m_20205_() / 2.0F + this.reach;
		followPath(this.f_26494_, this.f_26496_, this.f_26505_, false);
	}

	/**
	 * Advances past every waypoint within maxDistance: horizontally and within the mob's height on
	 * land, in all three axes in water.
	 */
	static void followPath(Mob mob, Path path, float maxDistance, boolean inWater)
	{
		while(!path.m_77392_())
		{
			Vec3 next = path.m_77380_(mob);
			double dx = next.f_82479_ - mob.m_20185_();
			double dy = next.f_82480_ - mob.m_20186_();
			double dz = next.f_82481_ - mob.m_20189_();
			double dist = dx * dx + dz * dz + (inWater ? dy * dy : 0.0D);
			if(dist > maxDistance * maxDistance || !inWater && Math.abs(dy) >= mob.m_20206_())
			{
				return;
			}
			path.m_77374_();
		}
	}
}
