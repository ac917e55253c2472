// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.stream.Stream;
import com.mojang.blaze3d.vertex.*;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	public float f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.m_171419_(0.0F, 0.0F, 0.0F);

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void m_233560_(PartPose pose) { initialPose = pose; }

	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
		f_233553_ = f_233554_ = f_233555_ = 1.0F;
	}

	public void m_233569_() { m_171322_(initialPose); }

	public boolean m_233562_(String name) { return children.containsKey(name); }

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null) { throw new NoSuchElementException("Can't find part " + name); }
		return part;
	}

	public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }

	public void m_252854_(Vector3f offset) {
		f_104200_ += offset.x;
		f_104201_ += offset.y;
		f_104202_ += offset.z;
	}

	public void m_253123_(Vector3f offset) {
		f_104203_ += offset.x;
		f_104204_ += offset.y;
		f_104205_ += offset.z;
	}

	public void m_252899_(Vector3f offset) {
		f_233553_ += offset.x;
		f_233554_ += offset.y;
		f_233555_ += offset.z;
	}

	public void m_104299_(PoseStack poseStack) {
		poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
		poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
	}

	// Writes the 8 corners of each cube, moved through the pose, then the children.
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!f_104207_ || (cubes.isEmpty() && children.isEmpty())) { return; }
		poseStack.m_85836_();
		m_104299_(poseStack);
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		Vector3f normal = poseStack.m_85850_().m_252943_().transform(new Vector3f(0.0F, 1.0F, 0.0F));
		// Minecraft writes each cube face as a quad with its own normal and texture coordinates;
		// here the cube gives only its 8 corners.
		for (Cube c : cubes) {
			for (int i = 0; i < 8; i++) {
				Vector4f p = pose.transform(new Vector4f(((i & 1) == 0 ? c.minX : c.maxX) / 16.0F, ((i & 2) == 0 ? c.minY : c.maxY) / 16.0F, ((i & 4) == 0 ? c.minZ : c.maxZ) / 16.0F, 1.0F));
				consumer.m_5954_(p.x, p.y, p.z, red, green, blue, alpha, c.u, c.v, overlay, light, normal.x, normal.y, normal.z);
			}
		}
		for (ModelPart child : children.values()) { child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha); }
		poseStack.m_85849_();
	}

	/**
	 * Keeps only bounds, one texture offset and mirror; Minecraft's cube holds baked face
	 * polygons.
	 */
	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, float u, float v, boolean mirror) {}
}
