/*
 * Runs the legendary variant's kiss attack as an animation goal. When a target is within 7 and the
 * mob is free, it sets animation state 9 and swaps the charge sound for the kiss charge sound.
 * performSkill first picks a random living entity ahead of the mob that is no taller or wider than
 * the mob, and on a later call it turns kissing on. The tick method clears kissing and fires a
 * roar at fixed animation ticks that move when the mob is in rampage.
 */
package com.solrilio.catzilla.entity.ai.goal;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.sound.CatzillaSounds;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CatzillaKissOfDeathGoal extends AbstractAnimationGoal<EntityCatzilla>
{
	public CatzillaKissOfDeathGoal(EntityCatzilla mob) 
	{
		super(mob);
	}
	
	@Override
	public void m_8056_() 
	{
		super.m_8056_();
		this.mob.setAnimationState(9);
		CatzillaUtil.stopSound(this.mob.getChargeSound(), this.mob.m_5720_());
		this.mob.m_5496_(CatzillaSounds.CATZILLA_CHARGE_LEGENDARY_KISS.get(), 2.0F, 1.0F);
	}

	@Override
	public boolean m_8036_() 
	{
		if(this.mob.getVariant() != EntityCatzilla.CatzillaVariant.LEGENDARY)
		{
			return false;
		}
		// && binds tighter than ||, so this reads as (parent check and skill conditions) or (the
		// goal field names this class and the tick count has reached nextSkillTickCount).
		return super.m_8036_() && this.canUseSkill() || this.mob.goal == this.getClass() && this.mob.f_19797_ >= this.nextSkillTickCount;
	}

	public boolean canUseSkill()
	{
		// The mob must be within 7 of its target and in none of the m_21825_, sleep or m_20160_
		// states.
		return this.mob.m_20270_(this.mob.m_5448_()) <= 7.0F && !this.mob.m_21825_() && !this.mob.isSleep() && !this.mob.m_20160_();
	}
	
	@Override
	public void m_8037_() 
	{
		super.m_8037_();
		if(this.mob.isRampage())
		{
			// Ticks are offsets from the using time: in rampage 375 - 240 = 135, so kissing is
			// cleared at tick 135 and below, and the roar fires exactly at 375 - 280 = 95.
			if(this.mob.getAnimationTick() <= this.getSkillUsingTime() - 240)
			{
				this.mob.setKissing(false);
				this.mob.setKissTarget(null);
				CatzillaUtil.stopSound(CatzillaSounds.CATZILLA_ATOMIC_BREATH_LOOP_LEGENDARY.get(), this.mob.m_5720_());
			}
			
			if(this.mob.getAnimationTick() == this.getSkillUsingTime() - 280)
			{
				this.mob.doRoar(CatzillaSounds.CATZILLA_ROAR_LEGENDARY_KISS.get());
			}
		}
		else
		{
			// Outside rampage the using time is 276, which gives 136 and 96.
			if(this.mob.getAnimationTick() <= this.getSkillUsingTime() - 140)
			{
				this.mob.setKissing(false);
				this.mob.setKissTarget(null);
				CatzillaUtil.stopSound(CatzillaSounds.CATZILLA_ATOMIC_BREATH_LOOP_LEGENDARY.get(), this.mob.m_5720_());
			}
			
			if(this.mob.getAnimationTick() == this.getSkillUsingTime() - 180)
			{
				this.mob.doRoar(CatzillaSounds.CATZILLA_ROAR_LEGENDARY_KISS.get());
			}
		}
	}
	
	@Override
	public void performSkill() 
	{
		// With no target yet, a box of the mob's own width and height is placed at the getLookPos
		// point 2.5 ahead and grown by 2.5 to gather candidates.
		if(this.mob.getKissTarget() == null)
		{
			float width = this.mob.m_20205_() / 2.0F;
			AABB aabb = new AABB(-width, 0, -width, width, this.mob.m_20206_(), width);
			Vec3 targetPos = CatzillaUtil.getLookPos(new Vec2(this.mob.m_146909_(), this.mob.f_20883_), this.mob.m_20182_(), 0, 0, 2.5);
			List<LivingEntity> list = this.mob.f_19853_.m_6443_(LivingEntity.class,
					aabb.m_82383_(targetPos).m_82400_(2.5),
					t -> t != this.mob && this.mob.m_6779_(t) && !t.m_7307_(this.mob));
			// Drops any candidate taller or wider than the mob.
			list.removeIf(t -> t.m_20206_() > this.mob.m_20206_() || t.m_20205_() > this.mob.m_20205_());
			
			if(!list.isEmpty())
			{
				// A random candidate becomes the target and skillWarmupDelay is set from
				// m_183277_(20); when the list is empty, the animation tick is reset to 0 instead.
				this.mob.setKissTarget(Util.m_214621_(list, this.mob.m_217043_()));
				this.skillWarmupDelay = this.m_183277_(20);
			}
			else
			{
				this.mob.setAnimationTick(0);
			}
		}
		else
		{
			// Once a target exists, later calls turn kissing on and play the looping breath sound.
			this.mob.setKissing(true);
			this.mob.m_216990_(CatzillaSounds.CATZILLA_ATOMIC_BREATH_LOOP_LEGENDARY.get());
		}
	}

	@Override
	public void m_8041_() 
	{
		// Clearing the goal field means the || branch in m_8036_ no longer holds.
		super.m_8041_();
		CatzillaUtil.stopSound(CatzillaSounds.CATZILLA_CHARGE_LEGENDARY_KISS.get(), this.mob.m_5720_());
		this.mob.setAnimationState(0);
		this.mob.setKissTarget(null);
		this.mob.setKissing(false);
		this.mob.goal = null;
	}
	
	@Override
	public int getSkillUsingTime() 
	{ 
		if(this.mob.isRampage())
		{
			return 375;
		}
		return 276; 
	}

	@Override
	public int getSkillWarmupTime() 
	{
		return 20;
	}

	@Override
	public int getSkillUsingInterval() 
	{
		return 6000;
	}
}
