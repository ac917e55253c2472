/*
 * Fires the burning variant's shockwave as an animation goal once its charge amount reaches 600
 * and the target is within 20. Starting the goal sets animation state 1, sets the charge to zero
 * and turns the shockwave flag on, so the charge has to build up again before the next use.
 */
package com.solrilio.catzilla.entity.ai.goal;

import com.solrilio.catzilla.entity.living.EntityCatzilla;

public class CatzillaShockwaveGoal extends AbstractAnimationGoal<EntityCatzilla>
{
	public CatzillaShockwaveGoal(EntityCatzilla mob) 
	{
		super(mob);
	}
	
	@Override
	public void m_8056_() 
	{
		super.m_8056_();
		this.mob.setAnimationState(1);
		this.mob.setChargeAmount(0);
		this.mob.setShockwave(true);
	}

	@Override
	public boolean m_8036_() 
	{
		// The charge and variant checks come first, so they also gate the goal-field branch.
		if(this.mob.getChargeAmount() < 600)
		{
			return false;
		}
		if(this.mob.getVariant() != EntityCatzilla.CatzillaVariant.BURNING)
		{
			return false;
		}
		return super.m_8036_() && this.canUseSkill() || this.mob.goal == this.getClass();
	}

	public boolean canUseSkill()
	{
		return this.mob.m_20270_(this.mob.m_5448_()) <= 20.0F && !this.mob.m_21825_() && !this.mob.isSleep() && !this.mob.m_20160_();
	}
	
	@Override
	public void m_8041_() 
	{
		super.m_8041_();
		this.mob.setAnimationState(0);
		this.mob.goal = null;
	}
	
	@Override
	public int getSkillUsingTime() 
	{
		return 160;
	}

	@Override
	public int getSkillWarmupTime() 
	{
		return 20;
	}

	@Override
	public int getSkillUsingInterval() 
	{
		return 600;
	}
}
