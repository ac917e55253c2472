// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	// Records every vertex written, per render type (name + texture), in drawing order.
	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, List<Vertex>> buffers = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			List<Vertex> list = buffers.computeIfAbsent(type, t -> new ArrayList<>());
			return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> list.add(new Vertex(x, y, z, r, g, b, a, u, v, overlay, light));
		}
	}

	record Vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light) {}
}
