package com.solrilio.catzilla.entity.ai.control;

import com.solrilio.catzilla.entity.IAnimatable;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;

/**
 * Land move control that holds the mob still while canMove is false and keeps its heading while
 * canLook is false.
 */
public class AnimationMoveControl<T extends Mob & IAnimatable> extends MoveControl
{
	private final T animatable;

	public AnimationMoveControl(T mob)
	{
		super(mob);
		this.animatable = mob;
	}

	@Override
	public void m_8126_()
	{
		// Once the navigation is done the last waypoint is not chased any more, so a mob this
		// large does not circle it.
		if(!this.animatable.canMove() || this.f_24981_ == MoveControl.Operation.MOVE_TO && this.f_24974_.m_21573_().m_26571_())
		{
			this.f_24981_ = MoveControl.Operation.WAIT;
			this.f_24974_.m_21564_(0.0F);
			this.f_24974_.m_21570_(0.0F);
			return;
		}
		float yRot = this.f_24974_.m_146908_();
		super.m_8126_();
		if(!this.animatable.canLook())
		{
			this.f_24974_.m_146922_(yRot);
		}
	}
}
