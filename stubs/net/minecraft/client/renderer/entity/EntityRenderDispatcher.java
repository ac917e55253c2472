// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.Camera;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
	public final Camera f_114358_ = new Camera();
	public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private EntityRenderer<LivingEntity> living;

	// Host: makes the registered renderers, and one drawing a player-sized box for the vanilla
	// living entities (players...).
	public void bake(EntityRendererProvider.Context context) {
		providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		ModelPart box = new ModelPart(List.of(new ModelPart.Cube(-4, -5, -2, 4, 24, 2, 0, 0, false)), Map.of());
		living = new LivingEntityRenderer<LivingEntity, EntityModel<LivingEntity>>(context, new EntityModel<>() {
			@Override
			public void m_6973_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

			@Override
			public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) { box.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha); }
		}, 0.5F) {
			@Override
			public ResourceLocation m_5478_(LivingEntity entity) { return ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/player/wide/steve.png"); }
		};
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		EntityRenderer<?> renderer = renderers.get(entity.m_6095_());
		// A living entity with no registered renderer gets the box renderer; Minecraft picks
		// player renderers by skin model.
		return (EntityRenderer<? super T>) (renderer == null && entity instanceof LivingEntity ? living : renderer);
	}

	// Host: draws the entity at its place relative to the camera, in daylight (sky light 15).
	public void render(Entity entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers) {
		EntityRenderer<? super Entity> renderer = m_114382_(entity);
		if (renderer != null) {
			poseStack.m_85836_();
			// Uses the entity's current position and yaw; Minecraft's level renderer lerps both by
			// partialTick.
			poseStack.m_85837_(entity.m_20185_() - f_114358_.position.f_82479_, entity.m_20186_() - f_114358_.position.f_82480_, entity.m_20189_() - f_114358_.position.f_82481_);
			renderer.m_7392_(entity, entity.m_146908_(), partialTick, poseStack, buffers, 15728640);
			poseStack.m_85849_();
		}
	}
}
