// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fluids.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public abstract class Entity implements ICapabilityProvider {
	public Level f_19853_;
	public int f_19797_;
	public final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;
	public boolean f_19811_, f_19862_, f_19863_;
	private final EntityType<?> type;
	private final Map<ResourceLocation, ICapabilityProvider> caps;
	private final List<Entity> passengers = new ArrayList<>();
	private UUID uuid = UUID.randomUUID();
	private Vec3 pos = Vec3.f_82478_, motion = Vec3.f_82478_;
	private float yRot, xRot, maxUpStep, walked;
	private boolean onGround, removed, sprinting, shiftKeyDown;
	private int fireTicks, air = 300;
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		f_19853_ = level;
		f_19804_ = new SynchedEntityData(this);
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		caps = event.getCapabilities();
	}

	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag tag);
	protected abstract void m_7380_(CompoundTag tag);
	public abstract Packet<ClientGamePacketListener> m_5654_();
	public void m_8119_() { m_6075_(); }

	public void m_6075_() {
		if (fireTicks > 0 && (m_20069_() || type.fireImmune)) fireTicks = 0;
		else if (fireTicks > 0 && fireTicks-- % 20 == 0) m_6469_(m_269291_().m_269549_(), 1);
	}

	// A passenger ticks after its vehicle, which then places it
	public void rideTick() {
		motion = Vec3.f_82478_;
		m_8119_();
		if (vehicle != null) vehicle.m_19956_(this, Entity::m_6034_);
	}

	public Level m_9236_() { return f_19853_; }
	public EntityType<?> m_6095_() { return type; }
	public UUID m_20148_() { return uuid; }
	public void m_20084_(UUID id) { uuid = id; }
	public Component m_7755_() { return Component.m_237110_(type.m_20675_()); }
	public DamageSources m_269291_() { return new DamageSources(); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public boolean m_21515_() { return !f_19853_.f_46443_; }
	public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public void m_7822_(byte id) {}
	public boolean m_7307_(Entity other) { return false; }
	public boolean m_6094_() { return false; }
	public boolean m_6063_() { return true; }
	public boolean m_5833_() { return false; }
	public boolean m_6084_() { return !removed; }
	public boolean m_213877_() { return removed; }

	public void m_146870_() {
		removed = true;
		new ArrayList<>(passengers).forEach(Entity::m_8127_);
		m_8127_();
		f_19853_.removeEntity(this);
	}

	public Vec3 m_20182_() { return pos; }
	public double m_20185_() { return pos.f_82479_; }
	public double m_20186_() { return pos.f_82480_; }
	public double m_20189_() { return pos.f_82481_; }
	public double m_20188_() { return pos.f_82480_ + m_20206_() * 0.85; }
	public BlockPos m_20183_() { return BlockPos.m_274446_(pos); }
	public void m_6034_(double x, double y, double z) { pos = new Vec3(x, y, z); }
	public void m_146884_(Vec3 v) { pos = v; }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public float m_20205_() { return type.width; }
	public float m_20206_() { return type.height; }

	public AABB m_20191_() {
		double w = m_20205_() / 2;
		return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
	}

	public float m_146908_() { return yRot; }
	public void m_146922_(float r) { yRot = r; }
	public float m_146909_() { return xRot; }
	public void m_146926_(float r) { xRot = r; }
	public float m_6080_() { return 0; }
	public void m_5616_(float r) {}
	public void m_5618_(float r) {}
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 v) { motion = v; }
	public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
	public void m_246865_(Vec3 v) { motion = motion.m_82549_(v); }
	public void m_5997_(double x, double y, double z) { motion = motion.m_82520_(x, y, z); }

	// The input (length at most 1) times amount, turned by the yaw, is added to the motion
	public void m_19920_(float amount, Vec3 input) {
		Vec3 v = (input.m_82553_() > 1 ? input.m_82541_() : input).m_82490_(amount);
		float sin = Mth.m_14031_(yRot * (float) Math.PI / 180), cos = Mth.m_14089_(yRot * (float) Math.PI / 180);
		m_5997_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin);
	}

	public void m_274367_(float step) { maxUpStep = step; }
	public boolean m_20096_() { return onGround; }

	// Axis by axis (y, x, z) against full block boxes; blocked sideways on the ground, it tries
	// again raised by maxUpStep
	public void m_6478_(MoverType mover, Vec3 d) {
		AABB box = m_20191_();
		double[] v = collide(box, d.f_82479_, d.f_82480_, d.f_82481_, 0);
		boolean blocked = v[0] != d.f_82479_ || v[2] != d.f_82481_;
		if (blocked && maxUpStep > 0 && (onGround || d.f_82480_ < 0)) {
			double[] s = collide(box, d.f_82479_, 0, d.f_82481_, maxUpStep);
			if (s[0] * s[0] + s[2] * s[2] > v[0] * v[0] + v[2] * v[2]) v = s;
		}
		pos = pos.m_82520_(v[0], v[1], v[2]);
		f_19862_ = v[0] != d.f_82479_ || v[2] != d.f_82481_;
		f_19863_ = v[1] != d.f_82480_;
		onGround = f_19863_ && d.f_82480_ < 0;
		motion = new Vec3(v[0] != d.f_82479_ ? 0 : motion.f_82479_, f_19863_ ? 0 : motion.f_82480_, v[2] != d.f_82481_ ? 0 : motion.f_82481_);
		walked += onGround ? Math.sqrt(v[0] * v[0] + v[2] * v[2]) : 0;
		if (walked > 1) {
			walked--;
			BlockPos below = m_20183_().m_7495_();
			m_7355_(below, f_19853_.m_8055_(below));
		}
	}

	// Up by lift, then y, x, z, each cut short by the first solid block in the way; then back down
	private double[] collide(AABB box, double x, double y, double z, double lift) {
		double[] d = {x, y, z, lift};
		int[] axes = lift > 0 ? new int[] {3, 1, 0, 2, 4} : new int[] {1, 0, 2};
		for (int a : axes) {
			int axis = a == 3 || a == 4 ? 1 : a;
			double want = a == 3 ? lift : a == 4 ? Math.min(y, 0) - d[3] : d[a];
			double[] lo = {box.f_82288_, box.f_82289_, box.f_82290_}, hi = {box.f_82291_, box.f_82292_, box.f_82293_};
			double[] off = new double[3];
			off[axis] = want;
			for (BlockPos p : BlockPos.inside(box.m_82386_(off[0], off[1], off[2]).m_82400_(-1.0E-7))) {
				if (f_19853_.m_8055_(p).m_60838_(f_19853_, p)) {
					int c = axis == 0 ? p.m_123341_() : axis == 1 ? p.m_123342_() : p.m_123343_();
					want = want > 0 ? Math.max(0, Math.min(want, c - hi[axis])) : Math.min(0, Math.max(want, c + 1 - lo[axis]));
				}
			}
			off[axis] = want;
			box = box.m_82386_(off[0], off[1], off[2]);
			if (a == 3) d[3] = want;
			else if (a == 4) d[1] = d[3] + want;
			else d[a] = want;
		}
		return d;
	}

	protected void m_7355_(BlockPos p, BlockState state) {}

	// Highest water surface above the feet among the water blocks the box touches
	private double waterHeight() {
		AABB box = m_20191_().m_82400_(-0.001);
		double h = 0;
		for (BlockPos p : BlockPos.inside(box)) {
			FluidState f = f_19853_.m_6425_(p);
			if (!f.m_76178_()) h = Math.max(h, p.m_123342_() + f.height - box.f_82289_);
		}
		return h;
	}

	public boolean m_20069_() { return waterHeight() > 0; }
	/**
	 * Water only; the game also counts rain and bubble columns.
	 */
	public boolean m_20072_() { return m_20069_(); }
	public boolean isInFluidType() { return m_20069_(); }
	public double getFluidTypeHeight(FluidType t) { return t == FluidType.WATER ? waterHeight() : 0; }

	/**
	 * Tests at eye height on each call; the game tests slightly below the eyes and caches the
	 * result each tick.
	 */
	public FluidType getEyeInFluidType() {
		BlockPos p = BlockPos.m_274446_(new Vec3(m_20185_(), m_20188_(), m_20189_()));
		FluidState f = f_19853_.m_6425_(p);
		return p.m_123342_() + f.height > m_20188_() ? f.type : FluidType.EMPTY;
	}

	/**
	 * Fixed 0.4; the game gives 0 when the eye height is under 0.4.
	 */
	public double m_20204_() { return 0.4; }
	public boolean m_20142_() { return sprinting; }
	public void m_6858_(boolean b) { sprinting = b; }
	public boolean m_264410_() { return false; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean b) { shiftKeyDown = b; }
	public int m_20146_() { return air; }
	public void m_20301_(int a) { air = a; }
	public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
	public boolean m_6060_() { return fireTicks > 0 && !type.fireImmune; }
	public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
	public double m_20280_(Entity e) { return pos.m_82557_(e.pos); }
	public void m_216990_(SoundEvent s) { m_5496_(s, 1, 1); }
	public void m_5496_(SoundEvent s, float volume, float pitch) { f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), s, m_5720_(), volume, pitch); }
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	public Entity m_20202_() { return vehicle; }
	public List<Entity> m_20197_() { return passengers; }
	public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
	public boolean m_20159_() { return vehicle != null; }
	public boolean m_20160_() { return !passengers.isEmpty(); }
	public LivingEntity m_6688_() { return null; }

	public boolean m_20329_(Entity v) {
		if (v == this || v == vehicle) return false;
		m_8127_();
		vehicle = v;
		v.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		Entity v = vehicle;
		vehicle = null;
		if (v != null && v.passengers.remove(this) && this instanceof LivingEntity l && !f_19853_.f_46443_) pos = v.m_7688_(l);
	}

	protected void m_19956_(Entity passenger, MoveFunction f) { f.m_20372_(passenger, m_20185_(), m_20186_() + m_20206_() * 0.75, m_20189_()); }
	public Vec3 m_7688_(LivingEntity passenger) { return new Vec3(m_20185_(), m_20191_().f_82292_, m_20189_()); }

	/**
	 * Writes only the UUID, subclass data and ForgeCaps; the game's save also holds position,
	 * motion, rotation, fire, air and other base fields.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128362_("UUID", uuid);
		m_7380_(tag);
		CompoundTag forge = new CompoundTag();
		caps.forEach((k, p) -> { if (p instanceof INBTSerializable<?> s) forge.m_128365_(k.toString(), s.serializeNBT()); });
		tag.m_128365_("ForgeCaps", forge);
		return tag;
	}

	/**
	 * Reads back only the UUID, subclass data and ForgeCaps, so position and motion are not
	 * restored as the game restores them.
	 */
	public void m_20258_(CompoundTag tag) {
		if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
		m_7378_(tag);
		CompoundTag forge = tag.m_128469_("ForgeCaps");
		caps.forEach((k, p) -> { if (p instanceof INBTSerializable s && forge.m_128441_(k.toString())) s.deserializeNBT(forge.m_128469_(k.toString())); });
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : caps.values()) if (p.getCapability(cap, side).isPresent()) return p.getCapability(cap, side);
		return LazyOptional.empty();
	}

	public interface MoveFunction {
		void m_20372_(Entity e, double x, double y, double z);
	}
}
