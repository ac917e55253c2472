// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.model;

import java.util.Optional;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.*;
import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	private static final Vector3f CACHE = new Vector3f();

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) { m_142109_().m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha); }

	public abstract ModelPart m_142109_();

	public Optional<ModelPart> m_233393_(String name) { return name.equals("root") ? Optional.of(m_142109_()) : m_142109_().m_171331_().filter(p -> p.m_233562_(name)).findFirst().map(p -> p.m_171324_(name)); }

	protected void m_233381_(AnimationState state, AnimationDefinition definition, float ageInTicks) { m_233385_(state, definition, ageInTicks, 1.0F); }

	protected void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
		state.m_216974_(ageInTicks, speed);
		state.m_216975_(s -> KeyframeAnimations.m_232319_(this, definition, s.m_216981_(), 1.0F, CACHE));
	}
}
