package com.solrilio.catzilla.entity.ai.control;

import com.solrilio.catzilla.entity.IAnimatable;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;

/**
 * Swimming move control that holds the mob still while canMove is false and keeps its yaw, pitch
 * and body yaw while canLook is false.
 */
public class AnimationSwimmingMoveControl<T extends Mob & IAnimatable> extends SmoothSwimmingMoveControl
{
	private final T animatable;

	public AnimationSwimmingMoveControl(T mob)
	{
		super(mob, 85, 10, 0.02F, 0.1F, true);
		this.animatable = mob;
	}

	@Override
	public void m_8126_()
	{
		if(!this.animatable.canMove())
		{
			this.f_24981_ = MoveControl.Operation.WAIT;
			this.f_24974_.m_21564_(0.0F);
			this.f_24974_.m_21570_(0.0F);
			this.f_24974_.m_21567_(0.0F);
			return;
		}
		float yRot = this.f_24974_.m_146908_();
		float xRot = this.f_24974_.m_146909_();
		float bodyRot = this.f_24974_.f_20883_;
		super.m_8126_();
		if(!this.animatable.canLook())
		{
			this.f_24974_.m_146922_(yRot);
			this.f_24974_.m_146926_(xRot);
			this.f_24974_.f_20883_ = bodyRot;
		}
	}
}
