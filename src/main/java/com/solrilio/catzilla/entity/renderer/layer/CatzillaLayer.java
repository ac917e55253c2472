/*
 * Draws a glowing overlay on Catzilla's model by passing a texture and a strength to the inherited
 * coloredGlowingModelCopyLayerRender. Tremor and Burning each get their own layer texture at full
 * strength on every frame. Every other variant shows a charge texture only while the animation
 * state is 3 or 4. getChargeTextureLocation picks that texture from the variant.
 */
package com.solrilio.catzilla.entity.renderer.layer;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.entity.living.EntityCatzilla.CatzillaVariant;
import com.solrilio.catzilla.entity.model.ModelCatzilla;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;

public class CatzillaLayer extends GlowingLayer<EntityCatzilla, ModelCatzilla>
{
	public CatzillaLayer(RenderLayerParent<EntityCatzilla, ModelCatzilla> renderer, ModelCatzilla model)
	{
		super(renderer, model, null);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, EntityCatzilla entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Tremor and Burning never get the charge glow, only the unconditional blocks below.
		if(entity.getVariant() != CatzillaVariant.TREMOR && entity.getVariant() != CatzillaVariant.BURNING)
		{
			if(entity.getAnimationState() == 4 || entity.getAnimationState() == 3)
			{
				float fadeTicks = 100.0F;
				float fadeStart = 100.0F;
				// When m_21824_ is true the fade starts later: with fadeStart 310 the glow is full
				// at tick 310, half at 360 and gone at 410.
				if(entity.m_21824_())
				{
					fadeStart = 310.0F;
				}
				// Falls linearly over 100 ticks from fadeStart. With fadeStart 100: tick 100 gives
				// 1.0, tick 150 gives 0.5, tick 200 gives 0.0.
				float strength = (fadeTicks - (entity.getAnimationTick() - fadeStart)) / fadeTicks;
				// State 4 holds full strength whatever the animation tick, so only state 3 fades.
				if(entity.getAnimationState() == 4)
				{
					strength = 1.0F;
				}
				ResourceLocation texture = this.getChargeTextureLocation(entity);
				// The one strength value goes into all three colour factors, so the texture dims
				// evenly without changing hue.
				this.coloredGlowingModelCopyLayerRender(this.m_117386_(), this.model, texture, poseStack, bufferIn, packedLightIn, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, strength, strength, strength);
			}
		}
		if(entity.getVariant() == CatzillaVariant.TREMOR)
		{
			ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("catzilla", "textures/entity/catzilla_tremor_layer.png");
			this.coloredGlowingModelCopyLayerRender(this.m_117386_(), this.model, texture, poseStack, bufferIn, packedLightIn, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, 1.0F, 1.0F, 1.0F);
		}
		if(entity.getVariant() == CatzillaVariant.BURNING)
		{
			ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("catzilla", "textures/entity/catzilla_burning_layer.png");
			this.coloredGlowingModelCopyLayerRender(this.m_117386_(), this.model, texture, poseStack, bufferIn, packedLightIn, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, 1.0F, 1.0F, 1.0F);
		}
	}
	
	/**
	 * Builds the path from the variant's name field: a variant named x gives
	 * textures/entity/catzilla_x_charge_layer.png. NONE falls back to catzilla_charge_layer.png.
	 * Any variant that reaches the charge branch needs a matching texture file.
	 */
	public ResourceLocation getChargeTextureLocation(EntityCatzilla entity)
	{
		if(entity.getVariant() != CatzillaVariant.NONE)
		{
			return ResourceLocation.fromNamespaceAndPath("catzilla", "textures/entity/catzilla_" + entity.getVariant().name + "_charge_layer.png");
		}
		return ResourceLocation.fromNamespaceAndPath("catzilla", "textures/entity/catzilla_charge_layer.png");
	}
}
