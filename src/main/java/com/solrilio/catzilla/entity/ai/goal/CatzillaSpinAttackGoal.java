/*
 * Runs a sliding spin attack when the target is at least 14 away and the mob is neither in water
 * nor swimming. On each m_8037_ call it damages every living entity within 3 of its box, and each
 * one that takes the hit is flung away from the mob with an upward motion of 1. The atomic breath
 * also fires on each call while the breath flag is set, and m_8041_ clears that flag.
 */
package com.solrilio.catzilla.entity.ai.goal;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.sound.CatzillaSounds;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.List;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class CatzillaSpinAttackGoal extends AbstractAnimationGoal<EntityCatzilla>
{
	public CatzillaSpinAttackGoal(EntityCatzilla mob) 
	{
		super(mob);
	}
	
	@Override
	public void m_8056_() 
	{
		super.m_8056_();
		this.mob.setAnimationState(7);
		this.mob.m_5496_(CatzillaSounds.CATZILLA_SLIDE.get(), 1.5F, 1.0F);
	}

	@Override
	public boolean m_8036_() 
	{
		// Water and swim states block the goal even in the goal-field branch.
		if(this.mob.m_20069_() || this.mob.isSwim())
		{
			return false;
		}
		return super.m_8036_() && this.canUseSkill() || this.mob.goal == this.getClass();
	}

	public boolean canUseSkill()
	{
		return this.mob.m_20270_(this.mob.m_5448_()) >= 14.0F && !this.mob.m_21825_() && !this.mob.isSleep() && !this.mob.m_20160_();
	}

	@Override
	public void m_8037_() 
	{
		super.m_8037_();
		List<LivingEntity> list = this.mob.f_19853_.m_6443_(LivingEntity.class,
				this.mob.m_20191_().m_82400_(3.0),
				t -> t != this.mob && this.mob.m_6779_(t) && !t.m_7307_(this.mob));
		list.forEach(t -> 
		{
			if(t.m_6469_(this.mob.m_269291_().m_269333_(this.mob), this.mob.getSpinDamage(15.0F)))
			{
				this.mob.onHurtTarget(t);
				// The horizontal push comes from getVelocityTowards scaled by the spin knockback,
				// while y is fixed at 1.
				Vec3 motion = CatzillaUtil.getVelocityTowards(this.mob.m_20182_(), t.m_20182_(), this.mob.getSpinKnockback(2.5F));
				t.m_20334_(motion.f_82479_, 1, motion.f_82481_);
				if(t instanceof ServerPlayer serverPlayer)
				{
					// Server players are sent their new motion through a motion packet.
					serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverPlayer));
				}
			}
		});
		
		if(this.mob.isBreath())
		{
			this.mob.doAtomicBreath();
		}
	}
	
	@Override
	public void m_8041_() 
	{
		super.m_8041_();
		this.mob.setAnimationState(0);
		this.mob.setBreath(false);
		this.mob.goal = null;
	}
	
	@Override
	public int getSkillUsingTime() 
	{
		return 23;
	}

	@Override
	public int getSkillWarmupTime() 
	{
		return 20;
	}

	@Override
	public int getSkillUsingInterval() 
	{
		// TREMOR waits 400, all other variants 200.
		if(this.mob.getVariant() == EntityCatzilla.CatzillaVariant.TREMOR)
		{
			return 400;
		}
		return 200;
	}
}
