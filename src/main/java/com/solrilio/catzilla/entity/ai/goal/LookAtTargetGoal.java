/*
 * Turns a mob toward its living target through the mob's own lookAtTarget, for as long as canLook
 * allows it.
 */
package com.solrilio.catzilla.entity.ai.goal;

import com.solrilio.catzilla.entity.IAnimatable;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class LookAtTargetGoal<T extends Mob & IAnimatable> extends Goal
{
	private final T mob;
	
	public LookAtTargetGoal(T mob)
	{
		this.mob = mob;
	}

	@Override
	public boolean m_8036_()
	{
		return this.mob.canLook() && this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
	}
	
	@Override
	public void m_8056_() 
	{
		// The null check guards the call in case the target has been cleared since m_8036_ ran.
		if(this.mob.m_5448_() != null)
		{
			this.mob.lookAtTarget();
		}
	}
	
	@Override
	public void m_8037_()
	{
		if(this.mob.m_5448_() != null)
		{
			this.mob.lookAtTarget();
		}
	}
	
	@Override
	public boolean m_183429_() 
	{
		return true;
	}
}
