// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	// Each cube: x, y, z, width, height, depth, grow, texU, texV, mirror (1/0).
	final List<float[]> cubes = new ArrayList<>();
	private int u, v;
	private boolean mirror;

	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public CubeListBuilder m_171480_() { return m_171555_(true); }

	public CubeListBuilder m_171555_(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(new float[] {x, y, z, width, height, depth, deformation.grow, u, v, mirror ? 1 : 0});
		return this;
	}

	/**
	 * Keeps grown bounds and one texture offset over texture size; Minecraft bakes face polygons
	 * with their own texture coordinates.
	 */
	List<ModelPart.Cube> bake(int texWidth, int texHeight) {
		List<ModelPart.Cube> baked = new ArrayList<>();
		for (float[] c : cubes) { baked.add(new ModelPart.Cube(c[0] - c[6], c[1] - c[6], c[2] - c[6], c[0] + c[3] + c[6], c[1] + c[4] + c[6], c[2] + c[5] + c[6], c[7] / texWidth, c[8] / texHeight, c[9] == 1)); }
		return baked;
	}
}
