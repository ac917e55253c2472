package com.solrilio.catzilla.entity.ai.goal;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.sound.CatzillaSounds;
import com.solrilio.catzilla.util.CatzillaUtil;

/**
 * Atomic breath. One animation tick counts down through three states: 3 (charge) for CHARGE_TIME
 * ticks, 4 (breath) down to END_TIME, then 5 (end). Untamed: 200 to 100 charging, which is the
 * span CatzillaLayer fades in over, then 90 ticks of breath. Tamed: 410 to 310 charging, then up to
 * 300 ticks of breath, the time a full charge bar of 600 lasts at 2 per tick; SHIN's smoke and fire
 * phases (animation tick 250 and up, 191 to 249) fall at the start of it.
 */
public class CatzillaAtomicBreathGoal extends AbstractAnimationGoal<EntityCatzilla>
{
	public static final int CHARGE_TIME = 100;
	public static final int END_TIME = 10;

	private int breathTicks;

	public CatzillaAtomicBreathGoal(EntityCatzilla mob)
	{
		super(mob);
	}

	@Override
	public boolean m_8036_()
	{
		if(this.mob.isAnimationPlaying() || this.mob.isSleep() || this.mob.m_21825_())
		{
			return false;
		}
		// A rider breathes on demand: the client sets isBreath while G is held with charge left.
		if(this.mob.m_20160_())
		{
			return this.mob.isBreath() && this.mob.getChargeAmount() > 0;
		}
		return !this.mob.m_21824_() && super.m_8036_() && this.mob.m_20270_(this.mob.m_5448_()) <= 40.0F;
	}

	@Override
	public boolean m_8045_()
	{
		// Ends as soon as another skill (the kiss, state 9) has taken the animation state.
		int state = this.mob.getAnimationState();
		return super.m_8045_() && (state == 3 || state == 4 || state == 5);
	}

	@Override
	public void m_8056_()
	{
		super.m_8056_();
		this.breathTicks = 0;
		this.mob.setAnimationState(3);
		// Held still to the end; the end of state 5 releases it in onAnimationEnd.
		this.mob.setStopMoveTick(this.getSkillUsingTime());
		this.mob.m_5496_(this.mob.getChargeSound(), 2.0F, 1.0F);
	}

	@Override
	public void m_8037_()
	{
		int state = this.mob.getAnimationState();
		// Tamed, the breath lasts only while the rider holds it and charge remains.
		boolean keep = !this.mob.m_21824_() || this.mob.isBreath() && this.mob.getChargeAmount() > 0;
		if(state == 3 && !keep)
		{
			CatzillaUtil.stopSound(this.mob.getChargeSound(), this.mob.m_5720_());
			this.end();
			return;
		}
		super.m_8037_();
		if(this.mob.getAnimationState() == 4)
		{
			if(!keep || this.mob.getAnimationTick() <= END_TIME)
			{
				this.end();
				return;
			}
			if(this.breathTicks++ % 60 == 0)
			{
				this.mob.m_5496_(CatzillaSounds.CATZILLA_ATOMIC_BREATH_LOOP.get(), 2.0F, 1.0F);
			}
			if(this.mob.posArray[0] != null)
			{
				this.mob.doAtomicBreath();
			}
		}
	}

	/**
	 * The charge is over: the breath begins.
	 */
	@Override
	public void performSkill()
	{
		if(this.mob.getAnimationState() == 3)
		{
			this.mob.setAnimationState(4);
		}
	}

	private void end()
	{
		CatzillaUtil.stopSound(CatzillaSounds.CATZILLA_ATOMIC_BREATH_LOOP.get(), this.mob.m_5720_());
		this.mob.setAnimationState(5);
		this.mob.setAnimationTick(END_TIME);
	}

	@Override
	public void m_8041_()
	{
		super.m_8041_();
		int state = this.mob.getAnimationState();
		// A state another skill has set is left alone.
		if(state == 3 || state == 4 || state == 5)
		{
			this.mob.setAnimationState(0);
			this.mob.setAnimationTick(0);
		}
		this.mob.setStopMoveTick(0);
		CatzillaUtil.stopSound(CatzillaSounds.CATZILLA_ATOMIC_BREATH_LOOP.get(), this.mob.m_5720_());
	}

	@Override
	public int getSkillUsingTime()
	{
		return (this.mob.m_21824_() ? 310 : 100) + CHARGE_TIME;
	}

	@Override
	public int getSkillWarmupTime()
	{
		return CHARGE_TIME;
	}

	@Override
	public int getSkillUsingInterval()
	{
		return 400;
	}
}
