// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame, orderedToSit, sitting;
	private UUID owner;
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean m_21824_() { return tame; }
	public void m_7105_(boolean b) { tame = b; }
	/**
	 * Minecraft also fires the tame-animal advancement trigger for a server player here, while
	 * this stub only sets the flag and the owner.
	 */
	public void m_21828_(Player p) { tame = true; owner = p.m_20148_(); }
	public LivingEntity m_269323_() { return owner == null ? null : f_19853_.m_46003_(owner); }
	public boolean m_21830_(LivingEntity e) { return e != null && e == m_269323_(); }
	public boolean m_21827_() { return orderedToSit; }
	public void m_21839_(boolean b) { orderedToSit = b; }
	public boolean m_21825_() { return sitting; }
	public void m_21837_(boolean b) { sitting = b; }
	public boolean m_6779_(LivingEntity t) { return !m_21830_(t) && super.m_6779_(t); }

	public boolean m_7307_(Entity e) {
		LivingEntity o = tame ? m_269323_() : null;
		return o != null ? e == o || o.m_7307_(e) : super.m_7307_(e);
	}

	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (owner != null) tag.m_128362_("Owner", owner);
		tag.m_128379_("Sitting", orderedToSit);
	}

	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128403_("Owner")) { owner = tag.m_128342_("Owner"); tame = true; }
		sitting = orderedToSit = tag.m_128471_("Sitting");
	}
}
