// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.entity.*;
import net.minecraft.world.level.material.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

// Flat ground: stone up to y = 63 and air above, except the blocks set; the entities in a list.
// The public non-SRG members are the host's: its state, its records and its tick.
public abstract class Level implements LevelReader {
	public final boolean f_46443_;
	public final RandomSource f_46441_;
	public long dayTime;
	public boolean mobGriefing = true;
	public final List<Sound> sounds = new ArrayList<>();
	public final List<EntityEvent> entityEvents = new ArrayList<>();
	public final List<LevelEvent> levelEvents = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final LevelEntityGetter<Entity> entityGetter = new LevelEntityGetter<>() {
		public Iterable<Entity> m_142273_() { return entities; }
		public Entity m_142694_(UUID id) { return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null); }
	};
	protected Level(boolean isClientSide) { this(isClientSide, 0); }
	protected Level(boolean isClientSide, long seed) { f_46443_ = isClientSide; f_46441_ = RandomSource.m_216335_(seed); }
	protected abstract LevelEntityGetter<Entity> m_142646_();

	// One game tick: each entity not riding ticks, its passengers after it
	public void tick() {
		dayTime++;
		for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_() && !e.m_20159_()) tick(e, null);
	}

	private void tick(Entity e, Entity vehicle) {
		e.f_19797_++;
		if (vehicle == null) e.m_8119_();
		else e.rideTick();
		for (Entity p : new ArrayList<>(e.m_20197_())) if (!p.m_213877_()) tick(p, e);
	}

	public boolean m_7967_(Entity e) { e.f_19853_ = this; return entities.add(e); }
	public void removeEntity(Entity e) { entities.remove(e); }
	public Player m_46003_(UUID id) { return m_142646_().m_142694_(id) instanceof Player p ? p : null; }

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return new ArrayList<>(entities).stream().filter(e -> type.isInstance(e) && e.m_20191_().m_82381_(box)).map(type::cast).filter(filter).collect(ArrayList::new, List::add, List::addAll);
	}

	public BlockState m_8055_(BlockPos p) { return blocks.getOrDefault(p, (p.m_123342_() <= 63 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_()); }
	public FluidState m_6425_(BlockPos p) { return m_8055_(p).m_60819_(); }
	public BlockEntity m_7702_(BlockPos p) { return blockEntities.get(p); }

	/**
	 * No flags or neighbour updates; the game returns false when the state is unchanged.
	 */
	public boolean m_46597_(BlockPos p, BlockState state) {
		p = p.m_7949_();
		blocks.put(p, state);
		blockEntities.remove(p);
		if (state.m_60734_() instanceof EntityBlock b) {
			BlockEntity be = b.m_142194_(p, state);
			be.f_58857_ = this;
			blockEntities.put(p, be);
		}
		return true;
	}

	/**
	 * drop and breaker are ignored: no items drop and no break effect plays, unlike the game.
	 */
	public boolean m_46953_(BlockPos p, boolean drop, Entity breaker) { return !m_8055_(p).m_60795_() && m_46597_(p, Blocks.f_50016_.m_49966_()); }
	/**
	 * Blocks only; the game also tests the world border and hard-collision entities.
	 */
	public boolean m_45756_(Entity e, AABB box) { return BlockPos.inside(box).stream().noneMatch(p -> m_8055_(p).m_60838_(this, p)); }
	/**
	 * Only item entities are skipped; the game skips each entity that does not block building.
	 */
	public boolean m_45784_(Entity e) { return m_6443_(Entity.class, e.m_20191_(), o -> o != e && !(o instanceof ItemEntity)).isEmpty(); }
	/**
	 * One counter for game and day time; the game keeps two.
	 */
	public long m_8044_() { return dayTime; }
	public void m_6263_(Player except, double x, double y, double z, SoundEvent s, SoundSource src, float volume, float pitch) { sounds.add(new Sound(s, new Vec3(x, y, z), volume, pitch)); }
	public void m_7605_(Entity e, byte id) { entityEvents.add(new EntityEvent(e, id)); }
	public void m_5898_(Player except, int id, BlockPos p, int data) { levelEvents.add(new LevelEvent(id, p, data)); }
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
	public record Sound(SoundEvent sound, Vec3 pos, float volume, float pitch) {}
	public record EntityEvent(Entity entity, byte id) {}
	public record LevelEvent(int id, BlockPos pos, int data) {}
}
