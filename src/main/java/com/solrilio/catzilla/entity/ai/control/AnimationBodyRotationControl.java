/*
 * Body rotation control for animatable mobs that freezes the body's turning whenever the mob
 * reports it cannot look.
 */
package com.solrilio.catzilla.entity.ai.control;

import com.solrilio.catzilla.entity.IAnimatable;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.BodyRotationControl;

/**
 * The body keeps its heading while canLook is false.
 */
public class AnimationBodyRotationControl<T extends Mob & IAnimatable> extends BodyRotationControl
{
	private final T animatable;

	public AnimationBodyRotationControl(T mob)
	{
		super(mob);
		this.animatable = mob;
	}

	@Override
	public void m_8121_()
	{
		// Skipping the superclass leaves the body yaw as it is for every tick canLook is false;
		// turning resumes once it returns true.
		if(this.animatable.canLook())
		{
			super.m_8121_();
		}
	}
}
