/*
 * Draws nothing for an entity type. The override that takes the pose stack and buffers has an
 * empty body, and the texture lookup returns null. ClientEventHandler gives this renderer to the
 * camera-shake entity, which only moves the camera.
 */
package com.solrilio.catzilla.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class NoneRenderer<T extends Entity> extends EntityRenderer<T>
{
	public NoneRenderer(EntityRendererProvider.Context pContext)
	{
		super(pContext);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void m_7392_(T pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight)
	{
		
	}

	@Override
	public ResourceLocation m_5478_(T pEntity) 
	{
		return null;
	}
}
