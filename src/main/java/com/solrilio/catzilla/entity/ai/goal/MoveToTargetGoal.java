/*
 * Moves a mob toward its living target through the mob's own moveToTarget, for as long as canMove
 * allows it, and stops its navigation in m_8041_.
 */
package com.solrilio.catzilla.entity.ai.goal;

import com.solrilio.catzilla.entity.IAnimatable;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class MoveToTargetGoal<T extends Mob & IAnimatable> extends Goal
{
	private final T mob;
	
	public MoveToTargetGoal(T mob)
	{
		this.mob = mob;
	}

	@Override
	public boolean m_8036_()
	{
		return this.mob.canMove() && this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
	}
	
	@Override
	public void m_8056_() 
	{
		if(this.mob.m_5448_() != null)
		{
			this.mob.moveToTarget();
		}
	}
	
	@Override
	public void m_8037_()
	{
		if(this.mob.m_5448_() != null)
		{
			this.mob.moveToTarget();
		}
	}
	
	@Override
	public boolean m_183429_() 
	{
		return true;
	}
	
	@Override
	public void m_8041_() 
	{
		// Stops whatever navigation is in progress when the goal is cleared.
		this.mob.m_21573_().m_26573_();
	}
}
