/*
 * A short-lived shockwave owned by an EntityCatzilla. On each call to m_8119_ while the owner
 * resolves, it damages nearby living entities and throws them outward. It fades its alpha, runs an
 * idle animation only where f_46443_ is true, and removes itself once the owner is gone or
 * f_19797_ reaches 40.
 */
package com.solrilio.catzilla.entity;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.misc.SmoothAnimationState;
import com.solrilio.catzilla.util.CatzillaUtil;

import java.util.List;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityBurningShockwave extends AbstractOwnableEntity<EntityCatzilla>
{
	public final SmoothAnimationState idleAnimationState = new SmoothAnimationState();
	
	public float alpha = 1.0F;
	
	public EntityBurningShockwave(EntityType<?> pEntityType, Level pLevel)
	{
		super(pEntityType, pLevel);
	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();
		if(this.f_19853_.f_46443_)
		{
			this.idleAnimationState.m_246184_(true, this.f_19797_);
		}
		// The drop grows with f_19797_, so after t ticks alpha has fallen by about t(t+1)/1200 in
		// total. The clamp pins it at 0 around t = 35, before removal at 40.
		this.alpha -= this.f_19797_ / 600.0F;
		this.alpha = Mth.m_14036_(this.alpha, 0.0F, 1.0F);
		// Removal does not return early, so if an owner still resolves, the damage pass below runs
		// on that same call.
		if(this.getOwner() == null || this.f_19797_ >= 40)
		{
			this.m_146870_();
		}
		if(this.getOwner() != null)
		{
			// The search box is the shockwave's box grown by 40 on every side. The owner is
			// excluded, along with entities that m_6779_ rejects and those for which m_7307_ with
			// the owner is true. Each getOwner call here does a fresh UUID lookup.
			List<LivingEntity> list = this.f_19853_.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(40.0D), t -> t != this.getOwner() && this.getOwner().m_6779_(t) && !t.m_7307_(this.getOwner()));
			list.forEach(t ->
			{
				// Fire and knockback follow only when m_6469_ reports the 45.0F hit was taken. The
				// velocity runs from the shockwave's position toward the target, pushing it away
				// at strength 15.
				if(t.m_6469_(this.m_269291_().m_269333_(this.getOwner()), 45.0F))
				{
					t.m_20254_(8);
					Vec3 motion = CatzillaUtil.getVelocityTowards(this.m_20182_(), t.m_20182_(), 15.0F);
					t.m_246865_(motion);
					if(t instanceof ServerPlayer serverPlayer)
					{
						// Velocity changed on the server is sent to that player's client in a
						// motion packet.
						serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverPlayer));
					}
				}
			});
		}
	}
}
