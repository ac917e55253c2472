// Plain stand-in of the Minecraft/Forge host API.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	/**
	 * Only the X and Y axes exist in this stub, while Minecraft's Axis also has the two Z
	 * rotations.
	 */
	Axis f_252529_ = r -> new Quaternionf().rotationX(r);
	Axis f_252495_ = r -> new Quaternionf().rotationX(-r);
	Axis f_252436_ = r -> new Quaternionf().rotationY(r);
	Axis f_252392_ = r -> new Quaternionf().rotationY(-r);

	Quaternionf m_252961_(float radians);

	default Quaternionf m_252977_(float degrees) { return m_252961_((float) Math.toRadians(degrees)); }
}
