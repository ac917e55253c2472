/*
 * Drives a swipe attack as an animation goal. When the target is within 5 and the mob is free to
 * act, the goal sets animation state 2 and plays the swipe sound, and performSkill then hits every
 * living entity in a box ahead of the mob. Timings depend on the variant: the using time is
 * shorter when the goal field already names this class, and the interval is shorter in rampage.
 */
package com.solrilio.catzilla.entity.ai.goal;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.sound.CatzillaSounds;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CatzillaMeleeAttackGoal extends AbstractAnimationGoal<EntityCatzilla>
{
	public CatzillaMeleeAttackGoal(EntityCatzilla mob) 
	{
		super(mob);
	}
	
	@Override
	public void m_8056_() 
	{
		super.m_8056_();
		this.mob.setAnimationState(2);
		this.mob.m_5496_(CatzillaSounds.CATZILLA_SWIPE.get(), 1.5F, 1.0F);
	}

	@Override
	public boolean m_8036_() 
	{
		// The second branch, where the goal field names this class, skips both the parent check
		// and the range check.
		return super.m_8036_() && this.canUseSkill() || this.mob.goal == this.getClass();
	}

	public boolean canUseSkill()
	{
		return this.mob.m_20270_(this.mob.m_5448_()) <= 5.0F && !this.mob.m_21825_() && !this.mob.isSleep() && !this.mob.m_20160_();
	}
	
	@Override
	public void performSkill() 
	{
		float width = this.mob.m_20205_() / 2.0F;
		AABB aabb = new AABB(-width, 0, -width, width, this.mob.m_20206_(), width);
		Vec3 targetPos = CatzillaUtil.getLookPos(new Vec2(this.mob.m_146909_(), this.mob.f_20883_), this.mob.m_20182_(), 0, 0, 2.5);
		// The box is the mob's own size, placed 2.5 ahead and grown by 1.0. Every match is
		// attacked through m_7327_, not just one chosen target.
		List<LivingEntity> list = this.mob.f_19853_.m_6443_(LivingEntity.class,
				aabb.m_82383_(targetPos).m_82400_(1.0),
				t -> t != this.mob && this.mob.m_6779_(t) && !t.m_7307_(this.mob));
		list.forEach(t -> this.mob.m_7327_(t));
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
		// SHIN always gets 43. Otherwise it is 23 when the goal field names this class, else 13
		// for VARIANT_2000 and 20 for the rest.
		if(this.mob.getVariant() == EntityCatzilla.CatzillaVariant.SHIN)
		{
			return 43;
		}
		else if(this.mob.goal == this.getClass())
		{
			return 23;
		}
		return this.mob.getVariant() == EntityCatzilla.CatzillaVariant.VARIANT_2000 ? 13 : 20;
	}

	@Override
	public int getSkillWarmupTime() 
	{
		if(this.mob.getVariant() == EntityCatzilla.CatzillaVariant.SHIN)
		{
			return 16;
		}
		return this.mob.getVariant() == EntityCatzilla.CatzillaVariant.VARIANT_2000 ? 4 : 8;
	}

	@Override
	public int getSkillUsingInterval() 
	{
		// Rampage takes precedence over variant: 30 for TREMOR and 15 for the rest. Outside
		// rampage, TREMOR and SHIN get 60, VARIANT_2000 gets 15, and others get 30.
		if(this.mob.isRampage())
		{
			return this.mob.getVariant() == EntityCatzilla.CatzillaVariant.TREMOR ? 30 : 15;
		}
		if(this.mob.getVariant() == EntityCatzilla.CatzillaVariant.TREMOR || this.mob.getVariant() == EntityCatzilla.CatzillaVariant.SHIN)
		{
			return 60;
		}
		else if(this.mob.getVariant() == EntityCatzilla.CatzillaVariant.VARIANT_2000)
		{
			return 15;
		}
		return 30;
	}
}
