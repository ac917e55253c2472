package com.solrilio.catzilla.entity;

import net.minecraft.world.phys.Vec3;

/**
 * A mob driven by synced animation countdowns: while the stop-look or stop-move countdown runs it
 * may not turn or move.
 */
public interface IAnimatable
{
	boolean canLook();

	boolean canMove();

	void lookAtTarget();

	void moveToTarget();

	Vec3[] getPosArray();

	void setAnimationPlaying(boolean value);

	boolean isAnimationPlaying();

	void setStopLookTick(int value);

	int getStopLookTick();

	void setStopMoveTick(int value);

	int getStopMoveTick();

	void setAnimationTick(int value);

	int getAnimationTick();
}
