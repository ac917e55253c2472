/*
 * Defines a large tamable amphibious monster whose state is a set of synced meters and flags, one
 * integer variant and a bank of client-side animation states. The per-call update in m_8119_
 * drains and refills the sprint budget, fills the rage meter and tips the mob into a rampage that
 * ends in sleep, toggles sleep by day and night, breaks blocks around the body and plays the
 * variant's passive effects. On the client it also maps the current animation number onto each
 * SmoothAnimationState. The AI goals registered in m_8099_ call back into lookAtTarget,
 * moveToTarget, doRoar and doAtomicBreath. Untamed mobs are tamed by explosion hits followed by
 * uranium feeding while asleep, and the small variant getters scale damage, speed and range.
 */
package com.solrilio.catzilla.entity.living;

import com.solrilio.catzilla.entity.AbstractAnimatableWaterAnimal;
import com.solrilio.catzilla.entity.CatzillaEntities;
import com.solrilio.catzilla.entity.EntityBurningShockwave;
import com.solrilio.catzilla.entity.EntityCameraShake;
import com.solrilio.catzilla.entity.ai.control.AnimationMoveControl;
import com.solrilio.catzilla.entity.ai.control.AnimationSwimmingMoveControl;
import com.solrilio.catzilla.entity.ai.goal.CatzillaAtomicBreathGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaBreedGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaFollowOwnerGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaKissOfDeathGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaMeleeAttackGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaShockwaveGoal;
import com.solrilio.catzilla.entity.ai.goal.CatzillaSpinAttackGoal;
import com.solrilio.catzilla.entity.ai.goal.LookAtTargetGoal;
import com.solrilio.catzilla.entity.ai.goal.MoveToTargetGoal;
import com.solrilio.catzilla.entity.ai.navigation.NoSpinGroundPathNavigation;
import com.solrilio.catzilla.entity.ai.navigation.NoSpinWaterBoundPathNavigation;
import com.solrilio.catzilla.item.CatzillaItems;
import com.solrilio.catzilla.misc.CatzillaTags;
import com.solrilio.catzilla.misc.Laser;
import com.solrilio.catzilla.misc.LegSolverQuadruped;
import com.solrilio.catzilla.misc.SmoothAnimationState;
import com.solrilio.catzilla.network.CatzillaNetwork;
import com.solrilio.catzilla.network.UpdateCatzillaStepPacket;
import com.solrilio.catzilla.particle.CatzillaParticles;
import com.solrilio.catzilla.sound.CatzillaSounds;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

/**
 * Every combat and stat tweak branches on getVariant(), so a new CatzillaVariant constant gets
 * default behaviour everywhere it isn't listed, while the switches need no change because each has
 * a default arm.
 */
public class EntityCatzilla extends AbstractAnimatableWaterAnimal
{
	/**
	 * Holds the ordinal of a CatzillaVariant, not a name, and getVariant indexes values() with it,
	 * so reordering the enum would remap both synced and saved variants.
	 */
	public static final EntityDataAccessor<Integer> CATZILLA_VARIANT = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135028_);
	/**
	 * Counts uranium fed to an untamed, sleeping mob in m_6071_; each feed adds one while the
	 * count is below 20, and the next feed after that tames it.
	 */
	public static final EntityDataAccessor<Integer> FEED_AMOUNT = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135028_);
	/**
	 * Counts explosion hits taken while untamed, awake and not animating; once it reaches
	 * MAX_EXPLOSION_AMOUNT the next such hit puts the mob to sleep, which opens taming.
	 */
	public static final EntityDataAccessor<Integer> EXPLOSION_AMOUNT = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135028_);
	/**
	 * Per-entity cap for EXPLOSION_AMOUNT, rolled once in m_8097_ and then saved and loaded, so
	 * each mob needs a different number of explosions.
	 */
	public static final EntityDataAccessor<Integer> MAX_EXPLOSION_AMOUNT = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135028_);
	/**
	 * Breath charge for tamed mobs only: it rises to 600 outside animation 4 and drains by 2 per
	 * call during it.
	 */
	public static final EntityDataAccessor<Integer> CHARGE_AMOUNT = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135028_);
	/**
	 * Rises on damage taken while tamed; at 400, or the BURNING-adjusted threshold, the mob enters
	 * a rampage and then drains the meter by one per call.
	 */
	public static final EntityDataAccessor<Integer> RAGE_AMOUNT = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135028_);
	/**
	 * Owner command cycled 0, 1, 2 by sneak-clicking: 0 lets the owner-defence target goals run, 1
	 * lets the follow-owner goal run, and 2 is passed to m_21839_ as true.
	 */
	public static final EntityDataAccessor<Integer> COMMAND = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135028_);
	/**
	 * Remaining sprint budget, full at 300; it only drains while m_20142_ reports sprinting.
	 */
	public static final EntityDataAccessor<Integer> SPRINT_TICK = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135028_);
	/**
	 * Counts up after the sprint budget is used up; at 100 the budget refills and this resets to
	 * 0.
	 */
	public static final EntityDataAccessor<Integer> SPRINT_COOLDOWN = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135028_);

	/**
	 * Read by the client when choosing the beam animation for a VARIANT_2000 spin breath.
	 */
	public static final EntityDataAccessor<Boolean> IS_BREATH = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> IS_CHARGE = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135035_);
	/**
	 * Sleep blocks looking, moving, body rotation and meter changes, and is the state in which an
	 * untamed mob can be fed.
	 */
	public static final EntityDataAccessor<Boolean> IS_SLEEP = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> IS_RAMPAGE = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> IS_KISSING = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135035_);
	/**
	 * Armed elsewhere and cleared right after the BURNING roar spawns its shockwave, so each
	 * arming yields one shockwave.
	 */
	public static final EntityDataAccessor<Boolean> IS_SHOCKWAVE = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135035_);

	/**
	 * Length reported by the laser on the last full-range breath, synced so the client can size
	 * the beam.
	 */
	public static final EntityDataAccessor<Float> BEAM_LENGTH = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135029_);
	
	/**
	 * Stores only the UUID; getKissTarget looks the entity up again every time it is asked.
	 */
	public static final EntityDataAccessor<Optional<UUID>> KISS_TARGET = SynchedEntityData.m_135353_(EntityCatzilla.class, EntityDataSerializers.f_135041_);
	
	/**
	 * These states are only updated in the client branch of m_8119_; on the server they are never
	 * advanced.
	 */
	public final SmoothAnimationState idleAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState roarAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState swimAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState runAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState chargeAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState meleeAttackAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState spinAttackAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState biteAttackAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState atomicBreathChargeAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState atomicBreathAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState atomicBreathEndAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState sleepAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState restAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState spawnAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState beamAnimationState = new SmoothAnimationState();
	public final SmoothAnimationState kissAnimationState = new SmoothAnimationState();
	
	/**
	 * Updated at the start of every m_8119_ call with the current body yaw and a factor of 1.0.
	 */
	public final LegSolverQuadruped legSolver = new LegSolverQuadruped(-0.5F, 1.25F, 1.25F, 1.25F, 0.5F);
	
    /**
     * Calls since the last accepted hit; m_6469_ zeroes it and each multiple of 300 takes 5 off
     * the rage meter while the mob is not raging.
     */
    public int noHurtTick;
	public Class<?> goal;
	/**
	 * Set by UpdateCatzillaShockwavePacket when a shockwave is requested directly.
	 */
	public int roarCooldown;
	/**
	 * One Laser per entity, reused by every breath; doAtomicBreath reads its collidePos and
	 * getLaserLength() right after each raytrace, so those values belong to the latest call.
	 */
	public final Laser laser = new Laser();
	
	public EntityCatzilla(EntityType<? extends AbstractAnimatableWaterAnimal> pEntityType, Level pLevel) 
	{
		super(pEntityType, pLevel);
		// Two slots: index 0 is the breath origin used by doAtomicBreath, the kiss pull and the
		// particle events, and index 1 anchors the rider in m_19956_; both start null.
		this.posArray = new Vec3[2];
		this.setSwim(false);
		this.m_274367_(2.0F);
	}
	
    /**
     * Base values (500 and 10 for the first and fourth attributes) match what onChangeVariant
     * resets to before applying a variant's scaling.
     */
    public static AttributeSupplier.Builder createAttributes() 
    {
    	return Mob.m_21552_()
    			.m_22268_(Attributes.f_22276_, 500.0D)
    			.m_22268_(Attributes.f_22284_, 10.0D)
    			.m_22268_(Attributes.f_22277_, 128.0D) 
    			.m_22268_(Attributes.f_22281_, 10.0D)
    			.m_22268_(Attributes.f_22278_, 1.0D)
    			.m_22268_(Attributes.f_22279_, 0.2F);
    }

    /**
     * Registers a default for every accessor above; a read or write on an accessor missing here
     * would fail, so new synced fields need a line in this method.
     */
    protected void m_8097_()
    {
    	super.m_8097_();
    	this.f_19804_.m_135372_(CATZILLA_VARIANT, 0);
    	this.f_19804_.m_135372_(FEED_AMOUNT, 0);
    	this.f_19804_.m_135372_(EXPLOSION_AMOUNT, 0);
    	// Random draw between 5 and 7, plus one, made once per entity when its data is defined;
    	// loading from a tag later overwrites it.
    	this.f_19804_.m_135372_(MAX_EXPLOSION_AMOUNT, this.f_19796_.m_216339_(5, 7) + 1);
    	this.f_19804_.m_135372_(CHARGE_AMOUNT, 0);
    	this.f_19804_.m_135372_(RAGE_AMOUNT, 0);
    	// Starts with a full sprint budget so a fresh mob can sprint at once.
    	this.f_19804_.m_135372_(SPRINT_TICK, 300);
    	this.f_19804_.m_135372_(SPRINT_COOLDOWN, 0);
    	this.f_19804_.m_135372_(COMMAND, 0);
    	this.f_19804_.m_135372_(IS_BREATH, false);
    	this.f_19804_.m_135372_(IS_CHARGE, false);
    	this.f_19804_.m_135372_(IS_SLEEP, false);
    	this.f_19804_.m_135372_(IS_RAMPAGE, false);
    	this.f_19804_.m_135372_(IS_KISSING, false);
    	this.f_19804_.m_135372_(IS_SHOCKWAVE, false);
    	this.f_19804_.m_135372_(BEAM_LENGTH, 0.0F);
    	this.f_19804_.m_135372_(KISS_TARGET, Optional.empty());
    }
    
	/**
	 * Every goal sits at priority 0, so which goals run together is decided only by their own
	 * start checks and control flags, not by order.
	 */
	protected void m_8099_()
	{
	    super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this)
		{
			@Override
			public boolean m_8036_() 
			{
				// Only floats while the navigation's m_26576_ check also holds.
				return super.m_8036_() && EntityCatzilla.this.m_21573_().m_26576_();
			}
		});
		this.f_21345_.m_25352_(0, new MoveToTargetGoal<>(this));
		this.f_21345_.m_25352_(0, new LookAtTargetGoal<>(this));
		this.f_21345_.m_25352_(0, new CatzillaBreedGoal(this, 1.0D));
		this.f_21345_.m_25352_(0, new CatzillaMeleeAttackGoal(this));
		this.f_21345_.m_25352_(0, new CatzillaSpinAttackGoal(this));
		this.f_21345_.m_25352_(0, new CatzillaAtomicBreathGoal(this));
		this.f_21345_.m_25352_(0, new CatzillaKissOfDeathGoal(this));
		this.f_21345_.m_25352_(0, new CatzillaShockwaveGoal(this));
		// Follows only under command 1, and never while raging or asleep.
		this.f_21345_.m_25352_(0, new CatzillaFollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false)
		{
			@Override
			public boolean m_8036_() 
			{
				return super.m_8036_() && !EntityCatzilla.this.isRampage() && !EntityCatzilla.this.isSleep() && EntityCatzilla.this.getCommand() == 1;
			}
		});
		this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
		// Owner-defence targeting runs only under command 0 and is shut off during a rampage.
		this.f_21346_.m_25352_(0, new OwnerHurtByTargetGoal(this)
		{
			@Override
			public boolean m_8036_() 
			{
				return super.m_8036_() && !EntityCatzilla.this.isRampage() && EntityCatzilla.this.getCommand() == 0;
			}
		});
		this.f_21346_.m_25352_(0, new OwnerHurtTargetGoal(this)
		{
			@Override
			public boolean m_8036_() 
			{
				return super.m_8036_() && !EntityCatzilla.this.isRampage() && EntityCatzilla.this.getCommand() == 0;
			}
		});
		this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
		// During a rampage any living entity passes this predicate; otherwise only untamed mobs
		// pick targets this way and feline-tagged types are skipped.
		this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, false, (t) -> 
		{
			if(this.isRampage())
			{
				return true;
			}
			return !t.m_6095_().m_204039_(CatzillaTags.CatzillaEntity.FELINE) && !this.m_21824_();
		})
		{
			@Override
			protected AABB m_7255_(double pTargetDistance) 
			{
		        return this.f_26135_.m_20191_().m_82377_(pTargetDistance, pTargetDistance, pTargetDistance);
			}
		});
	}
	
	@Override
	public void m_8119_() 
	{
		super.m_8119_();
		this.legSolver.update(this, this.f_20883_, 1.0F);
		// Passive regeneration: SHIN heals 5 every 80 calls and VARIANT_2000 heals 5 every 60
		// calls.
		if(this.f_19797_ % 80 == 0)
		{
			if(this.getVariant() == CatzillaVariant.SHIN)
			{
				this.m_5634_(5.0F);
			}
		}
		if(this.f_19797_ % 60 == 0)
		{
			if(this.getVariant() == CatzillaVariant.VARIANT_2000)
			{
				this.m_5634_(5.0F);
			}
		}
		// Sprint budget: 300 lasts 300 sprinting calls, or 150 while charging since the drain
		// doubles. Once it is at or below zero, the cooldown counts 0 to 100 over 100 calls, and
		// the next call refills the budget to 300.
		if(this.getSprintTick() > 0)
		{
			if(this.m_20142_())
			{
				int amount = this.isCharge() ? 2 : 1;
				this.setSprintTick(this.getSprintTick() - amount);
			}
		}
		else
		{
			if(this.getSprintCooldown() < 100)
			{
				this.setSprintCooldown(this.getSprintCooldown() + 1);
			}
			else
			{
				this.setSprintTick(300);
				this.setSprintCooldown(0);
			}
		}
		if(this.isCharge())
		{
			// TREMOR charging rams: a box the size of the body, centred 2.5 ahead along the look
			// direction and grown by 1, takes 20 damage per call, and anything actually hurt is
			// thrown away from that point at speed 4 with upward speed 0.5.
			if(this.getVariant() == CatzillaVariant.TREMOR)
			{
				float width = this.m_20205_() / 2.0F;
				AABB aabb = new AABB(-width, 0.0D, -width, width, this.m_20206_(), width);
				Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.f_20883_), this.m_20182_(), 0.0D, 0.0D, 2.5D);
				List<LivingEntity> list = this.f_19853_.<LivingEntity>m_6443_(LivingEntity.class, aabb.m_82383_(lookPos).m_82400_(1.0D), (t) -> t != this && this.m_6779_(t) && !t.m_7307_(this));
				list.forEach((t) -> 
				{
					if(t.m_6469_(this.m_269291_().m_269333_(this), 20.0F))
					{
						Vec3 motion = CatzillaUtil.getVelocityTowards(lookPos, t.m_20182_(), 4.0F);
						t.m_20334_(motion.f_82479_, 0.5D, motion.f_82481_);
						// The server sets velocity here; players move themselves on their own
						// client, so the new motion has to be sent to them explicitly or the
						// knockback would not show.
						if(t instanceof ServerPlayer serverPlayer)
						{
							serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverPlayer));
						}
					}
				});
			}
		}
		if(!this.isRampage())
		{
			// Rampage start: command 0 and both m_21837_ and m_21839_ set false, so owner orders
			// stop; animation 1 (the roar) runs for 160, and navigation stops before the mob turns
			// on everything.
			if(this.getRageAmount() >= this.getRageMeterDecrease(400))
			{
				this.setCommand(0);
				this.m_21837_(false);
				this.m_21839_(false);
				this.setAnimationState(1);
				this.setAnimationTick(160);
				this.setRampage(true);
				this.m_21573_().m_26573_();
			}
			else
			{
				// Calm decay: with no hits the rage meter loses 5 every 300 calls, floored at 0,
				// so 100 rage fades after 6000 calls.
				this.noHurtTick++;
				if(this.noHurtTick % 300 == 0)
				{
					this.setRageAmount(Math.max(this.getRageAmount() - 5, 0));
				}
			}
		}
		else
		{
			if(this.getRageAmount() > 0)
			{
				// While the meter drains, m_8127_ is called on the controlling passenger every
				// call, so a player rider can't hold on during a rampage.
				if(this.m_6688_() != null)
				{
					this.m_6688_().m_8127_();
				}
				// Drains one per call, so a rampage starting at 400 rage lasts 400 calls before
				// the sleep step below.
				this.setRageAmount(this.getRageAmount() - 1);
			}
			else
			{
				// Waits for the current animation to end, then sleeps with an animation tick of
				// 12000 and clears the rampage flag and the meter.
				if(!this.isAnimationPlaying())
				{
					this.setSleep(true);
					this.setAnimationTick(12000);
					this.m_21573_().m_26573_();
					this.setRageAmount(0);
					this.setRampage(false);
				}
			}
		}
		// Footstep detection runs on both sides, but only the client sends the packet, carrying
		// this entity's UUID, to the server.
		if(this.m_20096_() && !this.isInFluidType() && this.f_267362_.m_267731_() > 0.1F) 
		{
			if(!this.m_21525_() && this.m_6084_())
			{
				// The cosine of the walk position crosses zero once per stride phase; a window of
				// |stride| < 0.2 marks a footfall, and several consecutive calls can fall inside
				// one window.
				float stride = (float) Math.cos(this.f_267362_.m_267756_() * 0.25F - 1.5F);
				if(Math.abs(stride) < 0.2F)
				{
					if(this.f_19853_.f_46443_)
					{
						CatzillaNetwork.CHANNEL.sendToServer(new UpdateCatzillaStepPacket(this.m_20148_()));
					}
				}
			}
		}
		if(this.f_19853_.f_46443_)
		{
			boolean spinBreathing = this.getVariant() == CatzillaVariant.VARIANT_2000 && this.isBreath() && this.isAnimationPlaying(7);
			// The beam shows for animations 4 and 9, and also for a VARIANT_2000 spin attack while
			// the breath flag is set.
			this.beamAnimationState.updateWhen(this.isAnimationPlaying(4) || this.isAnimationPlaying(9) || spinBreathing, this.f_19797_);
			this.idleAnimationState.updateWhen(this.getAnimationState() == 0 && !this.isSleep(), this.f_19797_);
			this.roarAnimationState.updateWhen(this.isAnimationPlaying(1), this.f_19797_);
			this.meleeAttackAnimationState.updateWhen(this.isAnimationPlaying(2), this.f_19797_);
			this.atomicBreathChargeAnimationState.updateWhen(this.isAnimationPlaying(3), this.f_19797_);
			// Animation 9 is excluded here so a kiss, which also turns on the beam, uses
			// kissAnimationState rather than the normal breath loop.
			this.atomicBreathAnimationState.updateWhen(this.isAnimationPlaying(4) && !this.isAnimationPlaying(9), this.f_19797_);
			this.atomicBreathEndAnimationState.updateWhen(this.isAnimationPlaying(5), this.f_19797_);
			this.swimAnimationState.updateWhen(this.isInFluidType() && !this.f_19853_.m_6425_(this.m_20183_().m_6625_(2)).m_76178_(), this.f_19797_);
			this.runAnimationState.updateWhen(this.m_20142_() && !this.isCharge(), this.f_19797_);
			this.chargeAnimationState.updateWhen(this.isCharge(), this.f_19797_);
			this.sleepAnimationState.updateWhen(this.isSleep() && this.getAnimationState() == 0, this.f_19797_);
			this.restAnimationState.updateWhen(this.m_21825_() && this.getAnimationState() == 0 && !this.isSleep(), this.f_19797_);
			this.spawnAnimationState.updateWhen(this.isAnimationPlaying(6), this.f_19797_);
			this.spinAttackAnimationState.updateWhen(this.isAnimationPlaying(7), this.f_19797_);
			this.biteAttackAnimationState.updateWhen(this.isAnimationPlaying(8), this.f_19797_);
			this.kissAnimationState.updateWhen(this.isAnimationPlaying(9), this.f_19797_);
		}
		else
		{
			// Swimming means being in fluid with non-empty fluid two blocks below the feet, or
			// having the eyes in any fluid other than air; shallow water alone doesn't count.
			this.setSwim(this.isInFluidType() && !this.f_19853_.m_6425_(this.m_20183_().m_6625_(2)).m_76178_() || !this.getEyeInFluidType().isAir());
			// Stays true with no living target, so a swimming mob with nothing to chase keeps the
			// water-mode navigation flag on.
			boolean targetInFluid = true;
			if(this.m_5448_() != null && this.m_5448_().m_6084_())
			{
				targetInFluid = !this.m_5448_().getEyeInFluidType().isAir();
			}
			this.m_21573_().m_7008_(this.isSwim() && targetInFluid);
			// Called every server call; switchControl only rebuilds controllers when the mode
			// actually changes.
			this.switchControl(this.isSwim());
		}
		// Animation 6 is the spawn animation; it roars with the 1954 sound at animation tick 90.
		if(this.getAnimationState() == 6)
		{
			if(this.getAnimationTick() == 90)
			{
				this.doRoar(CatzillaSounds.CATZILLA_ROAR_1954.get());
			}
		}
		// The roar in animation 1 fires once, at animation tick 90; the BURNING fire ring also
		// needs mob griefing to be allowed and the shockwave flag to be armed.
		if(this.getAnimationState() == 1)
		{
			if(this.getAnimationTick() == 90)
			{
				this.doRoar(this.getRoarSound());
				if(ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this))
				{
					if(this.getVariant() == CatzillaVariant.BURNING)
					{
						if(this.isShockwave())
						{
							EntityBurningShockwave shockwave = new EntityBurningShockwave(CatzillaEntities.BURNING_SHOCKWAVE.get(), this.f_19853_);
							shockwave.m_146884_(this.m_20182_());
							shockwave.setOwner(this);
							this.f_19853_.m_7967_(shockwave);
							// Samples 40 rings (radius 0 to 39) at 360 angles each, 14400 points;
							// each ground position gets fire above it with a 1-in-8 chance when
							// both block checks pass.
							int numPoints = 360;
							double angleStep = 2 * Math.PI / numPoints;
							for(int radius = 0; radius < 40; radius++)
							{
								for(int i = 0; i < numPoints; i++)
								{
									double angle = i * angleStep;
									double x = this.m_20185_() + radius * Math.cos(angle);
									double z = this.m_20189_() + radius * Math.sin(angle);
						            BlockPos blockPos = CatzillaUtil.getGroundPos(f_19853_, x, this.m_20186_() + 5.0D, z);
					                if(this.f_19853_.f_46441_.m_188503_(8) == 0 && this.f_19853_.m_8055_(blockPos).m_60838_(this.f_19853_, blockPos) && this.f_19853_.m_8055_(blockPos.m_7494_()).m_60795_()) 
					                {
					                    this.f_19853_.m_46597_(blockPos.m_7494_(), FireBlock.m_49245_(this.f_19853_, blockPos.m_7494_()));
					                }
								}
							}
							this.setShockwave(false);
						}
					}
				}
			}
		}
		// Animation 7 is the spin attack: the mob dashes forward at 0.7 each call, which m_7023_
		// allows because it zeroes the normal travel input during that animation.
		if(this.isAnimationPlaying(7))
		{
			CatzillaUtil.dashToward(this, 0.7F);
		}
		// Each breath call pushes the mob back slightly, at 0.05, as recoil.
		if(this.isAnimationPlaying(4))
		{
			CatzillaUtil.dashBackward(this, 0.05F);
		}
		if(this.m_21824_())
		{
			// SHIN drains charge only once the animation tick is below 190, which matches the
			// full-beam phase in doAtomicBreath; other variants drain 2 per call for the whole
			// animation.
			if(this.isAnimationPlaying(4) && this.getChargeAmount() > 0)
			{
				if(this.getVariant() == CatzillaVariant.SHIN)
				{
					if(this.getAnimationTick() < 190)
					{
						this.setChargeAmount(this.getChargeAmount() - 2);
					}
				}
				else
				{
					this.setChargeAmount(this.getChargeAmount() - 2);
				}
			}
			else
			{
				// Refill stops once the charge reaches 600; VARIANT_2000 adds 2 per call, so it
				// fills from 0 in 300 calls instead of 600.
				if(this.getChargeAmount() < 600)
				{
					int amount = this.getVariant() == CatzillaVariant.VARIANT_2000 ? 2 : 1;
					this.setChargeAmount(this.getChargeAmount() + amount);
				}
			}
		}
		if(!this.f_19853_.f_46443_)
		{
			if(!this.isAnimationPlaying())
			{
				if(this.m_20096_())
				{
					if(!this.m_20160_() && !this.isRampage())
					{
						// Night: each idle, grounded, calm, rider-free call has a 50% chance to
						// fall asleep, unless the mob is already asleep, in fluid or holding a
						// valid target.
						if(CatzillaUtil.isNight(this.f_19853_))
						{
							if(this.f_19796_.m_188499_())
							{
								if(!this.isSleep() && !this.isInFluidType() && !this.isTargetValid())
								{
									this.setSleep(true);
									this.m_21573_().m_26573_();
								}
							}
						}
						else
						{
							// Day: a sleeping mob gets a 50% chance per call to wake, and
							// animation tick 40 leaves room for the wake-up motion.
							if(this.isSleep())
							{
								if(this.f_19796_.m_188499_())
								{
									this.setSleep(false);
									this.setAnimationTick(40);
								}
							}
						}
					}
				}
			}
		}
		// The kiss pull has no side check, so it runs on client and server alike while both
		// resolve the target.
		if(this.getKissTarget() != null)
		{
			Entity target = this.getKissTarget();
			if(target.m_6084_())
			{
				// Pulls the target each call toward a point 1.5 ahead of and 1.5 below the breath
				// origin at speed 1.25, holding it at the mouth.
				if(this.posArray[0] != null)
				{
					Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.f_20883_), this.posArray[0], 0.0D, -1.5D, 1.5D);
					target.m_20256_(CatzillaUtil.getVelocityTowards(target.m_20182_(), lookPos, 1.25F));
				}
				if(this.isKissing())
				{
					// Replays the loop sound every 60 calls, while damage from getBreathDamage(15)
					// is attempted on every call; LEGENDARY in animation 9 deals a flat 50, or 150
					// while raging.
					if(this.f_19797_ % 60 == 0)
					{
						this.m_5496_(CatzillaSounds.CATZILLA_ATOMIC_BREATH_LOOP_LEGENDARY.get(), 1.5F, 1.0F);
					}
					if(target.m_6469_(this.m_269291_().m_269333_(this), this.getBreathDamage(15.0F)))
					{
						this.onHitBreath((LivingEntity) target);
					}
				}
			}
		}
		// Body block breaking runs every 10 calls on the server, out of fluid, while mob griefing
		// is allowed.
		if(!this.f_19853_.f_46443_ && !this.isInFluidType())
		{
			if(this.f_19797_ % 10 == 0)
			{
				if(ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this))
				{
					boolean destroyed = false;
					// The lower bound casts the negated width to int, while the upper bound
					// compares with the float width. For width 3.5, x and z run from -3 to 3; y
					// starts at 1, so the layer at the feet is never broken.
					for(int x = (int) -this.m_20205_(); x <= this.m_20205_(); x++)
					{
						for(int z = (int) -this.m_20205_(); z <= this.m_20205_(); z++)
						{
							for(int y = 1; y <= this.m_20206_(); y++)
							{
								BlockPos pos = this.m_20183_().m_7918_(x, y, z);
								BlockState state = this.f_19853_.m_8055_(pos);
								// Blocks carrying either of the two tags are skipped, and both
								// Forge checks must pass before a block is removed.
								if(!state.m_204336_(BlockTags.f_13069_) && !state.m_204336_(BlockTags.f_13076_))
								{
									if(state.canEntityDestroy(this.f_19853_, pos, this) && ForgeEventFactory.onEntityDestroyBlock(this, pos, state))
									{
										destroyed = this.f_19853_.m_46953_(pos, true, this) || destroyed;
									}
								}
							}
						}
					}
					if(destroyed)
					{
						// A single level event 1022 per pass if anything broke, rather than one
						// per block.
						this.f_19853_.m_5898_(null, 1022, this.m_20183_(), 0);
					}
				}
			}
		}
		// BURNING aura: every non-allied entity of mob type f_21644_ within 5 blocks of the hitbox
		// gets m_20254_(8) every call.
		if(this.getVariant() == CatzillaVariant.BURNING)
		{
			List<LivingEntity> list = this.f_19853_.<LivingEntity>m_6443_(LivingEntity.class, this.m_20191_().m_82400_(5.0D), (t) -> t.m_6336_() == MobType.f_21644_ && !t.m_7307_(this));
			list.forEach((t) -> 
			{
				t.m_20254_(8);
			});
		}
	}
	
	@Override
	public boolean m_6779_(LivingEntity pTarget)
	{
		// Adds a tag check on top of the inherited rule, so feline-tagged entity types can never
		// be attack targets.
		return super.m_6779_(pTarget) && !pTarget.m_6095_().m_204039_(CatzillaTags.CatzillaEntity.FELINE);
	}
	
	@Override
	public boolean onAnimationEnd(int animationState) 
	{
		if(animationState == 5)
		{
			// Animation 5 is the breath end; clearing the stop-move tick here lets the mob walk
			// again as soon as that animation finishes.
			this.setStopMoveTick(0);
		}
		return super.onAnimationEnd(animationState);
	}
	
	@Override
	public boolean m_7307_(Entity pEntity)
	{
        // Any tamable animal with the same owner counts as an ally, so the many !m_7307_(this)
        // filters spare the owner's other pets.
        if (this.m_269323_() != null) 
        {
            if (pEntity instanceof TamableAnimal animal && animal.m_21830_(m_269323_())) 
            {
                return true;
            }
        }
        return super.m_7307_(pEntity);
	}
	
	@Override
	protected float m_6121_()
	{
		return 2.0F;
	}
	
	@Override
	protected SoundEvent m_7515_()
	{
		return CatzillaSounds.CATZILLA_AMBIENT.get();
	}
	
	@Override
	protected SoundEvent m_5592_() 
	{
		return CatzillaSounds.CATZILLA_DEATH.get();
	}
	
	@Override
	protected SoundEvent m_7975_(DamageSource pDamageSource) 
	{
		return CatzillaSounds.CATZILLA_HURT.get();
	}
	
	/**
	 * Client handlers for the bytes doAtomicBreath sends: each spawns 10 particles scattered
	 * around posArray[0] and aimed about 1.5 ahead. 99 uses the variant breath particle, 100 uses
	 * shin smoke and 101 uses shin fire.
	 */
	@Override
	public void m_7822_(byte pId)
	{
		super.m_7822_(pId);
		if(pId == 99)
		{
			for(int i = 0; i < 10; i++)
			{
				// posArray[0] must already be set on the client, since this passes it straight
				// into getSpreadPosition.
				Vec3 startPos = CatzillaUtil.getSpreadPosition(f_19853_, this.posArray[0], 0.3F);
				Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.m_6080_()), startPos, 0.0D, 0.0D, 1.5D);
				Vec3 endPos = CatzillaUtil.getSpreadPosition(f_19853_, lookPos, 0.5D);
				Vec3 motion = CatzillaUtil.getVelocityTowards(startPos, endPos, 0.5F);
				this.f_19853_.m_7106_(this.getBreathParticle(), startPos.f_82479_, startPos.f_82480_, startPos.f_82481_, motion.f_82479_, motion.f_82480_, motion.f_82481_);
			}
		}
		if(pId == 100)
		{
			for(int i = 0; i < 10; i++)
			{
				Vec3 startPos = CatzillaUtil.getSpreadPosition(f_19853_, this.posArray[0], 0.3F);
				Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.m_6080_()), startPos, 0.0D, 0.0D, 1.5D);
				Vec3 endPos = CatzillaUtil.getSpreadPosition(f_19853_, lookPos, 0.5D);
				Vec3 motion = CatzillaUtil.getVelocityTowards(startPos, endPos, 0.5F);
				this.f_19853_.m_7106_(CatzillaParticles.SHIN_SMOKE.get(), startPos.f_82479_, startPos.f_82480_, startPos.f_82481_, motion.f_82479_, motion.f_82480_, motion.f_82481_);
			}
		}
		if(pId == 101)
		{
			for(int i = 0; i < 10; i++)
			{
				Vec3 startPos = CatzillaUtil.getSpreadPosition(f_19853_, this.posArray[0], 0.3F);
				Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.m_6080_()), startPos, 0.0D, 0.0D, 1.5D);
				Vec3 endPos = CatzillaUtil.getSpreadPosition(f_19853_, lookPos, 0.5D);
				Vec3 motion = CatzillaUtil.getVelocityTowards(startPos, endPos, 0.5F);
				this.f_19853_.m_7106_(CatzillaParticles.SHIN_FIRE.get(), startPos.f_82479_, startPos.f_82480_, startPos.f_82481_, motion.f_82479_, motion.f_82480_, motion.f_82481_);
			}
		}
	}
	
	public void doAtomicBreath()
	{
		// VARIANT_1954 fires a short beam: 50 long and 6 wide, dealing 3 damage, and each entity
		// it actually hurts also gets a 100-long MobEffects effect.
		if(this.getVariant() == CatzillaVariant.VARIANT_1954)
		{
			this.f_19853_.m_7605_(this, (byte) 99);
			Vec3 startPos = this.posArray[0];
			Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.m_6080_()), startPos, 0.0D, 0.0D, 50.0D);
			Laser.LaserHitResult laserHit = laser.raytrace(this.f_19853_, startPos, lookPos, 6.0D, (t) -> t != this && this.m_6779_((LivingEntity) t) && !t.m_7307_(this), this);
			laserHit.entities.forEach((t) -> 
			{
				if(t.m_6469_(this.m_269291_().m_269333_(this), 3.0F))
				{
					t.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 0));
				}
			});
		}
		else if(this.getVariant() == CatzillaVariant.SHIN)
		{
			// SHIN runs in phases by animation tick: at 250 or more only smoke; from 191 to 249
			// fire particles, igniting ray hits and setting fire around the hit point; at 190 or
			// less the full-range beam.
			if(this.getAnimationTick() >= 250)
			{
				this.f_19853_.m_7605_(this, (byte) 100);
			}
			if(this.getAnimationTick() < 250 && this.getAnimationTick() > 190)
			{
				this.f_19853_.m_7605_(this, (byte) 101);
				Vec3 startPos = this.posArray[0];
				Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.m_6080_()), startPos, 0.0D, 0.0D, 50.0D);
				Laser.LaserHitResult laserHit = laser.raytrace(this.f_19853_, startPos, lookPos, 6.0D, (t) -> t != this && this.m_6779_((LivingEntity) t) && !t.m_7307_(this), this);
				laserHit.entities.forEach((t) -> 
				{
					t.m_20254_(8);
				});
				if(ForgeEventFactory.getMobGriefingEvent(f_19853_, this))
				{
					// x and z run from -2 to 1, a 4-by-4 patch around the collision point; fire
					// goes on top of each block that passes the check and has air above.
					for(int x = -2; x < 2; x++)
					{
						for(int z = -2; z < 2; z++)
						{
							BlockPos blockPos = BlockPos.m_274446_(laser.collidePos).m_7918_(x, 0, z);
			                if(this.f_19853_.m_8055_(blockPos).m_60838_(this.f_19853_, blockPos) && this.f_19853_.m_8055_(blockPos.m_7494_()).m_60795_()) 
			                {
			                    this.f_19853_.m_46597_(blockPos.m_7494_(), FireBlock.m_49245_(this.f_19853_, blockPos.m_7494_()));
			                }
						}
					}
				}
			}
			if(this.getAnimationTick() <= 190)
			{
				Vec3 startPos = this.posArray[0];
				// Full beam: range 500 (250 for TREMOR) and width 0.5; the synced beam length lets
				// clients draw it only as far as the hit.
				Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.m_6080_()), startPos, 0.0D, 0.0D, this.getBreathRange(500.0F));
				Laser.LaserHitResult laserHit = laser.raytrace(this.f_19853_, startPos, lookPos, 0.5D, (t) -> t != this && this.m_6779_((LivingEntity) t) && !t.m_7307_(this), this);
				this.setBeamLength(laser.getLaserLength());
				laserHit.entities.forEach((t) -> 
				{
					if(t.m_6469_(this.m_269291_().m_269333_(this), this.getBreathDamage(15.0F)))
					{
						this.onHitBreath(t);
					}
				});
				// collidePos is where the last raytrace stopped; blocks there are broken and three
				// breath particles are sent from the server.
				Vec3 pos = laser.collidePos;
				this.destroyBlocks(pos);
				if(this.f_19853_ instanceof ServerLevel serverLevel)
				{
					serverLevel.m_8767_(this.getBreathParticle(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 3, 0.0D, 0.0D, 0.0D, 0.1F);
				}
			}
		}
		else
		{
			Vec3 startPos = this.posArray[0];
			Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.m_6080_()), startPos, 0.0D, 0.0D, this.getBreathRange(500.0F));
			Laser.LaserHitResult laserHit = laser.raytrace(this.f_19853_, startPos, lookPos, 0.5D, (t) -> t != this && this.m_6779_((LivingEntity) t) && !t.m_7307_(this), this);
			this.setBeamLength(laser.getLaserLength());
			laserHit.entities.forEach((t) -> 
			{
				if(t.m_6469_(this.m_269291_().m_269333_(this), this.getBreathDamage(15.0F)))
				{
					this.onHitBreath(t);
				}
			});
			Vec3 pos = laser.collidePos;
			this.destroyBlocks(pos);
			if(this.f_19853_ instanceof ServerLevel serverLevel)
			{
				serverLevel.m_8767_(this.getBreathParticle(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 3, 0.0D, 0.0D, 0.0D, 0.1F);
			}
		}
	}
	
	public void doRoar(SoundEvent roarSound)
	{
		// Roar: a camera shake of radius 30, then a knockback box the size of the body with double
		// height, centred 2.5 ahead by body yaw with pitch ignored, grown by 10.
		EntityCameraShake.cameraShake(this.f_19853_, this.m_20182_(), 30.0F, 0.1F, 0, 30);
		this.m_5496_(roarSound, 2.0F, 1.0F);
		float width = this.m_20205_() / 2.0F;
		AABB aabb = new AABB(-width, 0.0D, -width, width, this.m_20206_() * 2.0F, width);
		Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(0.0F, this.f_20883_), this.m_20182_(), 0.0D, 0.0D, 2.5D);
		List<LivingEntity> list = this.f_19853_.<LivingEntity>m_6443_(LivingEntity.class, aabb.m_82383_(lookPos).m_82400_(10.0D), (t) -> t != this && this.m_6779_(t) && !t.m_7307_(this));
		list.forEach((t) -> 
		{
			// Knockback falls off with distance: at 5 blocks dist is 2.5 and strength 5.0; at 14
			// blocks 7.5 - 7 = 0.5 is raised to the floor of 1.5. VARIANT_1954 halves the result.
			float dist = (float) (t.m_20182_().m_82554_(lookPos) * 0.5D);
			Vec3 motion = CatzillaUtil.getVelocityTowards(lookPos, t.m_20182_(), this.getRoarKnockbackAmount(Math.max(7.5F - dist, 1.5F)));
			t.m_20334_(motion.f_82479_, 0.5D, motion.f_82481_);
			if(t instanceof ServerPlayer serverPlayer)
			{
				serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverPlayer));
			}
		});
	}
	
	/**
	 * Step feedback: a step sound plus a light camera shake of radius 10.
	 */
	public void onStep()
	{
		this.m_5496_(CatzillaSounds.CATZILLA_STEP.get(), 1.5F, 1.0F);
		EntityCameraShake.cameraShake(this.f_19853_, this.m_20182_(), 10.0F, 0.025F, 0, 10);
	}
	
	/**
	 * Breaks a block cluster around a breath impact: x and y from -1 to 1 and z from -1 to 2, 36
	 * positions, with the same tag filters and Forge checks as the body breaking in m_8119_.
	 */
	public void destroyBlocks(Vec3 pos)
	{
		if(ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this))
		{
			boolean destroyed = false;
			for(int x = -1; x <= 1; x++)
			{
				for(int z = -1; z <= 2; z++)
				{
					for(int y = -1; y <= 1; y++)
					{
						BlockPos blockPos = BlockPos.m_274446_(pos).m_7918_(x, y, z);
						BlockState state = this.f_19853_.m_8055_(blockPos);
						if(!state.m_204336_(BlockTags.f_13069_) && !state.m_204336_(BlockTags.f_13076_))
						{
							if(state.canEntityDestroy(this.f_19853_, blockPos, this) && ForgeEventFactory.onEntityDestroyBlock(this, blockPos, state))
							{
								destroyed = this.f_19853_.m_46953_(blockPos, true, this) || destroyed;
								if(this.getVariant() == CatzillaVariant.BURNING)
								{
									// below.m_7494_() is the broken position itself, so BURNING
									// refills the hole with fire when the block under it passes
									// the check.
									BlockPos below = blockPos.m_7495_();
					                BlockState belowState = f_19853_.m_8055_(below);
					                if(belowState.m_60838_(f_19853_, below)) 
					                {
					                    f_19853_.m_46597_(below.m_7494_(), FireBlock.m_49245_(f_19853_, below.m_7494_()));
					                }
								}
							}
						}
					}
				}
			}
			if(destroyed)
			{
				this.f_19853_.m_5898_(null, 1022, BlockPos.m_274446_(pos), 0);
			}
		}
	}
	
	@Override
	public void lookAtTarget() 
	{
		// Aiming is frozen while sitting, ridden, asleep, spawning (6) or roaring (1); the goal
		// still runs but this returns without turning.
		if(!this.m_21825_())
		{
			if(!this.m_20160_())
			{
				if(!this.isSleep())
				{
					if(this.getAnimationState() != 6)
					{
						if(this.getAnimationState() != 1)
						{
							super.lookAtTarget();
						}
					}
				}
			}
		}
	}
	
	@Override
	public void moveToTarget() 
	{
		if(!this.m_21825_())
		{
			if(!this.m_20160_())
			{
				if(!this.isSleep())
				{
					if(this.getAnimationState() != 6)
					{
						if(this.getAnimationState() != 1)
						{
							// Sprints when the target is 8 or more away; TREMOR also sets its
							// charge flag at that range, which switches on the ram in m_8119_.
							this.m_6858_(this.m_20270_(this.m_5448_()) >= 8);
							if(this.getVariant() == CatzillaVariant.TREMOR)
							{
								this.setCharge(this.m_20270_(this.m_5448_()) >= 8);
							}
						    // Navigation speed is the current computed speed, but at least 1.0, or
						    // 1.2 when sprinting or charging.
						    this.m_21573_().m_5624_(this.m_5448_(), Math.max(this.m_6113_(), !this.m_20142_() && !this.isCharge() ? 1.0F : 1.2F));
						}
					}
				}
			}
		}
	}
	
	@Override
	public boolean m_7301_(MobEffectInstance pEffectInstance)
	{
		// An effect whose description id equals this string is refused here and in m_147207_, so
		// both ways of applying it are blocked.
		if(pEffectInstance.m_19544_().m_19481_().equals("effect.alexscaves.irradiated"))
		{
			return false;
		}
		return super.m_7301_(pEffectInstance);
	}
	
	@Override
	public boolean m_147207_(MobEffectInstance pEffectInstance, Entity pEntity)
	{
		if(pEffectInstance.m_19544_().m_19481_().equals("effect.alexscaves.irradiated"))
		{
			return false;
		}
		return super.m_147207_(pEffectInstance, pEntity);
	}
	
	@Override
	public void m_7023_(Vec3 pTravelVector)
	{
		// Zeroes the travel input while m_21825_ holds or during roar (1), spawn (6) and spin (7);
		// the spin moves only by its dash.
		if(this.m_21825_() || this.getAnimationState() == 1 || this.getAnimationState() == 6 || this.getAnimationState() == 7)
		{
			pTravelVector = Vec3.f_82478_;
		}
		super.m_7023_(pTravelVector);
	}
	
	@Override
	protected void handleAirSupply(int pAirSupply) 
	{
		// Air is pinned at 300 whatever the incoming value, so the mob never drowns.
		this.m_20301_(300);
	}
	
	@Override
	protected Vec3 m_274312_(Player player, Vec3 deltaIn) 
	{
		// Rider input keeps only the player's two stored input fields as x and z; vertical input
		// comes from jumpInFluid instead.
		return new Vec3(player.f_20900_, 0.0D, player.f_20902_);
	}
	
	@Override
	protected void m_274498_(Player player, Vec3 motion) 
	{
		// Reads the rider's private jump flag by reflection; a rise happens only in fluid deeper
		// than 0.5 at eye level.
		boolean jumping = ObfuscationReflectionHelper.getPrivateValue(LivingEntity.class, player, "f_20899_");
		if(this.isInFluidType() && jumping && this.getFluidTypeHeight(this.getEyeInFluidType()) > 0.5D)
		{
			this.jumpInFluid(this.getEyeInFluidType());
		}
		// During a kiss the rider can't turn the mob, which keeps the pulled target lined up;
		// otherwise each rotation moves toward the player's through CatzillaUtil.rotlerp with step
		// 15.
		if(!this.isKissing())
		{
			this.m_146926_(CatzillaUtil.rotlerp(this.m_146909_(), player.m_146909_(), 15));
			this.m_5618_(CatzillaUtil.rotlerp(this.f_20883_, player.f_20883_, 15));
			this.m_5616_(CatzillaUtil.rotlerp(this.m_6080_(), player.m_6080_(), 15));
			this.m_146922_(CatzillaUtil.rotlerp(this.m_146908_(), player.m_146908_(), 15));
		}
	}
	
    @Override
    public double m_20204_() 
    {
    	// Returns 1.5 when fluid is below the feet and neither collision flag is set, otherwise
    	// 1.0.
    	if(!this.f_19853_.m_6425_(this.m_20183_().m_7495_()).m_76178_() && !this.f_19863_ && !this.f_19862_)
    	{
    		return 1.5D;
    	}
    	return 1.0D;
    }
    
	public void jumpInFluid(FluidType type)
	{
        // Same open-water test as m_20204_: player-ridden mobs rise 0.02 and others 0.01; against
        // a wall or floor the push is 0.05 so it can climb out.
        if(!this.f_19853_.m_6425_(this.m_20183_().m_7495_()).m_76178_() && !this.f_19863_ && !this.f_19862_)
        {
	        if(this.m_6688_() instanceof Player)
    		{
		        this.m_246865_(new Vec3(0.0D, 0.02F, 0.0D));
    		}
	        else
    		{
		        this.m_246865_(new Vec3(0.0D, 0.01F, 0.0D));
    		}
        }
        else
    	{
    		this.m_246865_(new Vec3(0.0D, 0.05F, 0.0D));
    	}
	}
	
    @Override
    protected PathNavigation m_6037_(Level pLevel) 
    {
        // Water navigation with a 1.5F factor; switchControl installs it when the mob enters
        // water.
        return new NoSpinWaterBoundPathNavigation(this, pLevel, 1.5F);
    }
    
    @Override
    public boolean m_6040_()
    {
    	return true;
    }
    
    @Override
    protected float m_245547_(Player rider) 
    {
    	return this.m_6113_();
    }
    
    /**
     * Example with base 0.2: sprinting gives 0.24, charging or rampage gives 0.36, and in fluid
     * that halves to 0.18 before the swim and move variant adjustments.
     */
    @Override
    public float m_6113_()
    {
    	float speed = (float) this.m_21133_(Attributes.f_22279_);
    	if(this.m_20142_())
    	{
    		speed *= 1.2F;
    	}
    	if(this.isCharge() || this.isRampage())
    	{
    		speed *= 1.5F;
    	}
    	if(this.isInFluidType())
    	{
    		speed *= 0.5F;
    		speed = this.getSwimSpeed(speed);
    	}
    	return this.getMoveSpeed(speed);
    }
    
    @Override
    public LivingEntity m_6688_() 
    {
        // Only a player as first passenger counts as the controller; other passengers fall through
        // to the inherited rule.
        if(this.m_146895_() instanceof Player player) 
        {
            return player;
        }
        return super.m_6688_();
    }
    
    @Override
    public void m_19920_(float pAmount, Vec3 pRelative) 
    {
    	if(this.isInFluidType())
    	{
    		// Player-ridden swimming replaces the input amount with getSwimSpeed(0.1), so riders
    		// swim at a fixed pace.
    		if(this.m_6688_() instanceof Player)
    		{
    			pAmount = this.getSwimSpeed(0.1F);
    		}
    	}
    	super.m_19920_(pAmount, pRelative);
    }
    
    @Override
    public void switchControl(boolean isWater)
    {
		if(!isWater)
		{
			// Checks the current controller type first, so calling this every call rebuilds
			// nothing while the mode is unchanged.
			if(!(this.f_21342_ instanceof AnimationMoveControl))
			{
				this.f_21342_ = new AnimationMoveControl<>(this);
				this.f_21365_ = new LookControl(this);
				this.f_21344_ = new NoSpinGroundPathNavigation(this, this.f_19853_);
			}
		}
		if(isWater)
		{
			if(!(this.f_21342_ instanceof AnimationSwimmingMoveControl))
			{
				// The water branch keeps the existing look control and only swaps movement and
				// navigation.
				this.f_21342_ = new AnimationSwimmingMoveControl<>(this);
				this.f_21344_ = this.m_6037_(this.f_19853_);
			}
		}
    }
    
    public boolean m_264410_()
    {
    	return this.m_20096_();
    }
    
    @Override
    public boolean m_20142_()
    {
        // Sprinting is reported only while m_264410_, which here equals m_20096_, also holds.
        return super.m_20142_() && this.m_264410_();
    }
    
    @Override
    public boolean m_6094_() 
    {
    	return false;
    }
    
	@Override
	public boolean m_6469_(DamageSource pSource, float pAmount)
	{
		// The variant changes to the amount are worked out first, so super applies them; its
		// result gates every meter change below and is what gets returned.
		// Meters only move while awake with no animation playing. noHurtTick resets on any
		// accepted hit, which restarts the 300-call rage decay.
		if(pSource.m_269533_(DamageTypeTags.f_268415_))
		{
			// Explosions are first scaled by getExplosionDamage: VARIANT_1954 takes more and
			// LEGENDARY less.
			pAmount = this.getExplosionDamage(pAmount);
		}
		if(!pSource.m_269533_(DamageTypeTags.f_268738_))
		{
			if(this.getVariant() == CatzillaVariant.VARIANT_2000)
			{
				// VARIANT_2000 reduces every hit not in the f_268738_ tag by 10 percent, via
				// CatzillaUtil.percent.
				pAmount -= CatzillaUtil.percent(pAmount, 10.0F);
			}
		}
		boolean hurt = super.m_6469_(pSource, pAmount);
		if(!this.isSleep())
		{
			if(!this.isAnimationPlaying())
			{
				if(hurt)
				{
					this.noHurtTick = 0;
					if(pSource.m_269533_(DamageTypeTags.f_268415_))
					{
						if(!this.m_21824_())
						{
							// The explosion counter counts only explosion hits while untamed; at
							// the cap the next hit starts a 48000-long sleep, the window for
							// uranium feeding.
							if(this.getExplosionAmount() < this.getMaxExplosionAmount())
							{
								this.setExplosionAmount(this.getExplosionAmount() + 1);
							}
							else
							{
								this.setSleep(true);
								this.setAnimationTick(48000);
								this.m_21573_().m_26573_();
							}
						}
						else
						{
							if(!this.isRampage())
							{
								// Tamed mobs gain 5 rage per explosion and 2 per other hit, both
								// adjusted by variant; about 200 plain hits reach the 400
								// threshold.
								this.setRageAmount(this.getRageAmount() + this.getRageMeterIncrease(5));
							}
						}
					}
					else
					{
						if(this.m_21824_())
						{
							if(!this.isRampage())
							{
								this.setRageAmount(this.getRageAmount() + this.getRageMeterIncrease(2));
							}
						}
					}
				}
			}
		}
		// For this damage type the caller always sees false, even though super has already applied
		// it and the meters above may have moved.
		if(pSource.m_276093_(DamageTypes.f_268585_))
		{
			return false;
		}
		return hurt;
	}
	
    @Override
    protected void m_19956_(Entity pPassenger, Entity.MoveFunction pCallback) 
    {
    	// The rider is placed relative to posArray[1]: 1.5 up and 1.5 forward along the look
    	// direction, or 2.5 for the larger SHIN.
    	if(this.posArray[1] != null)
    	{
	    	Vec3 pos = this.posArray[1];
	    	Vec3 lookPos = CatzillaUtil.getLookPos(new Vec2(this.m_146909_(), this.m_6080_()), pos, 0.0D, this.getVariant() == CatzillaVariant.SHIN ? 2.5D : 1.5D, this.getVariant() == CatzillaVariant.SHIN ? 2.5D : 1.5D);
	        pCallback.m_20372_(pPassenger, lookPos.f_82479_, lookPos.f_82480_, lookPos.f_82481_);
    	}
    }
	
	public ParticleOptions getBreathParticle()
	{
		// Breath particle by variant; LEGENDARY and NONE share the standard particle.
		return switch(this.getVariant())
		{
			case BURNING -> CatzillaParticles.ATOMIC_BREATH_BURNING.get();
			case LEGENDARY -> CatzillaParticles.ATOMIC_BREATH.get();
			case NONE -> CatzillaParticles.ATOMIC_BREATH.get();
			case SHIN -> CatzillaParticles.ATOMIC_BREATH_SHIN.get();
			case TREMOR -> CatzillaParticles.ATOMIC_BREATH_TREMOR.get();
			case VARIANT_1954 -> CatzillaParticles.ATOMIC_BREATH_1954.get();
			case VARIANT_2000 -> CatzillaParticles.ATOMIC_BREATH_2000.get();
			default -> CatzillaParticles.ATOMIC_BREATH.get();
		};
	}
	
	public SoundEvent getChargeSound()
	{
		// Only LEGENDARY has its own charge sound; every other variant uses the standard one.
		return switch(this.getVariant())
		{
			case BURNING -> CatzillaSounds.CATZILLA_CHARGE.get();
			case LEGENDARY -> CatzillaSounds.CATZILLA_CHARGE_LEGENDARY.get();
			case NONE -> CatzillaSounds.CATZILLA_CHARGE.get();
			case SHIN -> CatzillaSounds.CATZILLA_CHARGE.get();
			case TREMOR -> CatzillaSounds.CATZILLA_CHARGE.get();
			case VARIANT_1954 -> CatzillaSounds.CATZILLA_CHARGE.get();
			case VARIANT_2000 -> CatzillaSounds.CATZILLA_CHARGE.get();
			default -> CatzillaSounds.CATZILLA_CHARGE.get();
		};
	}
	
	public SoundEvent getRoarSound()
	{
		return switch(this.getVariant())
		{
			case BURNING -> CatzillaSounds.CATZILLA_ROAR_HEISEI.get();
			case LEGENDARY -> CatzillaSounds.CATZILLA_ROAR_LEGENDARY.get();
			case NONE -> CatzillaSounds.CATZILLA_ROAR.get();
			case SHIN -> CatzillaSounds.CATZILLA_ROAR_SHIN.get();
			case TREMOR -> CatzillaSounds.CATZILLA_ROAR_TREMOR.get();
			case VARIANT_1954 -> CatzillaSounds.CATZILLA_ROAR_1954.get();
			case VARIANT_2000 -> CatzillaSounds.CATZILLA_ROAR_2000.get();
			default -> CatzillaSounds.CATZILLA_ROAR.get();
		};
	}
	
    @Override
    protected BodyRotationControl m_7560_() 
    {
        return new CatzillaBodyRotationControl(this);
    }
    
    /**
     * Replaces the default body rotation control, and its m_8121_ does nothing while the mob
     * sleeps so the body stays still.
     */
    public static class CatzillaBodyRotationControl extends BodyRotationControl
    {
    	public final EntityCatzilla catzilla;
    	
		public CatzillaBodyRotationControl(Mob pMob) 
		{
			super(pMob);
			this.catzilla = (EntityCatzilla) pMob;
		}
		
		@Override
		public void m_8121_() 
		{
			if(!this.catzilla.isSleep())
			{
				super.m_8121_();
			}
		}
    }
	
	@Override
	public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) 
	{
		// Offspring are always a new entity of this type; its variant and owner are set later in
		// m_277117_.
		return CatzillaEntities.CATZILLA.get().m_20615_(pLevel);
	}
	
    @Override
    public boolean m_7848_(Animal pOtherAnimal)
    {
        // Both parents must be at full health before the inherited breeding rule is asked.
        if(this.m_21223_() < this.m_21233_())
        {
        	return false;
        }
        if(pOtherAnimal.m_21223_() < pOtherAnimal.m_21233_())
        {
        	return false;
        }
        return super.m_7848_(pOtherAnimal);
    }
    
	@Override
	public void m_277117_(ServerLevel pLevel, Animal pAnimal, AgeableMob pBaby) 
	{
		// Only babies of player-owned parents get an owner and a rolled variant.
		if(this.m_269323_() instanceof Player player)
		{
			if(pBaby instanceof EntityCatzilla catzilla)
			{
				catzilla.m_21828_(player);
				// Each roll is independent and a later success overwrites an earlier one, so the
				// final variant is the last one rolled; BURNING at 0.05 always wins when it hits.
				if(Math.random() <= 0.1F)
				{
					catzilla.setVariant(CatzillaVariant.SHIN);
				}
				if(Math.random() <= 0.15F)
				{
					catzilla.setVariant(CatzillaVariant.LEGENDARY);
				}
				if(Math.random() <= 0.25D)
				{
					catzilla.setVariant(CatzillaVariant.VARIANT_1954);
				}
				if(Math.random() <= 0.2F)
				{
					catzilla.setVariant(CatzillaVariant.TREMOR);
				}
				if(Math.random() <= 0.15F)
				{
					catzilla.setVariant(CatzillaVariant.VARIANT_2000);
				}
				if(Math.random() <= 0.05F)
				{
					catzilla.setVariant(CatzillaVariant.BURNING);
				}
				// Applies the rolled variant's stats; without this the baby keeps the base stats
				// whatever variant it shows.
				catzilla.onChangeVariant(catzilla.getVariant());
			}
		}
		super.m_277117_(pLevel, pAnimal, pBaby);
	}
	
	@Override
	public boolean m_6898_(ItemStack pStack) 
	{
		// Only uranium is food, which also decides healing and feeding in m_6071_.
		return pStack.m_150930_(CatzillaItems.URANIUM.get());
	}
	
	@Override
	public boolean canLookAround() 
	{
		return super.canLookAround() && !this.isSleep() && !this.m_20160_();
	}
	
	@Override
	public boolean canMoveAround() 
	{
		return super.canMoveAround() && !this.isSleep() && !this.m_20160_();
	}
	
	@Override
    public Vec3 m_7688_(LivingEntity pPassenger) 
    {
        // Dismounted riders are placed at the mob's x and z at the bottom of its hitbox.
        return new Vec3(this.m_20185_(), this.m_20191_().f_82289_, this.m_20189_());
    }
	
	@Override
	public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand)
	{
		ItemStack stack = pPlayer.m_21120_(pHand);
		// super runs first; for a tamed mob any consuming result it returns ends the interaction
		// before the checks below.
		InteractionResult result = super.m_6071_(pPlayer, pHand);
		if(this.m_21824_()) 
		{
            if(result.m_19077_()) 
            {
                return result;
            }
            if(!this.isRampage())
            {
            	if(this.m_21830_(pPlayer))
                {
                    if(!this.isSleep()) 
                    {
                        if(!stack.m_150930_(CatzillaItems.URANIUM.get()))
                        {
                        	CatzillaVariant variant = null;
                        	// Finds the first variant whose item matches the held stack, skipping
                        	// NONE; an item matching the current variant falls through to commands
                        	// or riding.
                        	for(CatzillaVariant candidate : CatzillaVariant.values())
                        	{
                        		if(candidate != CatzillaVariant.NONE)
                        		{
                        			if(stack.m_150930_(candidate.getVariantItem()))
                            		{
                        				variant = candidate;
                        				break;
                            		}
                        		}
                        	}
                        	if(variant != null && this.getVariant() != variant)
                        	{
                        		this.setVariant(variant);
                        		this.onChangeVariant(variant);
                        		if(!pPlayer.m_150110_().f_35937_)
                        		{
                        			stack.m_41774_(1);
                        		}
                        		return InteractionResult.SUCCESS;
                        	}
                        	else
                        	{
                                if(pPlayer.m_6144_()) 
                                {
                                    // Sneak-click cycles the command 0 to 1 to 2 to 0; m_21839_ is
                                    // set true only for 2, and the message key ends in the new
                                    // command number.
                                    int command = this.getCommand() + 1;
                                    this.setCommand(command >= 3 ? 0 : command);
                                    this.m_21839_(this.getCommand() == 2);
                                    pPlayer.m_5661_(Component.m_237110_("entity.catzilla.all.command_" + this.getCommand(), m_7755_()), true);
                                    this.f_20899_ = false;
                                    this.m_21573_().m_26573_();
                                    this.m_6710_(null);
                                    return InteractionResult.SUCCESS;
                                } 
                                else if(!this.m_6162_()) 
                                {
    								this.f_20899_ = false;
            						this.m_21573_().m_26573_();
            						this.m_6710_(null);
                                    pPlayer.m_20329_(this);
                                    return InteractionResult.SUCCESS;
                                }
                        	}
                        } 
                        else 
                        {
                            // Uranium on a hurt owned mob heals 10 and broadcasts entity event 7;
                            // at full health nothing happens and the result is FAIL.
                            if(this.m_21223_() < this.m_21233_()) 
                            {
    							this.m_5634_(10.0F);
    		            		this.f_19853_.m_7605_(this, (byte) 7);
    							return InteractionResult.SUCCESS;
                            }
                        }
                    }
                }
            }
		}
		else
		{
			if(stack.m_150930_(CatzillaItems.URANIUM.get()))
			{
				// Taming needs the explosion cap reached, sleep, and a Forge tame event that isn't
				// cancelled. Twenty feeds raise the count from 0 to 20; the twenty-first tames,
				// sets command 2, wakes the mob and clears its animation tick.
				if(this.getExplosionAmount() >= this.getMaxExplosionAmount())
				{
					if(this.isSleep())
					{
						if(!ForgeEventFactory.onAnimalTame(this, pPlayer)) 
						{
							if(this.getFeedAmount() < 20)
							{
								this.f_19853_.m_7605_(this, (byte) 7);
			                    if(!pPlayer.m_150110_().f_35937_)
			                    {
			                        stack.m_41774_(1);
			                    }
			                    this.setFeedAmount(this.getFeedAmount() + 1);
							}
							else
							{
								this.m_21828_(pPlayer);
								this.m_21573_().m_26573_();
								this.m_6710_(null);
								this.setCommand(2);
								this.m_21839_(true);
								this.setSleep(false);
								this.setAnimationTick(0);
							}
							return InteractionResult.SUCCESS;
						}
					}
				}
			}
		}
		// Any path that returns nothing above ends here as FAIL, including a non-consuming result
		// from super.
		return InteractionResult.FAIL;
	}
	
	@Override
	public void m_7378_(CompoundTag pCompound)
	{
		super.m_7378_(pCompound);
		// Uses the stored ordinal directly as an index, so an out-of-range value throws rather
		// than falling back to NONE.
		this.setVariant(CatzillaVariant.values()[pCompound.m_128451_("CatzillaVariant")]);
		this.setFeedAmount(pCompound.m_128451_("FeedAmount"));
		this.setChargeAmount(pCompound.m_128451_("ChargeAmount"));
		this.setRageAmount(pCompound.m_128451_("RageAmount"));
		this.setExplosionAmount(pCompound.m_128451_("ExplosionAmount"));
		this.setMaxExplosionAmount(pCompound.m_128451_("MaxExplosionAmount"));
		this.setCommand(pCompound.m_128451_("Command"));
		this.setSprintTick(pCompound.m_128451_("SprintTick"));
		this.setSprintCooldown(pCompound.m_128451_("SprintCooldown"));
		this.setBreath(pCompound.m_128471_("isBreath"));
		this.setCharge(pCompound.m_128471_("isCharge"));
		this.setSleep(pCompound.m_128471_("isSleep"));
		this.setRampage(pCompound.m_128471_("isRampage"));
		this.setBeamLength(pCompound.m_128457_("BeamLength"));
		// The stored tame flag is applied again after the inherited load.
		this.m_7105_(pCompound.m_128471_("isTame"));
		this.setKissing(pCompound.m_128471_("isKissing"));
		this.setShockwave(pCompound.m_128471_("isShockwave"));
		// The kiss target is restored only when the tag check passes; otherwise it keeps the
		// default empty value.
		if(pCompound.m_128403_("KissTarget"))
		{
			this.f_19804_.m_135381_(KISS_TARGET, Optional.of(pCompound.m_128342_("KissTarget")));
		}
	}
	
	@Override
	public void m_7380_(CompoundTag pCompound)
	{
		super.m_7380_(pCompound);
		// Writes every synced value under the keys read back in m_7378_, the variant as its
		// ordinal.
		pCompound.m_128405_("CatzillaVariant", this.getVariant().ordinal());
		pCompound.m_128405_("FeedAmount", this.getFeedAmount());
		pCompound.m_128405_("ChargeAmount", this.getChargeAmount());
		pCompound.m_128405_("RageAmount", this.getRageAmount());
		pCompound.m_128405_("ExplosionAmount", this.getExplosionAmount());
		pCompound.m_128405_("MaxExplosionAmount", this.getMaxExplosionAmount());
		pCompound.m_128405_("Command", this.getCommand());
		pCompound.m_128405_("SprintTick", this.getSprintTick());
		pCompound.m_128405_("SprintCooldown", this.getSprintCooldown());
		pCompound.m_128379_("isBreath", this.isBreath());
		pCompound.m_128379_("isCharge", this.isCharge());
		pCompound.m_128379_("isSleep", this.isSleep());
		pCompound.m_128379_("isRampage", this.isRampage());
		pCompound.m_128350_("BeamLength", this.getBeamLength());
		pCompound.m_128379_("isTame", this.m_21824_());
		pCompound.m_128379_("isKissing", this.isKissing());
		pCompound.m_128379_("isShockwave", this.isShockwave());
		// The kiss target is written only when present, matching the conditional read on load.
		if(this.f_19804_.m_135370_(KISS_TARGET).isPresent())
		{
			pCompound.m_128362_("KissTarget", this.f_19804_.m_135370_(KISS_TARGET).get());
		}
	}
	
	@Override
	public boolean m_7327_(Entity pEntity)
	{
		// Variant on-hit effects apply only when the inherited attack reports success and the
		// target is living.
		boolean hurt = super.m_7327_(pEntity);
		if(hurt)
		{
			if(pEntity instanceof LivingEntity living)
			{
				this.onHurtTarget(living);
			}
		}
		return hurt;
	}
	
	@Override
	public float m_6134_() 
	{
		float scale = super.m_6134_();
		if(this.getVariant() == CatzillaVariant.SHIN)
		{
			// SHIN is 15 percent larger than the inherited scale, via CatzillaUtil.percent.
			return scale + CatzillaUtil.percent(scale, 15.0F);
		}
		return scale;
	}
	
	public void onChangeVariant(CatzillaVariant variant)
	{
		// Resets both attributes and health to their base values first, so switching variants
		// never stacks bonuses; damage is read back after the reset, so each variant scales from
		// 10.
		this.m_21051_(Attributes.f_22276_).m_22100_(500.0D);
		this.m_21051_(Attributes.f_22281_).m_22100_(10.0D);
		this.m_21153_(500.0F);
		double damage = this.m_21172_(Attributes.f_22281_);
		double maxHealth = this.m_21233_();
		if(variant == CatzillaVariant.VARIANT_1954)
		{
			this.m_21051_(Attributes.f_22276_).m_22100_(maxHealth - CatzillaUtil.percent((float) maxHealth, 10.0F));
			// Health was just set to 500, so this check passes and health jumps to the new
			// maximum.
			if(this.m_21223_() == 500.0F)
			{
				this.m_21153_(this.m_21233_());
			}
			this.m_21051_(Attributes.f_22281_).m_22100_(damage + CatzillaUtil.percent((float) damage, 25.0F));
		}
		if(variant == CatzillaVariant.BURNING)
		{
			this.m_21051_(Attributes.f_22281_).m_22100_(damage - CatzillaUtil.percent((float) damage, 5.0F));
		}
		if(variant == CatzillaVariant.LEGENDARY)
		{
			this.m_21051_(Attributes.f_22276_).m_22100_(maxHealth + CatzillaUtil.percent((float) maxHealth, 15.0F));
			if(this.m_21223_() == 500.0F)
			{
				this.m_21153_(this.m_21233_());
			}
		}
		if(variant == CatzillaVariant.SHIN)
		{
			// SHIN doubles the base attack value to 20, with no health change.
			this.m_21051_(Attributes.f_22281_).m_22100_(damage * 2.0D);
		}
	}
	
	public float getSpinDamage(float amount)
	{
		if(this.getVariant() == CatzillaVariant.LEGENDARY)
		{
			return amount + CatzillaUtil.percent(amount, 10.0F);
		}
		return amount;
	}
	
	public float getSpinKnockback(float amount)
	{
		if(this.getVariant() == CatzillaVariant.LEGENDARY)
		{
			return amount / 2.0F;
		}
		return amount;
	}
	
	public float getExplosionDamage(float amount)
	{
		if(this.getVariant() == CatzillaVariant.VARIANT_1954)
		{
			return amount + CatzillaUtil.percent(amount, 15.0F);
		}
		if(this.getVariant() == CatzillaVariant.LEGENDARY)
		{
			return amount - CatzillaUtil.percent(amount, 10.0F);
		}
		return amount;
	}
	
	public int getRageMeterIncrease(int amount)
	{
		// BURNING rage gain adds 20 percent, floored; LEGENDARY's reduced gain is floored but
		// never drops below 1, so every hit still counts.
		if(this.getVariant() == CatzillaVariant.BURNING)
		{
			return Mth.m_14143_(amount + CatzillaUtil.percent(amount, 20));
		}
		if(this.getVariant() == CatzillaVariant.LEGENDARY)
		{
			return Math.max(Mth.m_14143_(amount - CatzillaUtil.percent(amount, 5)), 1);
		}
		return amount;
	}
	
	public int getRageMeterDecrease(int amount)
	{
		// Used only as the rampage threshold in m_8119_: BURNING's threshold is 400 plus 5
		// percent, floored.
		if(this.getVariant() == CatzillaVariant.BURNING)
		{
			return Mth.m_14143_(amount + CatzillaUtil.percent(amount, 5));
		}
		return amount;
	}
	
	/**
	 * Applied after the 0.5 fluid factor in m_6113_ and to the fixed 0.1 rider input in m_19920_.
	 */
	public float getSwimSpeed(float speed)
	{
		if(this.getVariant() == CatzillaVariant.VARIANT_1954)
		{
			return speed - CatzillaUtil.percent(speed, 8.0F);
		}
		if(this.getVariant() == CatzillaVariant.TREMOR)
		{
			return speed + CatzillaUtil.percent(speed, 10.0F);
		}
		if(this.getVariant() == CatzillaVariant.LEGENDARY)
		{
			return speed + CatzillaUtil.percent(speed, 5.0F);
		}
		if(this.getVariant() == CatzillaVariant.SHIN)
		{
			return speed - CatzillaUtil.percent(speed, 5.0F);
		}
		if(this.getVariant() == CatzillaVariant.VARIANT_2000)
		{
			return speed + CatzillaUtil.percent(speed, 10.0F);
		}
		return speed;
	}
	
	public float getMoveSpeed(float speed)
	{
		if(this.getVariant() == CatzillaVariant.TREMOR || this.getVariant() == CatzillaVariant.SHIN)
		{
			return speed - CatzillaUtil.percent(speed, 10.0F);
		}
		if(this.getVariant() == CatzillaVariant.VARIANT_2000)
		{
			return speed + CatzillaUtil.percent(speed, 10.0F);
		}
		return speed;
	}
	
	public float getBreathDamage(float damage)
	{
		if(this.getVariant() == CatzillaVariant.TREMOR)
		{
			return damage + CatzillaUtil.percent(damage, 10.0F);
		}
		if(this.getVariant() == CatzillaVariant.SHIN)
		{
			return damage * 2.0F;
		}
		// During animation 9 LEGENDARY ignores the given damage and uses a flat value, higher
		// while raging.
		if(this.getVariant() == CatzillaVariant.LEGENDARY)
		{
			if(this.getAnimationState() == 9)
			{
				if(this.isRampage())
				{
					return 150.0F;
				}
				return 50.0F;
			}
		}
		return damage;
	}
	
	public float getBreathRange(float range) 
	{
		// TREMOR's breath reaches half as far, 250 instead of 500.
		if(this.getVariant() == CatzillaVariant.TREMOR)
		{
			return range / 2.0F;
		}
		return range;
	}
	
	public void onHurtTarget(LivingEntity entity)
	{
		if(this.getVariant() == CatzillaVariant.VARIANT_1954)
		{
			entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0));
		}
		if(this.getVariant() == CatzillaVariant.BURNING)
		{
			entity.m_20254_(8);
		}
	}
	
	public void onBreathHit(LivingEntity entity)
	{
		if(this.getVariant() == CatzillaVariant.VARIANT_1954)
		{
			entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 0));
		}
	}
	
	public float getRoarKnockbackAmount(float amount)
	{
		if(this.getVariant() == CatzillaVariant.VARIANT_1954)
		{
			return amount / 2.0F;
		}
		return amount;
	}
	
	public void onHitBreath(LivingEntity entity)
	{
		if(this.getVariant() == CatzillaVariant.BURNING)
		{
			entity.m_20254_(8);
		}
	}

	public void setKissTarget(Entity target)
	{
		// Passing null clears the stored UUID; the kiss pull in m_8119_ stops as soon as the
		// lookup returns null.
		if(target == null)
		{
			this.f_19804_.m_135381_(KISS_TARGET, Optional.empty());
		}
		else
		{
			this.f_19804_.m_135381_(KISS_TARGET, Optional.of(target.m_20148_()));
		}
	}
	
	public Entity getKissTarget()
	{
		// Looks the entity up by UUID on every call; m_8119_ calls this twice per call.
		if(this.f_19804_.m_135370_(KISS_TARGET).isPresent())
		{
			return CatzillaUtil.getEntityByUUID(this.f_19853_, this.f_19804_.m_135370_(KISS_TARGET).get());
		}
		return null;
	}
	
	public void setBeamLength(float length)
	{
		this.f_19804_.m_135381_(BEAM_LENGTH, length);
	}
	
	public float getBeamLength()
	{
		return this.f_19804_.m_135370_(BEAM_LENGTH);
	}
	
	public void setRampage(boolean value)
	{
		this.f_19804_.m_135381_(IS_RAMPAGE, value);
	}
	
	public boolean isRampage()
	{
		return this.f_19804_.m_135370_(IS_RAMPAGE);
	}
	
	public void setShockwave(boolean value)
	{
		this.f_19804_.m_135381_(IS_SHOCKWAVE, value);
	}
	
	public boolean isShockwave()
	{
		return this.f_19804_.m_135370_(IS_SHOCKWAVE);
	}
	
	public void setKissing(boolean value)
	{
		this.f_19804_.m_135381_(IS_KISSING, value);
	}
	
	public boolean isKissing()
	{
		return this.f_19804_.m_135370_(IS_KISSING);
	}
	
	public void setSleep(boolean value)
	{
		this.f_19804_.m_135381_(IS_SLEEP, value);
	}
	
	public boolean isSleep()
	{
		return this.f_19804_.m_135370_(IS_SLEEP);
	}
	
	public void setBreath(boolean value)
	{
		this.f_19804_.m_135381_(IS_BREATH, value);
	}
	
	public boolean isBreath()
	{
		return this.f_19804_.m_135370_(IS_BREATH);
	}
	
	public void setCharge(boolean value)
	{
		this.f_19804_.m_135381_(IS_CHARGE, value);
	}
	
	public boolean isCharge()
	{
		return this.f_19804_.m_135370_(IS_CHARGE);
	}
	
	public void setRageAmount(int amount)
	{
		this.f_19804_.m_135381_(RAGE_AMOUNT, amount);
	}
	
	public int getRageAmount()
	{
		return this.f_19804_.m_135370_(RAGE_AMOUNT);
	}
	
	public void setChargeAmount(int charge)
	{
		this.f_19804_.m_135381_(CHARGE_AMOUNT, charge);
	}
	
	public int getChargeAmount()
	{
		return this.f_19804_.m_135370_(CHARGE_AMOUNT);
	}
	
	public void setFeedAmount(int amount)
	{
		this.f_19804_.m_135381_(FEED_AMOUNT, amount);
	}
	
	public int getFeedAmount()
	{
		return this.f_19804_.m_135370_(FEED_AMOUNT);
	}
	
	public void setMaxExplosionAmount(int amount)
	{
		this.f_19804_.m_135381_(MAX_EXPLOSION_AMOUNT, amount);
	}
	
	public int getMaxExplosionAmount()
	{
		return this.f_19804_.m_135370_(MAX_EXPLOSION_AMOUNT);
	}
	
	public void setExplosionAmount(int amount)
	{
		this.f_19804_.m_135381_(EXPLOSION_AMOUNT, amount);
	}
	
	public int getExplosionAmount()
	{
		return this.f_19804_.m_135370_(EXPLOSION_AMOUNT);
	}
	
	public void setCommand(int command)
	{
		this.f_19804_.m_135381_(COMMAND, command);
	}
	
	public int getCommand()
	{
		return this.f_19804_.m_135370_(COMMAND);
	}
	
	public void setSprintTick(int sprintTick)
	{
		this.f_19804_.m_135381_(SPRINT_TICK, sprintTick);
	}
	
	public int getSprintTick()
	{
		return this.f_19804_.m_135370_(SPRINT_TICK);
	}
	
	public void setSprintCooldown(int cooldown)
	{
		this.f_19804_.m_135381_(SPRINT_COOLDOWN, cooldown);
	}
	
	public int getSprintCooldown()
	{
		return this.f_19804_.m_135370_(SPRINT_COOLDOWN);
	}

	public void setVariant(CatzillaVariant variant)
	{
		// Stores the ordinal, so the enum order is the synced and saved format.
		this.f_19804_.m_135381_(CATZILLA_VARIANT, variant.ordinal());
	}
	
	public CatzillaVariant getVariant()
	{
		// Indexes values() with the synced ordinal and trusts that it is in range.
		return CatzillaVariant.values()[this.f_19804_.m_135370_(CATZILLA_VARIANT)];
	}
	
	/**
	 * Each variant pairs a serialized name with the item that selects it in m_6071_.
	 */
	public enum CatzillaVariant implements StringRepresentable
	{
		NONE("none", () -> Items.f_41852_),
		VARIANT_1954("1954", () -> CatzillaItems.OXYGEN_TANK.get()),
		BURNING("burning", () -> CatzillaItems.FREEZE_BOMB.get()),
		TREMOR("tremor", () -> CatzillaItems.NOOBFISH.get()),
		LEGENDARY("legendary", () -> CatzillaItems.POCKET_WATCH.get()),
		SHIN("shin", () -> CatzillaItems.EVOLUTION_CANDY.get()),
		VARIANT_2000("2000", () -> CatzillaItems.ALERT_SIGN.get());
		
		public final String name;
		public final Item item;
		
		private CatzillaVariant(String name, Supplier<Item> item)
		{
			this.name = name;
			// The supplier is evaluated once here and the item kept, so later changes behind the
			// supplier are not seen.
			this.item = item.get();
		}
		
		public Item getVariantItem()
		{
			return this.item;
		}

		@Override
		public String m_7912_() 
		{
			// Returns the lowercase serialized name given to the constant, not the enum name.
			return this.name;
		}
	}
}
