package com.solrilio.catzilla.entity.ai.goal;

import com.solrilio.catzilla.entity.living.EntityCatzilla;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * An in-love Catzilla walks to the nearest in-love partner and, after courting for 60 ticks and
 * once they meet, breeds through the host's m_27563_ (spawnChildFromBreeding), which makes the
 * baby with m_142606_ and hands it to m_277117_. Gives up after 120 ticks and searches again.
 */
public class CatzillaBreedGoal extends Goal
{
	private final EntityCatzilla mob;
	private final double speedModifier;
	private EntityCatzilla partner;
	private int loveTime;

	public CatzillaBreedGoal(EntityCatzilla mob, double speedModifier)
	{
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_()
	{
		if(!this.mob.m_27593_() || this.mob.m_21827_())
		{
			return false;
		}
		this.partner = null;
		double nearest = Double.MAX_VALUE;
		for(EntityCatzilla other : this.mob.f_19853_.m_6443_(EntityCatzilla.class, this.mob.m_20191_().m_82400_(16.0D), t -> t != this.mob && this.mob.m_7848_(t)))
		{
			if(this.mob.m_20280_(other) < nearest)
			{
				nearest = this.mob.m_20280_(other);
				this.partner = other;
			}
		}
		return this.partner != null;
	}

	@Override
	public boolean m_8045_()
	{
		return this.partner.m_6084_() && this.partner.m_27593_() && this.loveTime < 120;
	}

	@Override
	public void m_8041_()
	{
		this.partner = null;
		this.loveTime = 0;
	}

	@Override
	public void m_8037_()
	{
		this.mob.m_21563_().m_24960_(this.partner, 10.0F, this.mob.m_8132_());
		this.mob.m_21573_().m_5624_(this.partner, this.speedModifier);
		this.loveTime++;
		// Bodies 4.5 wide touch with their centres 4.5 (side by side) to 6.4 (corner to corner)
		// apart, so they have met within their width plus 2.5.
		double meet = this.mob.m_20205_() + 2.5D;
		if(this.loveTime >= 60 && this.mob.m_7848_(this.partner) && this.mob.m_20280_(this.partner) < meet * meet && this.mob.f_19853_ instanceof ServerLevel serverLevel)
		{
			this.mob.m_27563_(serverLevel, this.partner);
		}
	}

	@Override
	public boolean m_183429_()
	{
		return true;
	}
}
