/*
 * Static helpers shared across the mod. They cover percentage math, stopping a sound for every
 * connected player, searching downward for ground, random spread, horizontal pushes along an
 * entity's facing, bounded angle stepping, offsetting a point along a rotation's axes, cat
 * capability access and entity lookup through a reflected Level method. The capability helpers
 * fall back to a newly built CatCapabilityImpl for the entity when the capability is absent. The
 * two reflective lookups share GET_ENTITY, which is resolved once when the class loads.
 */
package com.solrilio.catzilla.util;

import com.solrilio.catzilla.capabilities.CatCapabilityImpl;
import com.solrilio.catzilla.capabilities.ICatCapability;

import java.lang.reflect.Method;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.server.ServerLifecycleHooks;

public class CatzillaUtil 
{
	/**
	 * Resolved at class initialization, then invoked by getAllEntities and getEntityByUUID on
	 * whatever Level they receive.
	 */
	public static final Method GET_ENTITY = ObfuscationReflectionHelper.findMethod(Level.class, "m_142646_");
	
	public static float percent(float baseValue, float percent)
	{
		// Multiplies before dividing; percent(200, 15) gives 3000 / 100 = 30.
		return baseValue * percent / 100;
	}
	
	public static void stopSound(SoundEvent sound, SoundSource source)
	{
		// getCurrentServer is null when no server is running, and then nothing is sent.
		if(ServerLifecycleHooks.getCurrentServer() != null)
		{
			for(ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_())
			{
				// A separate packet is built and sent for each player in the list.
				player.f_8906_.m_9829_(new ClientboundStopSoundPacket(sound.m_11660_(), source));
			}
		}
	}
	
	public static BlockPos getGroundPos(BlockGetter level, double x, double startY, double z)
	{
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(x, startY, z);
		// Moves first and tests afterwards, so the starting block is never checked. The loop stops
		// at the first position that passes all three block and fluid tests, or once y is no
		// longer above m_141937_, so a column with no match ends at that height.
		do
		{
			mutablePos.m_122173_(Direction.DOWN);
		} 
		while((level.m_8055_(mutablePos).m_60795_() || !level.m_6425_(mutablePos).m_76178_() || !level.m_8055_(mutablePos).m_60838_(level, mutablePos)) && mutablePos.m_123342_() > level.m_141937_());
		// Returns m_7949_ of the position where the loop stopped, not the mutable object itself.
		return mutablePos.m_7949_();
	}
	
	public static Vec3 getSpreadPosition(Level level, Vec3 startPos, double range)
	{
		// Each axis adds the difference of two m_188500_ draws times range, plus 0.5; for draws
		// 0.7 and 0.2 with range 4 that is (0.7 - 0.2) * 4 + 0.5 = 2.5. The 0.5 also applies to y.
		double x = startPos.f_82479_ + (level.f_46441_.m_188500_() - level.f_46441_.m_188500_()) * range + 0.5D;
        double y = startPos.f_82480_ + (level.f_46441_.m_188500_() - level.f_46441_.m_188500_()) * range + 0.5D;
        double z = startPos.f_82481_ + (level.f_46441_.m_188500_() - level.f_46441_.m_188500_()) * range + 0.5D;
		return new Vec3(x, y, z);
	}

	public static void dashToward(Entity entity, float scale)
	{
		// Uses the m_146908_ angle plus 90 degrees; at an angle of 0 this gives cos 0, sin 1, so
		// the push is (0, 0, scale).
		float x = org.joml.Math.cos(org.joml.Math.toRadians(entity.m_146908_() + 90.0F));
		float z = org.joml.Math.sin(org.joml.Math.toRadians(entity.m_146908_() + 90.0F));
		entity.m_5997_(x * scale, 0.0D, z * scale);
	}
	
	public static void dashBackward(Entity entity, float scale)
	{
		// Minus 90 degrees points the opposite way; at an angle of 0, sin(-90) is -1, so the push
		// is (0, 0, -scale).
		float x = org.joml.Math.cos(org.joml.Math.toRadians(entity.m_146908_() - 90.0F));
		float z = org.joml.Math.sin(org.joml.Math.toRadians(entity.m_146908_() - 90.0F));
		entity.m_5997_(x * scale, 0.0D, z * scale);
	}
	
	public static Vec3 getVelocityTowards(Vec3 from, Vec3 to, float speed) 
	{
        Vec3 motion = to.m_82546_(from).m_82541_();
        return motion.m_82490_(speed);
    }
	
	public static void tickCatCapability(Entity entity)
	{
		// orElse evaluates its argument first, so a CatCapabilityImpl is constructed on every
		// call, even when the capability is present.
		ICatCapability cap = entity.getCapability(CatCapabilityImpl.CAT).orElse(new CatCapabilityImpl(entity));
		cap.tick(entity);
	}
	
	public static void setCatExplosionTime(Entity entity, int time)
	{
		ICatCapability cap = entity.getCapability(CatCapabilityImpl.CAT).orElse(new CatCapabilityImpl(entity));
		cap.setExplosionTime(time);
	}
	
	public static void setCatFeedAmount(Entity entity, int amount)
	{
		ICatCapability cap = entity.getCapability(CatCapabilityImpl.CAT).orElse(new CatCapabilityImpl(entity));
		cap.setFeedAmount(amount);
	}
	
	public static int getCatExplosionTime(Entity entity)
	{
		ICatCapability cap = entity.getCapability(CatCapabilityImpl.CAT).orElse(new CatCapabilityImpl(entity));
		return cap.getExplosionTime();
	}
	
	public static int getCatFeedAmount(Entity entity)
	{
		ICatCapability cap = entity.getCapability(CatCapabilityImpl.CAT).orElse(new CatCapabilityImpl(entity));
		return cap.getFeedAmount();
	}
	
	public static float rotlerp(float start, float end, float maxStep)
	{
		float delta = Mth.m_14177_(end - start);
		// Both -maxStep and maxStep bound the step, so repeated calls move start toward end by at
		// most maxStep each time.
		float clampedDelta = Mth.m_14036_(delta, -maxStep, maxStep);
		return Mth.m_14177_(start + clampedDelta);
	}
	
	// Offsets the position along the forward, up and left axes of the given rotation
	public static Vec3 getLookPos(Vec2 rotation, Vec3 position, double left, double up, double forwards) 
	{
		float yawCos = Mth.m_14089_((rotation.f_82471_ + 90.0F) * ((float)Math.PI / 180F));
		float yawSin = Mth.m_14031_((rotation.f_82471_ + 90.0F) * ((float)Math.PI / 180F));
		float pitchCos = Mth.m_14089_(-rotation.f_82470_ * ((float)Math.PI / 180F));
		float pitchSin = Mth.m_14031_(-rotation.f_82470_ * ((float)Math.PI / 180F));
		// Adding 90 degrees to the pitch keeps upAxis in the same vertical plane as forwardAxis
		// but at a right angle to it, which is what makes their cross product a valid third axis.
		float upPitchCos = Mth.m_14089_((-rotation.f_82470_ + 90.0F) * ((float)Math.PI / 180F));
		float upPitchSin = Mth.m_14031_((-rotation.f_82470_ + 90.0F) * ((float)Math.PI / 180F));
		Vec3 forwardAxis = new Vec3(yawCos * pitchCos, pitchSin, yawSin * pitchCos);
		Vec3 upAxis = new Vec3(yawCos * upPitchCos, upPitchSin, yawSin * upPitchCos);
		// The sign flip on leftAxis decides which side a positive left value moves toward.
		Vec3 leftAxis = forwardAxis.m_82537_(upAxis).m_82490_(-1.0D);
		// Sums the three axes weighted by the offsets. With both rotation components zero,
		// forwardAxis is roughly (0, 0, 1), so forwards = 2 moves the position about 2 along z.
		double x = forwardAxis.f_82479_ * forwards + upAxis.f_82479_ * up + leftAxis.f_82479_ * left;
		double y = forwardAxis.f_82480_ * forwards + upAxis.f_82480_ * up + leftAxis.f_82480_ * left;
		double z = forwardAxis.f_82481_ * forwards + upAxis.f_82481_ * up + leftAxis.f_82481_ * left;
		return new Vec3(position.f_82479_ + x, position.f_82480_ + y, position.f_82481_ + z);
   }
	
	public static void getClientLevel(Consumer<Level> consumer)
	{
        // The consumer runs only if the provider yields a ClientLevel; otherwise it is never
        // called.
        LogicalSidedProvider.CLIENTWORLD.get(LogicalSide.CLIENT).filter(ClientLevel.class::isInstance).ifPresent(level -> consumer.accept(level));
	}
	
	@SuppressWarnings("unchecked")
	public static Iterable<Entity> getAllEntities(Level level)
	{
		try
		{
			LevelEntityGetter<Entity> entities = (LevelEntityGetter<Entity>) GET_ENTITY.invoke(level);
			return entities.m_142273_();
		}
		catch(Exception e)
		{
			// Any exception from the reflective call or the cast is printed, and the method
			// returns null, so callers must handle null.
			e.printStackTrace();
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public static <T extends Entity> T getEntityByUUID(Level level, UUID uuid)
	{
		try
		{
			LevelEntityGetter<Entity> entities = (LevelEntityGetter<Entity>) GET_ENTITY.invoke(level);
			// The cast to T is unchecked, so a type mismatch surfaces as a ClassCastException
			// where the caller assigns the result, not here.
			return (T) entities.m_142694_(uuid);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public static boolean isNight(Level level)
	{
		// Takes the m_8044_ value modulo 24000; 37000 gives 13000, which counts as night, while
		// 12999 does not.
		return level.m_8044_() % 24000L >= 13000L;
	}
}
