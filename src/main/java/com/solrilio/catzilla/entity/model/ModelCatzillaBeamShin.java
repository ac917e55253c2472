/*
 * Defines the beam model used for the SHIN variant. createBodyLayer describes three boxes on a 64
 * by 128 texture, and the constructor keeps the baked root. Each frame, m_6973_ resets the parts
 * and then applies SHIN_BEAM_IDLE, weighted by the entity's beamAnimationState.
 * CatzillaRenderer.renderBeam chooses this model for SHIN, sets up the pose stack, and then calls
 * m_6973_ followed by m_7695_.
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

public class ModelCatzillaBeamShin extends HierarchicalModel<EntityCatzilla>
{
	/**
	 * CatzillaRenderer bakes the model from this key through its renderer context.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("catzilla", "catzilla_beam_shin"), "main");
	private final ModelPart root;
	
	public ModelCatzillaBeamShin(ModelPart root)
	{
		this.root = root;
	}
	
	/**
	 * Three one-block (16 unit) boxes along -z, all stretched by CatzillaRenderer: the outer
	 * "beam_start" shell, the "beam" core, and the flat "beamend" blade that spins around them.
	 */
	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("beam_start", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -5.0F, -16.0F, 10.0F, 10.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Starts at v 26 because the box above spans depth plus height, 16 + 10 = 26 texture rows.
		// This box spans 16 + 6 = 22 rows, which puts the next box at v 48.
		partdefinition.m_171599_("beam", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-3.0F, -3.0F, -16.0F, 6.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		partdefinition.m_171599_("beamend", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-7.0F, -1.0F, -16.0F, 14.0F, 2.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Everything fits the 64 by 128 sheet: beamend ends at v 48 + 16 + 2 = 66, and its strip
		// is 2 * (16 + 14) = 60 wide.
		return LayerDefinition.m_171565_(meshdefinition, 64, 128);
	}
	
	@Override
	public void m_6973_(EntityCatzilla entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Keyframes are applied on top of the current part poses, so without this reset each
		// frame's offsets would pile onto the last.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The keyframes are scaled by the state's blended weight, so the beam shape fades in and
		// out with the animation state.
		entity.beamAnimationState.animate(this, CatzillaBeamAnimation.SHIN_BEAM_IDLE, ageInTicks);
	}
	
	@Override
	public ModelPart m_142109_()
	{
		// Keyframe animation finds the parts named in createBodyLayer from this root.
		return this.root;
	}
}
