/*
 * Builds and animates the part tree for a large four-legged entity. createBodyLayer names every
 * part, and the constructor looks the needed ones up by those names. m_6973_ poses them each frame
 * from the entity's state: it first applies m_233569_ to every part, then shifts the body and legs
 * from the entity's leg solver, turns the neck, and plays each animation state in turn. The walk,
 * charge and run layers are added last, and only when no spin attack is under way. Rendering hands
 * everything to the part stored in root.
 */
package com.solrilio.catzilla.entity.model;

import com.solrilio.catzilla.entity.animation.CatzillaAnimation;
import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.misc.LegSolverQuadruped;
import com.solrilio.catzilla.misc.SmoothAnimationState;
import com.solrilio.catzilla.util.CatzillaClientUtil;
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

public class ModelCatzilla extends HierarchicalModel<EntityCatzilla> {
	/**
	 * Layer key built from namespace "catzilla", path "catzilla" and layer name "main";
	 * createBodyLayer supplies the matching definition.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("catzilla", "catzilla"), "main");
	/**
	 * Holds the child named "root", not the part passed to the constructor. m_142109_ returns it,
	 * rendering starts from it, and m_6973_ toggles its f_104207_ flag.
	 */
	public final ModelPart root;
	public final ModelPart googzilla;
	public final ModelPart leg1;
	public final ModelPart leg2;
	public final ModelPart leg3;
	public final ModelPart leg4;
	public final ModelPart body;
	public final ModelPart neck;
	
	/**
	 * Every string looked up here must match a name given in createBodyLayer. The legs and body
	 * are children of googzilla and neck is a child of body, so each lookup goes through its
	 * parent field, which must already be assigned.
	 */
	public ModelCatzilla(ModelPart root) 
	{
		this.root = root.m_171324_("root");
		this.googzilla = this.root.m_171324_("googzilla");
		this.leg1 = this.googzilla.m_171324_("leg1");
		this.leg2 = this.googzilla.m_171324_("leg2");
		this.leg3 = this.googzilla.m_171324_("leg3");
		this.leg4 = this.googzilla.m_171324_("leg4");
		this.body = this.googzilla.m_171324_("body");
		this.neck = this.body.m_171324_("neck");
	}

	/**
	 * Nests every part under "root", which sits at y 24. googzilla is moved by -38.75 on y and -5
	 * on z, and the four legs and body hang from it. The body carries the neck (holding head and
	 * jaw) and the tail (holding tailend).
	 */
	public static LayerDefinition createBodyLayer() 
	{
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Parts created with an empty CubeListBuilder, such as root, googzilla, brow1 and brow2,
		// carry no boxes of their own and serve only as pivots for their children.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition googzilla = root.m_171599_("googzilla", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -38.75F, -5.0F));

		// leg1 and leg4 sit at z -21, on the same side as the neck (z -35), so they form the front
		// pair; articulateLegs treats leg1 as front right and leg4 as front left.
		googzilla.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(384, 0).m_171488_(-8.0F, -19.0F, -9.0F, 17.0F, 46.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(216, 452).m_171488_(-8.0F, 19.0F, -13.0F, 17.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-12.0F, 11.75F, -21.0F));

		googzilla.m_171599_("leg4", CubeListBuilder.m_171558_().m_171514_(396, 330).m_171488_(-7.0F, -19.0F, -9.0F, 17.0F, 46.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(258, 452).m_171488_(-7.0F, 19.0F, -13.0F, 17.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(10.0F, 11.75F, -21.0F));

		// leg2 and leg3 sit at z 30 and 28, forming the back pair, and each gets a third box that
		// the front legs lack.
		googzilla.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(0, 347).m_171488_(-11.0F, -22.0F, -13.0F, 19.0F, 49.0F, 21.0F, new CubeDeformation(0.0F))
		.m_171514_(448, 205).m_171488_(-11.0F, -22.0F, -17.0F, 19.0F, 25.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(450, 63).m_171488_(-11.0F, 19.0F, -17.0F, 19.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-12.0F, 11.75F, 30.0F));

		googzilla.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(80, 347).m_171488_(-9.0F, -22.0F, -11.0F, 19.0F, 49.0F, 21.0F, new CubeDeformation(0.0F))
		.m_171514_(448, 234).m_171488_(-9.0F, -22.0F, -15.0F, 19.0F, 25.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(452, 44).m_171488_(-9.0F, 19.0F, -15.0F, 19.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(13.0F, 11.75F, 28.0F));

		PartDefinition body = googzilla.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(304, 330).m_171488_(0.0F, 3.0F, -41.0F, 0.0F, 22.0F, 46.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-24.0F, -33.0F, -35.0F, 48.0F, 48.0F, 72.0F, new CubeDeformation(0.0F))
		.m_171514_(184, 120).m_171488_(0.0F, -55.0F, -33.0F, 0.0F, 22.0F, 70.0F, new CubeDeformation(0.0F))
		.m_171514_(288, 163).m_171488_(0.0F, -77.0F, -33.0F, 0.0F, 22.0F, 70.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r4 take six pose values instead of three. The pairs at x 19/-19 and 8/-8
		// have their second and third values negated, so each pair mirrors across x 0.
		body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(304, 212).m_171488_(0.0F, -6.0F, -40.0F, 0.0F, 6.0F, 72.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(19.0F, -33.0F, 5.0F, -0.0149F, -0.041F, 0.3494F));

		body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(160, 212).m_171488_(0.0F, -12.0F, -40.0F, 0.0F, 12.0F, 72.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -33.0F, 5.0F, 0.0F, 0.0013F, 0.2615F));

		body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(240, 0).m_171488_(0.0F, -12.0F, -40.0F, 0.0F, 12.0F, 72.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, -33.0F, 5.0F, 0.0F, -0.0013F, -0.2615F));

		body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(160, 296).m_171488_(0.0F, -6.0F, -40.0F, 0.0F, 6.0F, 72.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-19.0F, -33.0F, 5.0F, -0.0149F, 0.041F, -0.3494F));

		// neck is stored in a field because CatzillaClientUtil.animateHead turns it. head and jaw
		// are its children, so they follow that turn.
		PartDefinition neck = body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(324, 84).m_171488_(-23.0F, -19.0F, -22.0F, 46.0F, 39.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(195, 233).m_171488_(-11.0F, 2.0F, -25.0F, 22.0F, 8.0F, 12.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, -19.0F, -35.0F));

		PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(240, 374).m_171488_(-12.0F, 8.0F, -36.0F, 23.0F, 9.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(240, 84).m_171488_(-14.5F, -3.0F, -39.0F, 28.0F, 15.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(246, 130).m_171488_(-14.5F, 12.0F, -39.0F, 28.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(232, 170).m_171488_(-14.5F, 8.0F, -39.0F, 28.0F, 0.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(251, 150).m_171488_(-5.5F, 9.0F, -39.0F, 10.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(178, 154).m_171488_(-5.5F, 9.0F, -37.0F, 10.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(142, 434).m_171488_(15.5F, -3.0F, -30.0F, 12.0F, 12.0F, 25.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 417).m_171488_(-28.5F, -3.0F, -30.0F, 12.0F, 12.0F, 25.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 284).m_171488_(-24.5F, -23.0F, -29.0F, 48.0F, 31.0F, 32.0F, new CubeDeformation(0.0F))
		.m_171514_(160, 374).m_171488_(-0.5F, -29.0F, -35.0F, 0.0F, 20.0F, 40.0F, new CubeDeformation(0.0F))
		.m_171514_(304, 290).m_171488_(-24.5F, 8.0F, -29.0F, 13.0F, 8.0F, 32.0F, new CubeDeformation(0.0F))
		.m_171514_(452, 22).m_171488_(23.5F, 8.0F, -11.0F, 5.0F, 8.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(304, 290).m_171480_().m_171488_(10.5F, 8.0F, -29.0F, 13.0F, 8.0F, 32.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(452, 0).m_171488_(-29.5F, 8.0F, -11.0F, 5.0F, 8.0F, 14.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.5F, 0.0F, -13.0F));

		head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(448, 263).m_171488_(-6.0F, -29.0F, -99.0F, 12.0F, 7.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 15.0F, 60.0F, 0.0873F, 0.0F, 0.0F));

		head.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 417).m_171488_(0.0F, -9.0F, -5.0F, 0.0F, 20.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.5F, -20.0F, -24.0F, 0.0F, 0.3491F, 0.0F));

		head.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(240, 398).m_171488_(0.0F, -9.0F, -5.0F, 0.0F, 20.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, -20.0F, -24.0F, 0.0F, 0.2182F, 0.0F));

		head.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(396, 393).m_171488_(0.0F, -9.0F, -5.0F, 0.0F, 20.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, -20.0F, -24.0F, 0.0F, -0.2182F, 0.0F));

		head.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(308, 398).m_171488_(0.0F, -9.0F, -5.0F, 0.0F, 20.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.5F, -20.0F, -24.0F, 0.0F, -0.3491F, 0.0F));

		// cube_r10 and cube_r11 share texture offset 221, 336 and sit at x 20.5 and -21.5 with
		// opposite second and third angles. Only cube_r10 calls m_171480_, and that call is
		// followed by m_171555_(false).
		head.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(221, 336).m_171480_().m_171488_(0.0F, -11.0F, 0.0F, 16.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(20.5F, -13.0F, -3.0F, 0.4257F, -0.7975F, -0.5069F));

		head.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(221, 336).m_171488_(-16.0F, -11.0F, 0.0F, 16.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-21.5F, -13.0F, -3.0F, 0.4257F, 0.7975F, 0.5069F));

		// brow1 and brow2 are pivots at x -7.5 and 6.5, each holding one rotated box. Their
		// children cube_r12 and cube_r13 use the same texture offset and negated angles.
		PartDefinition brow1 = head.m_171599_("brow1", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.5F, -16.0F, -27.0F));

		brow1.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(384, 63).m_171488_(-20.0F, -12.0F, -6.0F, 25.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.0F, 0.0F, 0.0F, 0.2182F, 0.2618F));

		PartDefinition brow2 = head.m_171599_("brow2", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.5F, -16.0F, -27.0F));

		brow2.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(384, 63).m_171480_().m_171488_(-5.0F, -12.0F, -6.0F, 25.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 6.0F, 0.0F, 0.0F, -0.2182F, -0.2618F));

		neck.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(376, 447).m_171488_(-12.0F, 2.0F, -28.0F, 24.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(148, 500).m_171488_(-12.0F, 0.0F, -28.0F, 24.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(334, 480).m_171488_(-11.0F, -2.0F, -18.0F, 22.0F, 8.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(444, 447).m_171488_(-11.0F, -2.0F, -27.0F, 22.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 10.0F, -22.0F));

		PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 120).m_171488_(-14.0F, -12.0F, 0.0F, 28.0F, 28.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 212).m_171488_(-8.0F, -20.0F, 0.0F, 16.0F, 8.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(173, 0).m_171488_(-8.0F, -28.0F, 0.0F, 16.0F, 8.0F, 64.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, -21.0F, 37.0F));

		// tailend is placed at z 64, which is the length of the tail's boxes, so it starts where
		// the tail ends.
		tail.m_171599_("tailend", CubeListBuilder.m_171558_().m_171514_(324, 145).m_171488_(-14.0F, -14.0F, 0.0F, 28.0F, 28.0F, 32.0F, new CubeDeformation(0.0F))
		.m_171514_(444, 145).m_171488_(0.0F, -22.0F, 0.0F, 0.0F, 8.0F, 32.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 2.0F, 64.0F));

		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_6973_(EntityCatzilla entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		// Runs on every part under the root before any animation, ahead of the += offsets in
		// articulateLegs and the animation calls below.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // Affects only the melee attack playback below. SHIN gives 0.5, VARIANT_2000 gives 1.5 and
        // any other variant keeps 1.0. A single getVariant value cannot equal both constants, so
        // at most one factor applies.
        float speed = 1.0F;
		if(entity.getVariant() == EntityCatzilla.CatzillaVariant.SHIN)
        {
        	speed *= 0.5F;
        }
		
		if(entity.getVariant() == EntityCatzilla.CatzillaVariant.VARIANT_2000)
        {
        	speed *= 1.5F;
        }
		
		// The leg heights are sampled at ageInTicks minus entity.f_19797_, which is passed to each
		// leg's getHeight as partialTick.
		this.articulateLegs(entity.legSolver, ageInTicks - entity.f_19797_);
        
        CatzillaClientUtil.animateHead(this.neck, netHeadYaw , headPitch);
        
        entity.idleAnimationState.animateIdle(this, CatzillaAnimation.CATZILLA_IDLE, ageInTicks, limbSwingAmount, 2.5F, entity.chargeAnimationState, entity.runAnimationState, entity.swimAnimationState);
        entity.roarAnimationState.animate(this, CatzillaAnimation.CATZILLA_ROAR, ageInTicks);
        entity.sleepAnimationState.animate(this, CatzillaAnimation.CATZILLA_SLEEP, ageInTicks);
        entity.swimAnimationState.animate(this, CatzillaAnimation.CATZILLA_SWIM, ageInTicks);
        entity.meleeAttackAnimationState.animateWithSpeed(this, CatzillaAnimation.CATZILLA_MELEE_ATTACK, ageInTicks, speed);
        entity.biteAttackAnimationState.animate(this, CatzillaAnimation.CATZILLA_BITE, ageInTicks);
        entity.atomicBreathChargeAnimationState.animate(this, CatzillaAnimation.CATZILLA_ATOMIC_BREATH_CHARGE, ageInTicks);
        entity.atomicBreathAnimationState.animate(this, CatzillaAnimation.CATZILLA_ATOMIC_BREATH, ageInTicks);
        // The same state plays a different clip depending on isRampage: the rampage kiss-of-death
        // clip when it is true, otherwise the regular atomic breath end clip.
        entity.atomicBreathEndAnimationState.animate(this, entity.isRampage() ? CatzillaAnimation.CATZILLA_KISS_OF_DEATH_RAMPAGE : CatzillaAnimation.CATZILLA_ATOMIC_BREATH_END, ageInTicks);
        entity.kissAnimationState.animate(this, CatzillaAnimation.CATZILLA_KISS_OF_DEATH, ageInTicks);
        entity.restAnimationState.animate(this, CatzillaAnimation.CATZILLA_REST, ageInTicks);
        entity.spawnAnimationState.animate(this, CatzillaAnimation.CATZILLA_SPAWN, ageInTicks);
        
        this.m_233381_(entity.spinAttackAnimationState, CatzillaAnimation.CATZILLA_SPIN, ageInTicks);
        
        // Hide the model late in animation state 6
        if(entity.getAnimationState() == 6 && entity.getAnimationTick() > 138)
        {
        	this.root.f_104207_ = false;
        }
        else
        {
        	// Visibility is reassigned on every call, so once the entity leaves that state or tick
        	// range the model is shown again.
        	this.root.f_104207_ = true;
        }
        // The walk, charge and run layers apply only while spinAttackAnimationState's m_216984_
        // check is false.
        if(!entity.spinAttackAnimationState.m_216984_())
        {
	        SmoothAnimationState.animateWalk(this, CatzillaAnimation.CATZILLA_WALK, limbSwing, limbSwingAmount, 2.5F, 2.5F, entity.chargeAnimationState, entity.runAnimationState, entity.swimAnimationState);
	        entity.chargeAnimationState.animateWalkWithFactor(this, CatzillaAnimation.CATZILLA_CHARGE, limbSwing, limbSwingAmount, 1.5F, 1.5F);
	        entity.runAnimationState.animateWalkWithFactor(this, CatzillaAnimation.CATZILLA_RUN, limbSwing, limbSwingAmount, 1.5F, 1.5F);
        }
	}
	
	/**
	 * Finds the highest of the four leg heights and scales it by 0.25 to get max. It raises the
	 * body by max * 16, then shifts each leg by its own height minus max, times 16. Example: if
	 * backLeft is 1.0 and the other three are 0.2, max is 0.25 and the body gets +4. leg3 gets
	 * (1.0 - 0.25) * 16 = 12 and each other leg gets (0.2 - 0.25) * 16 = -0.8. The offsets are
	 * added to the current values, so they stack on whatever the parts hold when this runs.
	 */
	private void articulateLegs(LegSolverQuadruped legs, float partialTick) 
	{
		float heightBackLeft = legs.backLeft.getHeight(partialTick);
		float heightBackRight = legs.backRight.getHeight(partialTick);
		float heightFrontLeft = legs.frontLeft.getHeight(partialTick);
		float heightFrontRight = legs.frontRight.getHeight(partialTick);
		
		float max = Math.max(Math.max(heightBackLeft, heightBackRight), Math.max(heightFrontLeft, heightFrontRight)) * 0.25F;
		body.f_104201_ += max * 16;
		
		// Mapping from part to solver leg: leg1 is front right, leg4 front left, leg2 back right
		// and leg3 back left. This matches the x and z positions set in createBodyLayer.
		leg1.f_104201_ += (heightFrontRight - max) * 16;
		leg4.f_104201_ += (heightFrontLeft - max) * 16;
		leg2.f_104201_ += (heightBackRight - max) * 16;
		leg3.f_104201_ += (heightBackLeft - max) * 16;
	}

	@Override
	public ModelPart m_142109_() 
	{
		return this.root;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) 
	{
		// Passes every argument unchanged to the stored root, so all parts beneath it are drawn
		// with the same light, overlay and color.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
