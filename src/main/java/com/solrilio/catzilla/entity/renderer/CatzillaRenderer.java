package com.solrilio.catzilla.entity.renderer;

import org.joml.Vector3f;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.entity.living.EntityCatzilla.CatzillaVariant;
import com.solrilio.catzilla.entity.model.ModelCatzilla;
import com.solrilio.catzilla.entity.model.ModelCatzillaBeam;
import com.solrilio.catzilla.entity.model.ModelCatzillaBeamShin;
import com.solrilio.catzilla.entity.renderer.layer.CatzillaLayer;
import com.solrilio.catzilla.entity.renderer.layer.CatzillaRiderLayer;
import com.solrilio.catzilla.network.CatzillaNetwork;
import com.solrilio.catzilla.network.UpdatePosArrayPacket;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class CatzillaRenderer extends MobRenderer<EntityCatzilla, ModelCatzilla>
{
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("catzilla", "textures/entity/catzilla.png");
	private static final ResourceLocation BEAM_TEXTURE = ResourceLocation.fromNamespaceAndPath("catzilla", "textures/entity/catzilla_beam.png");
	private static final ResourceLocation BEAM_SHIN_TEXTURE = ResourceLocation.fromNamespaceAndPath("catzilla", "textures/entity/catzilla_beam_shin.png");
	/**
	 * Anchors in the neck's frame (blocks): the mouth between head and jaw (neck units 0, 10, -50),
	 * and the seat CatzillaRiderLayer.transform moves to.
	 */
	private static final Vector3f MOUTH = new Vector3f(0.0F, 0.625F, -3.125F);
	private static final Vector3f SEAT = new Vector3f(0.0F, -0.75F, -1.0F);
	private final ModelCatzillaBeam beamModel;
	private final ModelCatzillaBeamShin beamShinModel;
	
	public CatzillaRenderer(EntityRendererProvider.Context context)
	{
		super(context, new ModelCatzilla(context.m_174023_(ModelCatzilla.LAYER_LOCATION)), 3.0F);
		this.beamModel = new ModelCatzillaBeam(context.m_174023_(ModelCatzillaBeam.LAYER_LOCATION));
		this.beamShinModel = new ModelCatzillaBeamShin(context.m_174023_(ModelCatzillaBeamShin.LAYER_LOCATION));
		this.m_115326_(new CatzillaLayer(this, new ModelCatzilla(context.m_174023_(ModelCatzilla.LAYER_LOCATION))));
		this.m_115326_(new CatzillaRiderLayer(this));
	}
	
	@Override
	public void m_7392_(EntityCatzilla entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight)
	{
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
		// The model is now posed for this frame. The anchors are found relative to the entity,
		// then placed at its current position for posArray.
		Vec3[] offsets = this.getAnchorOffsets(entity, partialTicks);
		for(int i = 0; i < offsets.length; i++)
		{
			entity.posArray[i] = entity.m_20182_().m_82549_(offsets[i]);
		}
		CatzillaNetwork.sendToServer(new UpdatePosArrayPacket(entity.m_20148_(), entity.posArray));
		if(entity.beamAnimationState.m_216984_())
		{
			this.renderBeam(entity, offsets[0], partialTicks, poseStack, buffer);
		}
	}
	
	/**
	 * Replays the LivingEntityRenderer pose and the part chain of CatzillaRiderLayer.transform on a
	 * fresh stack, without the entity position, and returns [0] the mouth and [1] the seat.
	 */
	private Vec3[] getAnchorOffsets(EntityCatzilla entity, float partialTicks)
	{
		PoseStack stack = new PoseStack();
		// Rotation by 180 minus the interpolated body yaw, as the living renderer does.
		stack.m_252781_(Axis.f_252392_.m_252977_(Mth.m_14179_(partialTicks, entity.f_20884_, entity.f_20883_) - 180.0F));
		stack.m_85841_(-1.0F, -1.0F, 1.0F);
		this.m_7546_(entity, stack, partialTicks);
		stack.m_252880_(0.0F, -1.501F, 0.0F);
		ModelCatzilla model = this.m_7200_();
		model.root.m_104299_(stack);
		model.googzilla.m_104299_(stack);
		model.body.m_104299_(stack);
		model.neck.m_104299_(stack);
		Vector3f mouth = stack.m_85850_().m_252922_().transformPosition(MOUTH, new Vector3f());
		Vector3f seat = stack.m_85850_().m_252922_().transformPosition(SEAT, new Vector3f());
		return new Vec3[] {new Vec3(mouth.x(), mouth.y(), mouth.z()), new Vec3(seat.x(), seat.y(), seat.z())};
	}
	
	/**
	 * Draws the beam from the mouth along the head yaw and pitch (the direction the server's
	 * breath raytrace uses), stretched to getBeamLength() blocks.
	 */
	private void renderBeam(EntityCatzilla entity, Vec3 mouth, float partialTicks, PoseStack poseStack, MultiBufferSource buffer)
	{
		boolean shin = entity.getVariant() == CatzillaVariant.SHIN;
		HierarchicalModel<EntityCatzilla> model = shin ? this.beamShinModel : this.beamModel;
		poseStack.m_85836_();
		poseStack.m_252880_((float) mouth.f_82479_, (float) mouth.f_82480_, (float) mouth.f_82481_);
		poseStack.m_252781_(Axis.f_252392_.m_252977_(entity.m_6080_() - 180.0F));
		poseStack.m_252781_(Axis.f_252495_.m_252977_(entity.m_146909_()));
		// Model space (y down, front at -z), with the one-block beam stretched along z.
		poseStack.m_85841_(-1.0F, -1.0F, entity.getBeamLength());
		model.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_ + partialTicks, 0.0F, 0.0F);
		model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110488_(shin ? BEAM_SHIN_TEXTURE : BEAM_TEXTURE)), 15728880, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}
	
	/**
	 * Applies getScale (SHIN is 15% larger) after the living renderer's flip.
	 */
	@Override
	protected void m_7546_(EntityCatzilla entity, PoseStack poseStack, float partialTicks)
	{
		float scale = entity.m_6134_();
		poseStack.m_85841_(scale, scale, scale);
	}
	
	@Override
	public ResourceLocation m_5478_(EntityCatzilla entity)
	{
		// Variants other than NONE insert their name field, as catzilla_<name>.png.
		if(entity.getVariant() != CatzillaVariant.NONE)
		{
			return ResourceLocation.fromNamespaceAndPath("catzilla", "textures/entity/catzilla_" + entity.getVariant().name + ".png");
		}
		return TEXTURE;
	}
}
