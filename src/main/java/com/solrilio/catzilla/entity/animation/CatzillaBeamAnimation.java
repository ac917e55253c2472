/*
 * Builds two static keyframe animation definitions for beam parts, both 0.8 long with a key every
 * 0.2 and the same interpolation constant on every key. Unlike the shockwave definition, both
 * builder chains make the extra m_232274_ call before adding channels. Each channel either steps
 * one value by a fixed amount per key or walks a point around the four corners of a square and
 * back to where it started.
 */
package com.solrilio.catzilla.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class CatzillaBeamAnimation
{
	/**
	 * On part "beam": the first channel raises the third value by 90 per key, from 0 to 360; the
	 * second visits (-1,-1), (1,-1), (1,1), (-1,1) and is back at (-1,-1) at 0.8, one corner per
	 * 0.2, with the third value held at 0.
	 */
	public static final AnimationDefinition BEAM_IDLE = AnimationDefinition.Builder.m_232275_(0.8F).m_232274_().m_232279_("beam", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.2F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 90.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 180.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 270.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.8F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 360.0F), AnimationChannel.Interpolations.f_232229_))).m_232279_("beam", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
			new Keyframe(0, KeyframeAnimations.m_253126_(-1, -1, 0), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.2F, KeyframeAnimations.m_253126_(1, -1, 0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4F, KeyframeAnimations.m_253126_(1, 1, 0), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.6F, KeyframeAnimations.m_253126_(-1, 1, 0), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.8F, KeyframeAnimations.m_253126_(-1, -1, 0), AnimationChannel.Interpolations.f_232229_))).m_232282_();
	
	/**
	 * Three channels on three parts: "beam_start" walks the same square as BEAM_IDLE's "beam" but
	 * starts at (1,-1) and goes round in the reverse order; "beam" repeats BEAM_IDLE's 0-to-360
	 * steps; "beamend" falls by 180 per key to -720, twice the rate with the opposite sign, so at
	 * 0.4 it is at -360 while "beam" is at 180.
	 */
	public static final AnimationDefinition SHIN_BEAM_IDLE = AnimationDefinition.Builder.m_232275_(0.8F).m_232274_().m_232279_("beam_start", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
			new Keyframe(0, KeyframeAnimations.m_253126_(1, -1, 0), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.2F, KeyframeAnimations.m_253126_(-1, -1, 0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4F, KeyframeAnimations.m_253126_(-1, 1, 0), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.6F, KeyframeAnimations.m_253126_(1, 1, 0), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.8F, KeyframeAnimations.m_253126_(1, -1, 0), AnimationChannel.Interpolations.f_232229_))).m_232279_("beam", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.2F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 90.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 180.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 270.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.8F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 360.0F), AnimationChannel.Interpolations.f_232229_))).m_232279_("beamend", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.2F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -180.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -360.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -540.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.8F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -720.0F), AnimationChannel.Interpolations.f_232229_))).m_232282_();
}
