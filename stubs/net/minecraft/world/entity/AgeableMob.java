// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	private int age;
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob other);
	public int m_146764_() { return age; }
	public void m_146762_(int a) { age = a; }
	public void m_6863_(boolean baby) { age = baby ? -24000 : 0; }
	public boolean m_6162_() { return age < 0; }
	public void m_8107_() { super.m_8107_(); age -= Integer.signum(age); }
	/**
	 * Only Age is written; the game also saves ForcedAge.
	 */
	protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Age", age); }
	protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); age = tag.m_128451_("Age"); }
}
