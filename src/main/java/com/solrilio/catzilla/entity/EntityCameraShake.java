/*
 * Spawned only on the server by cameraShake. Its four parameters live in synced entity data, so
 * clients read the same values. The entity's age f_19797_ drives both its removal in m_8119_ and
 * the fade in getShakeAmount, which callers evaluate per player with a partial tick. The same four
 * values are saved to and loaded from the entity's tag under fixed keys.
 */
package com.solrilio.catzilla.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * Invisible marker that shakes the camera of players within its radius: full magnitude for
 * duration ticks, then fading to nothing over fadeDuration ticks, after which it removes itself.
 */
public class EntityCameraShake extends Entity
{
	/**
	 * The defaults from m_8097_ are a radius of 10 and zero for the rest, so a shake spawned
	 * without cameraShake has magnitude 0 and moves no camera.
	 */
	public static final EntityDataAccessor<Float> RADIUS = SynchedEntityData.m_135353_(EntityCameraShake.class, EntityDataSerializers.f_135029_);
	public static final EntityDataAccessor<Float> MAGNITUDE = SynchedEntityData.m_135353_(EntityCameraShake.class, EntityDataSerializers.f_135029_);
	public static final EntityDataAccessor<Integer> DURATION = SynchedEntityData.m_135353_(EntityCameraShake.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> FADE_DURATION = SynchedEntityData.m_135353_(EntityCameraShake.class, EntityDataSerializers.f_135028_);

	public EntityCameraShake(EntityType<?> pEntityType, Level pLevel)
	{
		super(pEntityType, pLevel);
	}

	/**
	 * Spawns a shake at pos; does nothing on the client side.
	 */
	public static void cameraShake(Level level, Vec3 pos, float radius, float magnitude, int duration, int fadeDuration)
	{
		if(!level.f_46443_)
		{
			EntityCameraShake shake = new EntityCameraShake(CatzillaEntities.CAMERA_SHAKE.get(), level);
			// All four values are written before the entity is added to the level.
			shake.f_19804_.m_135381_(RADIUS, radius);
			shake.f_19804_.m_135381_(MAGNITUDE, magnitude);
			shake.f_19804_.m_135381_(DURATION, duration);
			shake.f_19804_.m_135381_(FADE_DURATION, fadeDuration);
			shake.m_146884_(pos);
			level.m_7967_(shake);
		}
	}

	@Override
	protected void m_8097_()
	{
		this.f_19804_.m_135372_(RADIUS, 10.0F);
		this.f_19804_.m_135372_(MAGNITUDE, 0.0F);
		this.f_19804_.m_135372_(DURATION, 0);
		this.f_19804_.m_135372_(FADE_DURATION, 0);
	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();
		// The entity lives while its age is at most duration plus fadeDuration; with duration 20
		// and fade 10 it is removed once its age reaches 31.
		if(this.f_19797_ > this.getDuration() + this.getFadeDuration())
		{
			this.m_146870_();
		}
	}

	/**
	 * The magnitude, falling linearly to 0 at the radius and, once duration has passed, over
	 * fadeDuration.
	 */
	public float getShakeAmount(Player player, float partialTick)
	{
		// A radius of zero or below yields no shake, and this check also keeps the distance
		// division below from dividing by zero.
		if(this.getRadius() <= 0.0F)
		{
			return 0.0F;
		}
		// This is how far past the full-strength phase the shake is, in ticks. partialTick smooths
		// the value between ticks.
		float time = this.f_19797_ + partialTick - this.getDuration();
		float fade = 1.0F;
		if(time > 0.0F)
		{
			// With a fadeDuration of 0 the shake drops straight to 0 once duration has passed,
			// which avoids dividing by zero. With duration 20, fade 10, age 25 and partialTick 0,
			// time is 5 and fade is 0.5.
			fade = this.getFadeDuration() > 0 ? Mth.m_14036_(1.0F - time / this.getFadeDuration(), 0.0F, 1.0F) : 0.0F;
		}
		// With a radius of 10 and a player 4 away the factor is 0.6; beyond the radius it clamps
		// to 0. With magnitude 2 and the fade above, the result is 2 × 0.6 × 0.5 = 0.6.
		float distance = Mth.m_14036_(1.0F - this.m_20270_(player) / this.getRadius(), 0.0F, 1.0F);
		return this.getMagnitude() * distance * fade;
	}

	public float getRadius()
	{
		return this.f_19804_.m_135370_(RADIUS);
	}

	public float getMagnitude()
	{
		return this.f_19804_.m_135370_(MAGNITUDE);
	}

	public int getDuration()
	{
		return this.f_19804_.m_135370_(DURATION);
	}

	public int getFadeDuration()
	{
		return this.f_19804_.m_135370_(FADE_DURATION);
	}

	/**
	 * These keys must match the ones written in m_7380_.
	 */
	@Override
	public void m_7378_(CompoundTag pCompound)
	{
		this.f_19804_.m_135381_(RADIUS, pCompound.m_128457_("Radius"));
		this.f_19804_.m_135381_(MAGNITUDE, pCompound.m_128457_("Magnitude"));
		this.f_19804_.m_135381_(DURATION, pCompound.m_128451_("Duration"));
		this.f_19804_.m_135381_(FADE_DURATION, pCompound.m_128451_("FadeDuration"));
	}

	@Override
	public void m_7380_(CompoundTag pCompound)
	{
		pCompound.m_128350_("Radius", this.getRadius());
		pCompound.m_128350_("Magnitude", this.getMagnitude());
		pCompound.m_128405_("Duration", this.getDuration());
		pCompound.m_128405_("FadeDuration", this.getFadeDuration());
	}

	/**
	 * Forge's spawning packet is used so clients create this mod entity.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
