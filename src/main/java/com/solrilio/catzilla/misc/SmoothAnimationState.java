package com.solrilio.catzilla.misc;

import org.joml.Vector3f;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;

/**
 * AnimationState whose keyframes are applied with a weight that rises while its condition holds
 * and falls after, so poses blend in and out instead of snapping.
 */
public class SmoothAnimationState extends AnimationState
{
	private static final Vector3f CACHE = new Vector3f();
	/**
	 * Weight change per tick: a full fade takes 5 ticks.
	 */
	private static final float STEP = 0.2F;
	private float weight;
	private float weightO;
	private boolean active;
	
	/**
	 * Called once per client tick. A rising condition restarts the clock; the state stays started
	 * while it fades out and stops once the weight is back to 0.
	 */
	public void updateWhen(boolean condition, int tickCount)
	{
		if(condition && !this.active)
		{
			this.m_216977_(tickCount);
		}
		this.active = condition;
		this.weightO = this.weight;
		this.weight = Mth.m_14036_(this.weight + (condition ? STEP : -STEP), 0.0F, 1.0F);
		if(!condition && this.weight <= 0.0F)
		{
			this.m_216973_();
		}
	}
	
	public void animate(HierarchicalModel<?> model, AnimationDefinition definition, float ageInTicks)
	{
		this.animateWithSpeed(model, definition, ageInTicks, 1.0F);
	}
	
	public void animateWithSpeed(HierarchicalModel<?> model, AnimationDefinition definition, float ageInTicks, float speed)
	{
		this.apply(model, definition, ageInTicks, speed, this.getWeight(ageInTicks));
	}
	
	/**
	 * The idle weight shrinks with limbSwingAmount * factor and with the weight of each other
	 * state, so idle fades out while walking or while any of them plays.
	 */
	public void animateIdle(HierarchicalModel<?> model, AnimationDefinition definition, float ageInTicks, float limbSwingAmount, float factor, SmoothAnimationState... others)
	{
		float scale = this.getWeight(ageInTicks) * (1.0F - Math.min(limbSwingAmount * factor, 1.0F));
		this.apply(model, definition, ageInTicks, 1.0F, scale * getFreeWeight(others));
	}
	
	/**
	 * Plays a walk cycle driven by limbSwing, like the host's walk animation, faded by
	 * limbSwingAmount * scale and by the weight of the other states.
	 */
	public static void animateWalk(HierarchicalModel<?> model, AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxSpeed, float scale, SmoothAnimationState... others)
	{
		walk(model, definition, limbSwing, limbSwingAmount, maxSpeed, scale, getFreeWeight(others));
	}
	
	/**
	 * Walk cycle scaled by this state's own weight, for gaits that replace the walk.
	 */
	public void animateWalkWithFactor(HierarchicalModel<?> model, AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxSpeed, float scale)
	{
		walk(model, definition, limbSwing, limbSwingAmount, maxSpeed, scale, this.weight);
	}
	
	private static void walk(HierarchicalModel<?> model, AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxSpeed, float scale, float factor)
	{
		float weight = Math.min(limbSwingAmount * scale, 1.0F) * factor;
		if(weight > 0.0F)
		{
			KeyframeAnimations.m_232319_(model, definition, (long) (limbSwing * 50.0F * maxSpeed), weight, CACHE);
		}
	}
	
	private static float getFreeWeight(SmoothAnimationState... others)
	{
		float free = 1.0F;
		for(SmoothAnimationState other : others)
		{
			free *= 1.0F - other.weight;
		}
		return free;
	}
	
	/**
	 * ageInTicks is tickCount plus the partial tick, so its fraction blends the last two weights.
	 */
	private float getWeight(float ageInTicks)
	{
		return Mth.m_14179_(ageInTicks - Mth.m_14143_(ageInTicks), this.weightO, this.weight);
	}
	
	private void apply(HierarchicalModel<?> model, AnimationDefinition definition, float ageInTicks, float speed, float scale)
	{
		this.m_216974_(ageInTicks, speed);
		if(this.m_216984_() && scale > 0.0F)
		{
			KeyframeAnimations.m_232319_(model, definition, this.m_216981_(), scale, CACHE);
		}
	}
}
