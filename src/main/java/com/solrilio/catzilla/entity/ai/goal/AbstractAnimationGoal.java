package com.solrilio.catzilla.entity.ai.goal;

import com.solrilio.catzilla.entity.IAnimatable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * A skill played as an animation. It starts on a live target once its cooldown is over and no
 * animation plays, lasts while the animation tick runs, and calls performSkill when the warm-up
 * has counted down. Skill goals hold no flags: they all sit at priority 0, where a goal cannot take
 * a flag another holds, and one skill (the kiss) must be able to start while another (the breath)
 * runs.
 */
public abstract class AbstractAnimationGoal<T extends Mob & IAnimatable> extends Goal
{
	protected final T mob;
	/**
	 * The f_19797_ from which the skill may start again; set in m_8041_.
	 */
	protected int nextSkillTickCount;
	/**
	 * Ticks until performSkill. Setting it again inside performSkill calls it once more.
	 */
	protected int skillWarmupDelay;

	public AbstractAnimationGoal(T mob)
	{
		this.mob = mob;
	}

	@Override
	public boolean m_8036_()
	{
		LivingEntity target = this.mob.m_5448_();
		return target != null && target.m_6084_() && this.mob.f_19797_ >= this.nextSkillTickCount && !this.mob.isAnimationPlaying();
	}

	@Override
	public boolean m_8045_()
	{
		return this.mob.getAnimationTick() > 0;
	}

	@Override
	public void m_8056_()
	{
		this.mob.setAnimationTick(this.getSkillUsingTime());
		this.skillWarmupDelay = this.m_183277_(this.getSkillWarmupTime());
	}

	@Override
	public void m_8037_()
	{
		if(this.skillWarmupDelay > 0 && --this.skillWarmupDelay == 0)
		{
			this.performSkill();
		}
	}

	@Override
	public void m_8041_()
	{
		this.nextSkillTickCount = this.mob.f_19797_ + this.getSkillUsingInterval();
	}

	/**
	 * Ticked every tick, so every value of the animation tick is seen once.
	 */
	@Override
	public boolean m_183429_()
	{
		return true;
	}

	public void performSkill()
	{

	}

	/**
	 * Animation ticks the skill lasts.
	 */
	public abstract int getSkillUsingTime();

	/**
	 * Ticks from the start to performSkill.
	 */
	public abstract int getSkillWarmupTime();

	/**
	 * Cooldown in ticks from the end to the next start.
	 */
	public abstract int getSkillUsingInterval();
}
