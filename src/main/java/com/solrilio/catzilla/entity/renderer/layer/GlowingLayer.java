package com.solrilio.catzilla.entity.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws a copy of the parent model full-bright with its own texture, on top of the normal draw.
 */
public class GlowingLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M>
{
	public final M model;
	private final ResourceLocation texture;
	
	public GlowingLayer(RenderLayerParent<T, M> parent, M model, ResourceLocation texture)
	{
		super(parent);
		this.model = model;
		this.texture = texture;
	}
	
	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.coloredGlowingModelCopyLayerRender(this.m_117386_(), this.model, this.texture, poseStack, bufferIn, packedLightIn, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, 1.0F, 1.0F, 1.0F);
	}
	
	/**
	 * Copies the parent's properties into model, poses it for this frame and draws it with the
	 * additive eyes render type at full brightness, tinted by red, green and blue.
	 */
	public void coloredGlowingModelCopyLayerRender(EntityModel<T> parentModel, EntityModel<T> model, ResourceLocation texture, PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float red, float green, float blue)
	{
		parentModel.m_102624_(model);
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110488_(texture));
		model.m_7695_(poseStack, consumer, 15728880, OverlayTexture.f_118083_, red, green, blue, 1.0F);
	}
}
