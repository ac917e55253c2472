package com.solrilio.catzilla.entity.animation;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder definitions without keyframes: only the lengths (seconds, 20 ticks each) and the
 * looping flags are set, matching how long each animation state runs.
 */
public class CatzillaAnimation
{
	public static final AnimationDefinition CATZILLA_IDLE = AnimationDefinition.Builder.m_232275_(4.0F).m_232274_().m_232282_();
	/**
	 * Roar (state 1) and spawn (state 6) both run 160 ticks.
	 */
	public static final AnimationDefinition CATZILLA_ROAR = AnimationDefinition.Builder.m_232275_(8.0F).m_232282_();
	public static final AnimationDefinition CATZILLA_SPAWN = AnimationDefinition.Builder.m_232275_(8.0F).m_232282_();
	public static final AnimationDefinition CATZILLA_SLEEP = AnimationDefinition.Builder.m_232275_(4.0F).m_232274_().m_232282_();
	public static final AnimationDefinition CATZILLA_REST = AnimationDefinition.Builder.m_232275_(4.0F).m_232274_().m_232282_();
	public static final AnimationDefinition CATZILLA_SWIM = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
	/**
	 * Melee lasts 20 ticks (13 at speed 1.5 for VARIANT_2000, 43 at speed 0.5 for SHIN).
	 */
	public static final AnimationDefinition CATZILLA_MELEE_ATTACK = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
	public static final AnimationDefinition CATZILLA_BITE = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
	/**
	 * The spin attack goal runs 23 ticks.
	 */
	public static final AnimationDefinition CATZILLA_SPIN = AnimationDefinition.Builder.m_232275_(1.15F).m_232282_();
	public static final AnimationDefinition CATZILLA_ATOMIC_BREATH_CHARGE = AnimationDefinition.Builder.m_232275_(5.0F).m_232282_();
	public static final AnimationDefinition CATZILLA_ATOMIC_BREATH = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	/**
	 * Both play in breath end (state 5), which CatzillaAtomicBreathGoal runs for 10 ticks.
	 */
	public static final AnimationDefinition CATZILLA_ATOMIC_BREATH_END = AnimationDefinition.Builder.m_232275_(0.5F).m_232282_();
	public static final AnimationDefinition CATZILLA_KISS_OF_DEATH_RAMPAGE = AnimationDefinition.Builder.m_232275_(0.5F).m_232282_();
	/**
	 * The kiss of death goal runs 276 ticks (375 in rampage).
	 */
	public static final AnimationDefinition CATZILLA_KISS_OF_DEATH = AnimationDefinition.Builder.m_232275_(13.8F).m_232282_();
	/**
	 * Gaits are driven by limbSwing rather than by the clock.
	 */
	public static final AnimationDefinition CATZILLA_WALK = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
	public static final AnimationDefinition CATZILLA_CHARGE = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition CATZILLA_RUN = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
}
