// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
	public boolean m_6898_(ItemStack stack) { return false; }

	// Food puts a grown animal in love (600 ticks) and is used up unless the player is creative
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Feeding a baby does nothing here; in the game it also ages the baby up.
		if (!m_6898_(stack) || f_19853_.f_46443_ || m_146764_() != 0 || inLove > 0) return super.m_6071_(player, hand);
		if (!player.m_150110_().f_35937_) stack.m_41774_(1);
		m_27595_(player);
		return InteractionResult.SUCCESS;
	}

	public void m_27595_(Player player) { inLove = 600; f_19853_.m_7605_(this, (byte) 18); }
	public boolean m_27593_() { return inLove > 0; }
	public void m_27594_() { inLove = 0; }
	public boolean m_7848_(Animal o) { return o != this && o.getClass() == getClass() && m_27593_() && o.m_27593_(); }

	// The baby from m_142606_ goes through m_277117_ before it is added to the level
	public void m_27563_(ServerLevel level, Animal partner) {
		AgeableMob baby = m_142606_(level, partner);
		if (baby == null) return;
		baby.m_6863_(true);
		baby.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0, 0);
		m_277117_(level, partner, baby);
		level.m_7967_(baby);
	}

	/**
	 * No experience drop or breeding stats here, unlike the game.
	 */
	public void m_277117_(ServerLevel level, Animal partner, AgeableMob baby) {
		m_146762_(6000);
		partner.m_146762_(6000);
		m_27594_();
		partner.m_27594_();
		level.m_7605_(this, (byte) 18);
	}

	public void m_8107_() {
		super.m_8107_();
		inLove = m_146764_() != 0 ? 0 : Math.max(inLove - 1, 0);
	}

	protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("InLove", inLove); }
	protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); inLove = tag.m_128451_("InLove"); }
}
