// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	/**
	 * Only layers; the game's context also carries renderers and resources.
	 */
	class Context {
		public final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();

		public ModelPart m_174023_(ModelLayerLocation layer) {
			if (!layers.containsKey(layer)) { throw new IllegalArgumentException("No model for layer " + layer); }
			return layers.get(layer).m_171564_();
		}
	}
}
