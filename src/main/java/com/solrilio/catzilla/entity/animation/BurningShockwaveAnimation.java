/*
 * Holds one keyframe animation definition for a part named "shockwave", built once as a static
 * constant through the builder chain.
 */
package com.solrilio.catzilla.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class BurningShockwaveAnimation
{
	/**
	 * Length 2.0 with two channels on "shockwave": one takes the middle value from 0 to -90, the
	 * other takes all three values from 1 to 20 between time 0 and 2.0.
	 */
	public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232279_("shockwave", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -90.0F, 0.0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("shockwave", new AnimationChannel(AnimationChannel.Targets.f_232252_, 
			new Keyframe(0F, KeyframeAnimations.m_253004_(1, 1, 1), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0F, KeyframeAnimations.m_253004_(20, 20, 20), AnimationChannel.Interpolations.f_232230_))).m_232282_();
}
