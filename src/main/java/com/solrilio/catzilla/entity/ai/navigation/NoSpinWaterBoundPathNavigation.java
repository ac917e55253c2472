package com.solrilio.catzilla.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;

/**
 * Water counterpart of NoSpinGroundPathNavigation: a waypoint counts as reached within half the
 * mob's width plus reach, in all three axes.
 */
public class NoSpinWaterBoundPathNavigation extends WaterBoundPathNavigation
{
	private final float reach;

	public NoSpinWaterBoundPathNavigation(Mob pMob, Level pLevel)
	{
		this(pMob, pLevel, 1.0F);
	}

	public NoSpinWaterBoundPathNavigation(Mob pMob, Level pLevel, float reach)
	{
		super(pMob, pLevel);
		this.reach = reach;
	}

	@Override
	protected void m_7636_()
	{
		this.f_26505_ = this.f_26494_.m_20205_() / 2.0F + this.reach;
		NoSpinGroundPathNavigation.followPath(this.f_26494_, this.f_26496_, this.f_26505_, true);
	}
}
