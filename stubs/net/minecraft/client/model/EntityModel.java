// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	protected EntityModel() { super(RenderType::m_110458_); }

	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}

	/**
	 * Copies nothing, unlike Minecraft, which copies attack time, riding and young.
	 */
	public void m_102624_(EntityModel<T> other) {}
}
