// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
	/**
	 * Fixed here; Minecraft randomizes it between 0.1 and 0.2.
	 */
	protected float f_107663_ = 0.1F;
	public ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { super(level, x, y, z, xSpeed, ySpeed, zSpeed); }

	public void m_108339_(SpriteSet sprites) {
		if (!f_107218_) { sprite = sprites.m_5819_(f_107224_, f_107225_); }
	}

	// One quad of side 2 * quadSize around the particle, camera-relative, lit by getLightColor.
	@Override
	public void render(MultiBufferSource buffers, Camera camera, float partialTick) {
		// Minecraft turns the quad to face the camera and lerps position; here it stays flat in
		// XY.
		VertexConsumer consumer = buffers.m_6299_(new RenderType(m_7556_().name(), sprite));
		int light = m_6355_(partialTick);
		for (int i = 0; i < 4; i++) {
			float dx = (i & 1) == 0 ? -f_107663_ : f_107663_, dy = (i & 2) == 0 ? -f_107663_ : f_107663_;
			consumer.m_5954_((float) (f_107212_ - camera.position.f_82479_) + dx, (float) (f_107213_ - camera.position.f_82480_) + dy, (float) (f_107214_ - camera.position.f_82481_), 1.0F, 1.0F, 1.0F, 1.0F, i & 1, i >> 1, OverlayTexture.f_118083_, light, 0.0F, 0.0F, 1.0F);
		}
	}
}
