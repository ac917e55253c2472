// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	protected MoveControl f_21342_;
	protected LookControl f_21365_;
	protected PathNavigation f_21344_;
	public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
	private final Map<BlockPathTypes, Float> malus = new EnumMap<>(BlockPathTypes.class);
	private final BodyRotationControl bodyRotationControl;
	private LivingEntity target;
	private boolean noAi;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21342_ = new MoveControl(this);
		f_21365_ = new LookControl(this);
		bodyRotationControl = m_7560_();
		f_21344_ = m_6037_(level);
		if (!level.f_46443_) m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() { return m_21183_().m_22266_(Attributes.f_22277_).m_22266_(Attributes.f_22282_); }
	protected void m_8099_() {}
	protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
	protected BodyRotationControl m_7560_() { return new BodyRotationControl(this); }

	// Full goal pass on even ticks, only the every-tick goals in between; then navigation and controls
	protected void serverAiStep() {
		f_20899_ = false;
		boolean full = f_19797_ % 2 == 0 || f_19797_ <= 1;
		f_21346_.tick(full);
		f_21345_.tick(full);
		f_21344_.m_7638_();
		f_21342_.m_8126_();
		f_21365_.m_8128_();
	}

	protected void tickHeadTurn() { bodyRotationControl.m_8121_(); }

	public void m_6075_() {
		super.m_6075_();
		if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) {
			ambientSoundTime = -m_8100_();
			SoundEvent s = m_7515_();
			if (s != null) m_5496_(s, m_6121_(), 1);
		}
	}

	public boolean m_21515_() { return super.m_21515_() && !noAi; }
	public boolean m_21525_() { return noAi; }
	public void m_21557_(boolean b) { noAi = b; }
	/**
	 * Minecraft first handles leads, name tags and spawn eggs before it calls m_6071_; this stub
	 * goes straight to m_6071_.
	 */
	public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	/**
	 * Only the attack damage attribute is dealt here, while Minecraft's version also adds
	 * enchantment damage and knockback, applies fire aspect and records the target as the last mob
	 * hurt.
	 */
	public boolean m_7327_(Entity t) { return t.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }
	public void m_7910_(float s) { super.m_7910_(s); f_20902_ = s; }
	public void m_21564_(float v) { f_20902_ = v; }
	public void m_21570_(float v) { f_20900_ = v; }
	public void m_21567_(float v) { f_20901_ = v; }
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity t) { target = t; }
	public MoveControl m_21566_() { return f_21342_; }
	public LookControl m_21563_() { return f_21365_; }
	public PathNavigation m_21573_() { return f_21344_; }
	public float m_21439_(BlockPathTypes t) { return malus.getOrDefault(t, t.malus); }
	public void m_21441_(BlockPathTypes t, float m) { malus.put(t, m); }
	public boolean m_21523_() { return false; }
	public int m_8132_() { return 40; }
	public int m_8100_() { return 80; }
	protected SoundEvent m_7515_() { return null; }
	public boolean m_6914_(LevelReader level) { return level.m_45784_(this); }
}
