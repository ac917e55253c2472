/*
 * Adds a synced animation and pause layer, plus a swap between water and land controllers, to the
 * swimming tamable base. These values live in synced entity data, are saved under string keys, and
 * are counted down by one on each call to m_8119_: the animation state, its remaining tick count,
 * look and move pause counters, and flags for a live target and for a playing animation.
 * canLookAround and canMoveAround read them, so the stroll goals wait while an animation plays, a
 * pause counter runs or a valid target is held. Two stroll goals split wandering by m_20069_().
 * switchControl replaces the move, look and navigation objects when it is told the medium has
 * changed.
 */
package com.solrilio.catzilla.entity;

import com.solrilio.catzilla.entity.ai.control.AnimationBodyRotationControl;
import com.solrilio.catzilla.entity.ai.control.AnimationMoveControl;
import com.solrilio.catzilla.entity.ai.control.AnimationSwimmingMoveControl;
import com.solrilio.catzilla.entity.ai.navigation.NoSpinGroundPathNavigation;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractAnimatableWaterAnimal extends AbstractWaterAnimal implements IAnimatable
{
	/**
	 * ANIMATION_STATE 0 means idle: m_8119_ only runs its end check for a nonzero state, and it
	 * resets the state to 0 when onAnimationEnd agrees.
	 */
	public static final EntityDataAccessor<Integer> ANIMATION_STATE = SynchedEntityData.m_135353_(AbstractAnimatableWaterAnimal.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> ANIMATION_TICK = SynchedEntityData.m_135353_(AbstractAnimatableWaterAnimal.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> STOP_LOOK_TICK = SynchedEntityData.m_135353_(AbstractAnimatableWaterAnimal.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> STOP_MOVE_TICK = SynchedEntityData.m_135353_(AbstractAnimatableWaterAnimal.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> IS_TARGET_VALID = SynchedEntityData.m_135353_(AbstractAnimatableWaterAnimal.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> IS_ANIMATION_PLAYING = SynchedEntityData.m_135353_(AbstractAnimatableWaterAnimal.class, EntityDataSerializers.f_135035_);

	public Vec3[] posArray;

	public AbstractAnimatableWaterAnimal(EntityType<? extends AbstractWaterAnimal> pEntityType, Level pLevel)
	{
		super(pEntityType, pLevel);
		// The entity starts with the water controllers, and switchControl's instanceof checks
		// compare against these exact classes.
		this.f_21342_ = new AnimationSwimmingMoveControl<>(this);
		this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
		this.f_19811_ = true;
	}

	@Override
	protected void m_8097_() 
	{
		super.m_8097_();
		// Every counter starts at zero and both flags start false, so a new entity can look and
		// move at once and is not playing anything.
		this.f_19804_.m_135372_(ANIMATION_STATE, 0);
		this.f_19804_.m_135372_(ANIMATION_TICK, 0);
		this.f_19804_.m_135372_(STOP_LOOK_TICK, 0);
		this.f_19804_.m_135372_(STOP_MOVE_TICK, 0);
		this.f_19804_.m_135372_(IS_TARGET_VALID, false);
		this.f_19804_.m_135372_(IS_ANIMATION_PLAYING, false);
	}
	
	@Override
	protected void m_8099_()
	{
		registerDefaultGoals();
	}
	
	public void registerDefaultGoals()
	{
		// Both goals share priority 0 and the pause rule of canMoveAround. The ternary parses as
		// (a && b) ? x : false, so the first goal can start only when m_20069_() is false and the
		// second only when it is true, and at most one of them can start in a given state.
		this.f_21345_.m_25352_(0, new RandomStrollGoal(this, 1.0D, this.getMoveInterval(), false)
		{
			@Override
			public boolean m_8036_()
			{
				return super.m_8036_() && AbstractAnimatableWaterAnimal.this.canMoveAround() ? !AbstractAnimatableWaterAnimal.this.m_20069_() : false;
			}
			
			@Override
			protected Vec3 m_7037_()
			{
				Vec2 radius = AbstractAnimatableWaterAnimal.this.getMoveRadius();
				// The float radii are cast down to int, so a radius of 10.5 would become 10.
				return DefaultRandomPos.m_148403_(this.f_25725_, (int)radius.f_82470_, (int)radius.f_82471_);
			}
		});
		this.f_21345_.m_25352_(0, new RandomStrollGoal(this, 1.0D, this.getSwimInterval(), false)
		{
			@Override
			public boolean m_8036_()
			{
				return super.m_8036_() && AbstractAnimatableWaterAnimal.this.canMoveAround() ? AbstractAnimatableWaterAnimal.this.m_20069_() : false;
			}

			@Override
			protected Vec3 m_7037_()
			{
				Vec2 radius = AbstractAnimatableWaterAnimal.this.getSwimRadius();
				// The water goal picks its destination through BehaviorUtils instead of
				// DefaultRandomPos, using the swim radius.
				return BehaviorUtils.m_147444_(this.f_25725_, (int)radius.f_82470_, (int)radius.f_82471_);
			}
		});
	}
	
	@Override
	public void m_8119_()
	{
		super.m_8119_();
		if(!this.f_19853_.f_46443_)
		{
			// Target validity is written only where f_46443_ is false, and the other side reads
			// the synced copy. It is true only when m_5448_() is non-null and m_6084_() holds for
			// that target.
			this.setTargetValid(this.m_5448_() != null && this.m_5448_().m_6084_());
		}
		// Each counter falls by one per call and stops at zero, so a value of 20 expires after 20
		// calls. Negative values are left unchanged.
		if(this.getAnimationTick() > 0)
		{
			this.setAnimationTick(this.getAnimationTick() - 1);
		}
		if(this.getStopLookTick() > 0)
		{
			this.setStopLookTick(this.getStopLookTick() - 1);
		}
		if(this.getStopMoveTick() > 0)
		{
			this.setStopMoveTick(this.getStopMoveTick() - 1);
		}
		// This runs after the decrement, so a nonzero state started with tick 20 reaches this
		// branch on the 20th call. If onAnimationEnd returns false, the state and flag stay set
		// and the check repeats on every later call until it returns true.
		if(this.getAnimationState() != 0 && this.getAnimationTick() <= 0)
		{
			if(this.onAnimationEnd(this.getAnimationState()))
			{
				this.setAnimationState(0);
				this.setAnimationPlaying(false);
			}
		}
	}
	
	@Override
	protected BodyRotationControl m_7560_()
	{
		return new AnimationBodyRotationControl<>(this);
	}
	
	public boolean onAnimationEnd(int stateId)
	{
		// This is a hook that receives the ending state id. Returning false keeps the state and
		// the playing flag, so isAnimationPlaying(stateId) stays true.
		return true;
	}
	
	@Override
	public void moveToTarget()
	{
		// m_5448_() is passed on without a null check here, so callers should use both target
		// methods only while a target is set.
		this.m_21573_().m_5624_(this.m_5448_(), 1.0D);
	}
	
	@Override
	public void lookAtTarget()
	{
		this.m_21563_().m_24960_(this.m_5448_(), 30.0F, 30.0F);
	}
	
	public boolean canLookAround()
	{
		// Looking around needs three things: no look pause, no animation playing by tick or by
		// flag, and no valid target. canMoveAround applies the same rule using the move pause.
		return this.canLook() && !this.isAnimationPlaying() && !this.isTargetValid();
	}
	
	public boolean canMoveAround()
	{
		return this.canMove() && !this.isAnimationPlaying() && !this.isTargetValid();
	}
	
	/**
	 * Stroll chances and target ranges (horizontal, vertical) of the two stroll goals, as the
	 * host's own stroll defaults.
	 */
	public int getMoveInterval()
	{
		return 120;
	}
	
	public Vec2 getMoveRadius()
	{
		return new Vec2(10.0F, 7.0F);
	}
	
	public int getSwimInterval()
	{
		return 120;
	}
	
	public Vec2 getSwimRadius()
	{
		return new Vec2(10.0F, 7.0F);
	}
	
	@Override
	public void m_7378_(CompoundTag pCompound)
	{
	    super.m_7378_(pCompound);
	    // The keys match the ones m_7380_ writes. A tag without them reads as false and 0, which
	    // leaves the entity idle and unpaused.
	    this.setAnimationPlaying(pCompound.m_128471_("isAnimationPlaying"));
	    this.setStopLookTick(pCompound.m_128451_("StopLookTick"));
	    this.setStopMoveTick(pCompound.m_128451_("StopMoveTick"));
	    this.setAnimationTick(pCompound.m_128451_("AnimationTick"));
	    this.setAnimationState(pCompound.m_128451_("AnimationState"));
	}

	@Override
	public void m_7380_(CompoundTag pCompound)
	{
		super.m_7380_(pCompound);
	    pCompound.m_128379_("isAnimationPlaying", this.isAnimationPlaying());
	    pCompound.m_128405_("StopLookTick", this.getStopLookTick());
	    pCompound.m_128405_("StopMoveTick", this.getStopMoveTick());
	    pCompound.m_128405_("AnimationTick", this.getAnimationTick());
	    pCompound.m_128405_("AnimationState", this.getAnimationState());
	}
	
	@Override
	public void switchControl(boolean inWater)
	{
		if(!inWater && !(this.f_21342_ instanceof AnimationMoveControl<?>))
		{
			// The instanceof checks make repeated calls with the same inWater value leave the
			// current controllers alone, so new objects are built only when the medium changes.
			this.f_21342_ = new AnimationMoveControl<>(this);
			this.f_21365_ = new LookControl(this);
			this.f_21344_ = new NoSpinGroundPathNavigation(this, this.f_19853_);
		}
		if(inWater && !(this.f_21342_ instanceof AnimationSwimmingMoveControl<?>))
		{
			this.f_21342_ = new AnimationSwimmingMoveControl<>(this);
			this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
			// Water navigation comes from m_6037_, which AbstractWaterAnimal returns as
			// NoSpinWaterBoundPathNavigation unless a subclass overrides it. Land navigation is
			// always NoSpinGroundPathNavigation.
			this.f_21344_ = this.m_6037_(this.f_19853_);
		}
	}
	
	@Override
	public Vec3[] getPosArray()
	{
		return this.posArray;
	}
	
	public void setTargetValid(boolean value)
	{
		this.f_19804_.m_135381_(IS_TARGET_VALID, value);
	}
	
	public boolean isTargetValid()
	{
		return this.f_19804_.m_135370_(IS_TARGET_VALID);
	}
	
	@Override
	public void setAnimationPlaying(boolean value)
	{
		this.f_19804_.m_135381_(IS_ANIMATION_PLAYING, value);
	}
	
	@Override
	public boolean isAnimationPlaying()
	{
		// This is true while ANIMATION_TICK is above zero even if the flag is false, so setting
		// only the tick is enough to block looking and moving.
		return this.getAnimationTick() > 0 || this.f_19804_.m_135370_(IS_ANIMATION_PLAYING);
	}
	
	@Override
	public void setStopLookTick(int value)
	{
		this.f_19804_.m_135381_(STOP_LOOK_TICK, value);
	}
	
	@Override
	public int getStopLookTick()
	{
		return this.f_19804_.m_135370_(STOP_LOOK_TICK);
	}
	
	@Override
	public boolean canLook()
	{
		return this.getStopLookTick() <= 0;
	}
	
	@Override
	public void setStopMoveTick(int value)
	{
		this.f_19804_.m_135381_(STOP_MOVE_TICK, value);
	}

	@Override
	public int getStopMoveTick()
	{
		return this.f_19804_.m_135370_(STOP_MOVE_TICK);
	}

	@Override
	public boolean canMove()
	{
		return this.getStopMoveTick() <= 0;
	}

	@Override
	public void setAnimationTick(int value) 
	{
		this.f_19804_.m_135381_(ANIMATION_TICK, value);
	}
	
	@Override
	public int getAnimationTick()
	{
		return this.f_19804_.m_135370_(ANIMATION_TICK);
	}

	public void setAnimationState(int value)
	{
		this.f_19804_.m_135381_(ANIMATION_STATE, value);
	}
	
	public int getAnimationState()
	{
		return this.f_19804_.m_135370_(ANIMATION_STATE);
	}

	public boolean isAnimationPlaying(int state)
	{
		// This matches a specific state id only while something is playing. Once m_8119_ resets
		// the state to 0, it returns false for the old id.
		return this.getAnimationState() == state && this.isAnimationPlaying();
	}
}
