// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }

	@Override
	public M m_7200_() { return f_115290_; }

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entity))) { return; }
		poseStack.m_85836_();
		// Plain lerp; Minecraft uses rotLerp, taking the short way across 180 degrees.
		float bodyRot = Mth.m_14179_(partialTick, entity.f_20884_, entity.f_20883_);
		float ageInTicks = entity.f_19797_ + partialTick;
		float headYaw = entity.m_6080_() - bodyRot;
		// Read without partialTick, and neither tripled for babies nor capped at 1 as in
		// Minecraft.
		float limbSwing = entity.f_267362_.m_267756_();
		float limbSwingAmount = entity.f_267362_.m_267731_();
		m_7523_(entity, poseStack, ageInTicks, bodyRot, partialTick);
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		m_7546_(entity, poseStack, partialTick);
		poseStack.m_252880_(0.0F, -1.501F, 0.0F);
		f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
		f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, entity.m_146909_());
		// A fixed no-overlay value, so there is no red hurt flash as in Minecraft.
		f_115290_.m_7695_(poseStack, buffers.m_6299_(f_115290_.m_103119_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		if (!entity.m_5833_()) {
			for (RenderLayer<T, M> layer : f_115291_) { layer.m_6494_(poseStack, buffers, light, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, headYaw, entity.m_146909_()); }
		}
		poseStack.m_85849_();
	}

	protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float bodyRot, float partialTick) { poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyRot)); }

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}
}
