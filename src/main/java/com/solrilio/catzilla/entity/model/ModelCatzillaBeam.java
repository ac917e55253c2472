/*
 * Client model of a Catzilla's beam: one cube under the root, posed each frame from the entity's
 * beamAnimationState, which plays CatzillaBeamAnimation.BEAM_IDLE against the entity's age in
 * ticks.
 */
package com.solrilio.catzilla.entity.model;

import com.solrilio.catzilla.entity.animation.CatzillaBeamAnimation;
import com.solrilio.catzilla.entity.living.EntityCatzilla;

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

public class ModelCatzillaBeam extends HierarchicalModel<EntityCatzilla>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("catzilla", "catzilla_beam"), "main");
	private final ModelPart root;
	
	public ModelCatzillaBeam(ModelPart root)
	{
		this.root = root;
	}
	
	/**
	 * "beam" is one block (16 units) long along -z from its pivot; CatzillaRenderer stretches z to
	 * the beam length.
	 */
	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The cube spans -4 to 4 in x and y, an 8 by 8 cross-section centred on the pivot. Its box
		// UV needs 2 × (16 + 8) = 48 by 16 + 8 = 24 texels from offset 0,0, which fits the 64 by
		// 32 texture.
		partdefinition.m_171599_("beam", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -16.0F, 8.0F, 8.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}
	
	@Override
	public void m_6973_(EntityCatzilla entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// m_233569_ runs over every part under the root before animate is applied, so this step
		// comes first on each frame.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// ageInTicks is the clock here, so the idle animation advances with the entity's age,
		// including the fraction of a tick between frames.
		entity.beamAnimationState.animate(this, CatzillaBeamAnimation.BEAM_IDLE, ageInTicks);
	}
	
	@Override
	public ModelPart m_142109_()
	{
		return this.root;
	}
}
