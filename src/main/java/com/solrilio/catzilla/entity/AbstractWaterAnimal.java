/*
 * Base for tamable animals that live in water. A synced IS_SWIM flag, saved as isSwim, turns on
 * custom water travel, sets the result of m_6129_ and skips super's m_7355_. Air works through
 * handleAirSupply, which drains it outside m_20072_ and refills it inside. Each call to m_8119_
 * eases a roll angle toward a value taken from the horizontal heading and keeps the previous angle
 * for interpolation. Water paths use NoSpinWaterBoundPathNavigation, and the constructor gives the
 * WATER path type a value of 0.0F.
 */
package com.solrilio.catzilla.entity;

import com.solrilio.catzilla.entity.ai.navigation.NoSpinWaterBoundPathNavigation;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

public abstract class AbstractWaterAnimal extends TamableAnimal
{
	public static final EntityDataAccessor<Boolean> IS_SWIM = SynchedEntityData.m_135353_(AbstractWaterAnimal.class, EntityDataSerializers.f_135035_);
	
	public float rollAngleO = 0.0F;
	public float rollAngle = 0.0F;

	public AbstractWaterAnimal(EntityType<? extends TamableAnimal> pEntityType, Level pLevel)
	{
		super(pEntityType, pLevel);
		this.m_21441_(BlockPathTypes.WATER, 0.0F);
	}

	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		// The flag defaults to true, so a new entity takes the water branch of m_7023_ from the
		// start.
		this.f_19804_.m_135372_(IS_SWIM, true);
	}
	
	@Override
	public boolean m_6040_()
	{
		return true;
	}

	@Override
	public MobType m_6336_()
	{
		return MobType.f_21644_;
	}

	@Override
	public int m_8100_()
	{
		return 120;
	}

	// Loses air while out of water and takes drowning damage once it runs out
	protected void handleAirSupply(int pAirSupply)
	{
		// Starting from 0, each call lowers air by one. The 20th call reaches -20, which is set
		// back to 0 and deals 2.0F through m_269063_(), so damage repeats every 20 calls. In the
		// other case air refills to 300 at once.
		if (this.m_6084_() && !this.m_20072_())
        {
            this.m_20301_(pAirSupply - 1);
            if (this.m_20146_() == -20)
            {
                this.m_20301_(0);
                this.m_6469_(this.m_269291_().m_269063_(), 2.0F);
            }
        }
        else
        {
            this.m_20301_(300);
        }
	}
	
	@Override
	protected void m_7355_(BlockPos pPos, BlockState pState)
	{
		// Super's handling is called only when isSwim is false.
		if(!this.isSwim())
		{
			super.m_7355_(pPos, pState);
		}
	}

	@Override
	public int m_213860_()
	{
		return 1 + this.f_19853_.f_46441_.m_188503_(3);
	}

	@Override
	public boolean m_6914_(LevelReader pLevel)
	{
		return pLevel.m_45784_(this);
	}
	
	@Override
	protected PathNavigation m_6037_(Level pLevel)
	{
		return new NoSpinWaterBoundPathNavigation(this, pLevel);
	}
	
	@Override
	public void m_7380_(CompoundTag pCompound)
	{
		super.m_7380_(pCompound);
		pCompound.m_128379_("isSwim", this.isSwim());
	}
	
	@Override
	public void m_7378_(CompoundTag pCompound)
	{
		super.m_7378_(pCompound);
		// A tag without isSwim reads false here, unlike the true default set in m_8097_.
		setSwim(pCompound.m_128471_("isSwim"));
	}
	
	@Override
	public void m_7023_(Vec3 pTravelVector)
	{
		// Custom water movement needs m_21515_(), m_20069_() and isSwim all to be true. The input
		// is scaled by m_6113_() times the SWIM_SPEED attribute, the entity then moves by its
		// velocity, and the velocity is cut to 90% so it decays once input stops.
		if(this.m_21515_() && this.m_20069_() && this.isSwim())
		{
			this.m_19920_((float) (this.m_6113_() * this.m_21133_(ForgeMod.SWIM_SPEED.get())), pTravelVector);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			this.m_20256_(this.m_20184_().m_82490_(0.9F));
		}
		else
		{
			super.m_7023_(pTravelVector);
		}
	}
	
	@Override
	public void m_8119_()
	{
		super.m_8119_();
		Vec3 movement = this.m_20184_();
		float speed = (float) movement.m_82553_();
		// The previous angle is saved before any change so getRollAngle can blend the two with
		// partialTicks.
		this.rollAngleO = this.rollAngle;
		if(speed > this.getRollThreshold() && this.m_20069_())
		{
			// Each call closes 1% (getRollAmount) of the gap. Heading along +X gives atan2(1, 0) =
			// 90 degrees, which times 0.01 is a target of 0.9, so the first step from 0 is 0.009.
			this.rollAngle += (this.getTargetRoll(movement) - this.rollAngle) * this.getRollAmount();
		}
		else
		{
			// Below the 0.05 speed threshold, or while m_20069_() is false, the roll shrinks to
			// 90% per call, for example from 0.9 to 0.81.
			this.rollAngle *= 0.9F;
		}
	}
	
	@Override
	protected boolean m_6129_()
	{
		return this.isSwim();
	}
	
	@Override
	public void m_6075_()
	{
		// Air is read before super runs and handleAirSupply works from that value, so any change
		// super makes to air during this call is overwritten.
		int airSupply = this.m_20146_();
		super.m_6075_();
		this.handleAirSupply(airSupply);
	}
	
	@Override
	public boolean m_6063_()
	{
		return false;
	}

	/**
	 * This hook is empty here, and AbstractAnimatableWaterAnimal overrides it to swap controllers.
	 */
	public void switchControl(boolean inWater)
	{

	}
	
	public float getRollAngle(float partialTicks)
	{
		return Mth.m_14179_(partialTicks, this.rollAngleO, this.rollAngle);
	}

	public float getTargetRoll(Vec3 movement) 
	{
		return (float) (Math.toDegrees(Math.atan2(movement.f_82479_, movement.f_82481_)) * 0.01F);
	}
	
	public float getRollThreshold()
	{
		return 0.05F;
	}
	
	public float getRollAmount()
	{
		return 0.01F;
	}
	
	public void setSwim(boolean isSwim)
	{
		this.f_19804_.m_135381_(IS_SWIM, isSwim);
	}
	
	public boolean isSwim()
	{
		return this.f_19804_.m_135370_(IS_SWIM);
	}
	
	public static boolean checkWaterSpawnRules(EntityType<? extends PathfinderMob> pType, ServerLevelAccessor pServerLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom)
	{
	      // The block at pPos itself is not checked, only the two neighbours from m_7495_() and
	      // m_7494_(), which must both be Blocks.f_49990_.
	      return pServerLevel.m_8055_(pPos.m_7495_()).m_60713_(Blocks.f_49990_) && pServerLevel.m_8055_(pPos.m_7494_()).m_60713_(Blocks.f_49990_);
	}
}
