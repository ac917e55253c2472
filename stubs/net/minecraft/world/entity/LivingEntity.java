// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.network.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.common.*;

public abstract class LivingEntity extends Entity {
	public float f_20883_, f_20884_, f_20885_, f_20900_, f_20901_, f_20902_;
	protected boolean f_20899_;
	public final WalkAnimationState f_267362_ = new WalkAnimationState();
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
	private float health, speed, lastHurt;
	private int invulnerableTime, lastHurtByMobTime, lastHurtMobTime;
	private LivingEntity lastHurtByMob, lastHurtMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		DefaultAttributes.get(type).values.forEach((a, v) -> attributes.put(a, new AttributeInstance(v)));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(ForgeMod.SWIM_SPEED.get());
	}

	protected void m_8097_() {}
	public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
		super.m_8119_();
		m_8107_();
		tickHeadTurn();
	}

	// Fire, then air (2 drowning damage each time it runs down to -20 with the eyes in water)
	public void m_6075_() {
		f_20884_ = f_20883_;
		super.m_6075_();
		if (m_6084_() && !m_6040_() && getEyeInFluidType() == FluidType.WATER) {
			m_20301_(m_20146_() - 1);
			if (m_20146_() == -20) {
				m_20301_(0);
				m_6469_(m_269291_().m_269063_(), 2);
			}
		} else m_20301_(Math.min(m_20146_() + 4, 300));
		if (invulnerableTime > 0) invulnerableTime--;
		effects.values().removeIf(e -> !e.tickDown());
	}

	// AI (server), fluid jump, then travel with the input or, under a player, the ridden hooks
	public void m_8107_() {
		if (m_21515_()) serverAiStep();
		if (m_20159_()) return;
		double h = getFluidTypeHeight(FluidType.WATER);
		if (f_20899_ && m_6129_() && h > 0 && (!m_20096_() || h > m_20204_())) jumpInFluid(FluidType.WATER);
		else if (f_20899_ && m_6129_() && m_20096_()) m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_);
		Vec3 input = new Vec3(f_20900_, f_20901_, f_20902_);
		if (m_6688_() instanceof Player p && m_6084_()) {
			input = m_274312_(p, input);
			m_274498_(p, input);
			m_7910_(m_245547_(p));
		}
		m_7023_(input);
		for (LivingEntity o : f_19853_.m_6443_(LivingEntity.class, m_20191_(), e -> e != this && e.m_6094_() && e.m_20202_() != this && m_20202_() != e)) {
			double dx = o.m_20185_() - m_20185_(), dz = o.m_20189_() - m_20189_(), d = Math.max(Math.abs(dx), Math.abs(dz));
			if (d >= 0.01) o.m_5997_(dx / d * 0.05, 0, dz / d * 0.05);
		}
	}

	protected void serverAiStep() {}
	protected void tickHeadTurn() { f_20883_ = m_146908_(); }

	// In water a damped stroke; else the speed on the ground (0.02 in the air), gravity and friction
	public void m_7023_(Vec3 input) {
		Vec3 from = m_20182_();
		boolean water = m_20069_() && m_6129_();
		m_19920_(water ? 0.02F * (float) m_21133_(ForgeMod.SWIM_SPEED.get()) : m_20096_() ? m_6113_() : 0.02F, input);
		m_6478_(MoverType.SELF, m_20184_());
		Vec3 v = m_20184_();
		// Off the ground this stub still keeps 0.546 of the horizontal speed, while Minecraft
		// keeps 0.91 in the air and uses the block's friction times 0.91 only when on the ground.
		m_20334_(v.f_82479_ * (water ? 0.8 : 0.546), water ? v.f_82480_ * 0.8 - 0.005 : (v.f_82480_ - 0.08) * 0.98, v.f_82481_ * (water ? 0.8 : 0.546));
		double dx = m_20185_() - from.f_82479_, dz = m_20189_() - from.f_82481_;
		f_267362_.m_267566_(Math.min((float) Math.sqrt(dx * dx + dz * dz) * 4, 1), 0.4F);
	}

	public void jumpInFluid(FluidType type) { m_5997_(0, 0.04 * m_21133_(ForgeMod.SWIM_SPEED.get()), 0); }
	protected Vec3 m_274312_(Player player, Vec3 input) { return input; }
	protected void m_274498_(Player player, Vec3 input) {}
	protected float m_245547_(Player player) { return m_6113_(); }
	public float m_20205_() { return super.m_20205_() * m_6134_(); }
	public float m_20206_() { return super.m_20206_() * m_6134_(); }
	public float m_6134_() { return m_6162_() ? 0.5F : 1; }
	public boolean m_6162_() { return false; }
	public boolean m_6040_() { return false; }
	protected boolean m_6129_() { return true; }
	public MobType m_6336_() { return MobType.f_21640_; }
	protected float m_6121_() { return 1; }
	protected SoundEvent m_5592_() { return null; }
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	public int m_213860_() { return 0; }
	public RandomSource m_217043_() { return f_19796_; }
	public float m_6080_() { return f_20885_; }
	public void m_5616_(float r) { f_20885_ = r; }
	public void m_5618_(float r) { f_20883_ = r; }
	public void m_6862_(boolean b) { f_20899_ = b; }
	public float m_6113_() { return speed; }
	public void m_7910_(float s) { speed = s; }
	public AttributeInstance m_21051_(Attribute a) { return attributes.get(a); }
	public double m_21133_(Attribute a) { return attributes.get(a).m_22135_(); }
	public double m_21172_(Attribute a) { return attributes.get(a).m_22115_(); }
	public float m_21223_() { return health; }
	public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
	public boolean m_6084_() { return super.m_6084_() && health > 0; }
	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public boolean m_7301_(MobEffectInstance e) { return true; }
	public boolean m_7292_(MobEffectInstance e) { return m_147207_(e, null); }
	public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }

	public boolean m_147207_(MobEffectInstance e, Entity source) {
		if (!m_7301_(e)) return false;
		// A new instance always replaces the old one here, while Minecraft merges it into an
		// existing effect of the same kind and posts Forge's effect events.
		effects.put(e.m_19544_(), e);
		return true;
	}

	public boolean m_6779_(LivingEntity t) { return t.m_6084_() && !t.m_5833_() && !(t instanceof Player p && p.m_150110_().f_35937_); }
	public boolean m_7327_(Entity target) { return false; }
	public LivingEntity m_21188_() { return lastHurtByMob; }
	public int m_21213_() { return lastHurtByMobTime; }
	public LivingEntity m_21214_() { return lastHurtMob; }
	public int m_21215_() { return lastHurtMobTime; }

	// Health drops by the amount (within 10 ticks of the last hit, only by what exceeds it); the
	// attacker and the victim are remembered for the target goals; at zero health the entity is removed
	public boolean m_6469_(DamageSource source, float amount) {
		boolean fresh = invulnerableTime <= 10;
		if (f_19853_.f_46443_ || !m_6084_() || !fresh && amount <= lastHurt) return false;
		m_21153_(health - (fresh ? amount : amount - lastHurt));
		invulnerableTime = fresh ? 20 : invulnerableTime;
		lastHurt = amount;
		if (source.m_7639_() instanceof LivingEntity a) {
			lastHurtByMob = a;
			lastHurtByMobTime = f_19797_;
			a.lastHurtMob = this;
			a.lastHurtMobTime = a.f_19797_;
		}
		SoundEvent s = health <= 0 ? m_5592_() : m_7975_(source);
		if (s != null) m_5496_(s, m_6121_(), 1);
		// This stub applies no armor, posts no Forge attack, hurt or death events and discards the
		// entity at once, while Minecraft calls die() and removes the body after a death animation
		// of about 20 ticks.
		if (health <= 0) m_146870_();
		return true;
	}

	// Each attribute's base value under its name, loaded before the health
	protected void m_7380_(CompoundTag tag) {
		CompoundTag bases = new CompoundTag();
		// Minecraft saves the attributes as a list of compounds with Name and Base entries, not as
		// one compound keyed by the attribute's name as done here.
		attributes.forEach((a, i) -> bases.m_128347_(a.toString(), i.m_22115_()));
		tag.m_128365_("Attributes", bases);
		tag.m_128350_("Health", health);
	}

	protected void m_7378_(CompoundTag tag) {
		CompoundTag bases = tag.m_128469_("Attributes");
		attributes.forEach((a, i) -> { if (bases.m_128441_(a.toString())) i.m_22100_(bases.m_128459_(a.toString())); });
		if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
	}
}
