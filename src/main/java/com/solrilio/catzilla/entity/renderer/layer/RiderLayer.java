/*
 * Draws a living entity's first passenger as part of the mount's own render, posed by the subclass
 * hook transform. While the passenger's renderer runs, its UUID is taken off
 * ClientEventHandlerForge.RENDERER_LIST, and it is put back afterwards. The pre-render listener
 * there then cancels the passenger's ordinary render, so the rider appears only where this layer
 * draws it.
 */
package com.solrilio.catzilla.entity.renderer.layer;

import com.solrilio.catzilla.event.ClientEventHandlerForge;
import com.solrilio.catzilla.util.CatzillaClientUtil;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class RiderLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M>
{
	public RiderLayer(RenderLayerParent<T, M> pRenderer)
	{
		super(pRenderer);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		if (entity.m_146895_() != null) 
		{
			Entity passenger = entity.m_146895_();
			// A player rider is hidden when m_90612_ on the options' camera type is true. Any
			// other rider is always drawn.
			boolean visible = passenger instanceof Player ? !CatzillaClientUtil.MC.f_91066_.m_92176_().m_90612_() : true;
			if (visible && entity.m_6084_())
			{
				// Pushing here and popping at the end keeps the rider's transforms from reaching
				// later layers.
				poseStack.m_85836_();
				EntityRenderer<? super Entity> entityRenderer = CatzillaClientUtil.MC.m_91290_().m_114382_(passenger);
				// Without this removal the pre-render listener would cancel this very draw.
				ClientEventHandlerForge.RENDERER_LIST.remove(passenger.m_20148_());
				this.transform(poseStack);
				// Turns the rider 180 degrees about one axis, then by 360 minus the mount's yaw
				// about another. That yaw is blended by partialTicks between f_20884_ and
				// f_20883_.
				poseStack.m_252781_(Axis.f_252495_.m_252977_(180.0F));
				poseStack.m_252781_(Axis.f_252392_.m_252977_(360.0F - Mth.m_14179_(partialTicks, entity.f_20884_, entity.f_20883_)));
				entityRenderer.m_7392_(passenger, 0.0F, partialTicks, poseStack, bufferIn, packedLightIn);
				// Re-adding the UUID makes the passenger's next standalone render get cancelled.
				ClientEventHandlerForge.RENDERER_LIST.add(passenger.m_20148_());
				poseStack.m_85849_();
			}
		}
	}
	
	/**
	 * Hook for subclasses. The base version leaves the stack unchanged, so the rider sits at the
	 * mount's origin.
	 */
	public void transform(PoseStack stack)
	{
		
	}
}
