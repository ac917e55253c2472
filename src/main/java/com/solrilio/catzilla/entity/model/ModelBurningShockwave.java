/*
 * Defines the mesh for a burning shockwave entity and animates it each frame from that entity's
 * idle animation state. createBodyLayer builds a two-level part tree; the constructor keeps the
 * "root" child of the baked part, and both setup and rendering go through that stored part.
 */
package com.solrilio.catzilla.entity.model;

import com.solrilio.catzilla.entity.EntityBurningShockwave;
import com.solrilio.catzilla.entity.animation.BurningShockwaveAnimation;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModelBurningShockwave extends HierarchicalModel<EntityBurningShockwave>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("catzilla", "burning_shockwave"), "main");
	private final ModelPart root;
	
	public ModelBurningShockwave(ModelPart root)
	{
		// The part passed in must contain the "root" child that createBodyLayer defines, and only
		// that child is kept.
		this.root = root.m_171324_("root");
	}
	
	public static LayerDefinition createBodyLayer() 
	{
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition root = partdefinition.m_171599_("root", 
				CubeListBuilder.m_171558_(), 
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		
		// A flat plane with zero height, spanning -24 to 24 on x and z so it is centred; its -10
		// offset under root's 24 puts it at y 14.
		root.m_171599_("shockwave", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-24.0F, 0.0F, -24.0F, 48.0F, 0.0F, 48.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	@Override
	public void m_6973_(EntityBurningShockwave entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Runs m_233569_ on each part streamed from the stored root before m_233381_ applies IDLE
		// with the entity's idleAnimationState and ageInTicks; the limb, yaw and pitch arguments
		// are unused.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.m_233381_(entity.idleAnimationState, BurningShockwaveAnimation.IDLE, ageInTicks);
	}

	@Override
	public ModelPart m_142109_() 
	{
		return this.root;
	}
	
	@Override
    public void m_7695_(PoseStack poseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) 
	{
    	this.root.m_104306_(poseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }
}
