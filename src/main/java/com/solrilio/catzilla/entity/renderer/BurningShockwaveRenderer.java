/*
 * Draws EntityBurningShockwave with ModelBurningShockwave. For each frame it pushes the stack and
 * flips into model space. It then poses the model by the entity's age and draws it translucently,
 * using entity.alpha as the alpha, before popping the stack.
 */
package com.solrilio.catzilla.entity.renderer;

import com.solrilio.catzilla.entity.EntityBurningShockwave;
import com.solrilio.catzilla.entity.model.ModelBurningShockwave;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class BurningShockwaveRenderer extends EntityRenderer<EntityBurningShockwave>
{
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("catzilla", "textures/entity/burning_shockwave.png");
	private final ModelBurningShockwave model;
	
	public BurningShockwaveRenderer(EntityRendererProvider.Context context)
	{
		super(context);
		// The model is baked once from its registered layer and reused for every shockwave.
		this.model = new ModelBurningShockwave(context.m_174023_(ModelBurningShockwave.LAYER_LOCATION));
	}
	
	@Override
	public void m_7392_(EntityBurningShockwave entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight)
	{
		poseStack.m_85836_();
		// Same model space as living renderers: y flipped, root's y 24 on the ground.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_252880_(0.0F, -1.501F, 0.0F);
		// Age is tick count plus partial tick, so the animation advances smoothly between ticks.
		this.model.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_ + partialTicks, 0.0F, 0.0F);
		// Translucent, so the falling alpha fades the ring out.
		this.model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(this.m_5478_(entity))), 15728880, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, entity.alpha);
		// Pops the matching push so the flip and offset do not carry into later draws.
		poseStack.m_85849_();
	}
	
	@Override
	public ResourceLocation m_5478_(EntityBurningShockwave entity)
	{
		// Every shockwave shares one texture.
		return TEXTURE;
	}
}
