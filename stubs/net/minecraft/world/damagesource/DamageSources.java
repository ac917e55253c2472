// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private static DamageSource of(String type, Entity e) { return new DamageSource(DamageTypes.key(type), e, e); }
	public DamageSource m_269063_() { return of("drown", null); }
	public DamageSource m_269549_() { return of("on_fire", null); }
	public DamageSource m_269325_() { return of("cactus", null); }
	public DamageSource m_269341_() { return of("out_of_world", null); }
	public DamageSource m_269333_(LivingEntity mob) { return of("mob_attack", mob); }
	public DamageSource m_269075_(Player player) { return of("player_attack", player); }
	/**
	 * player_explosion only for Player causes; the game uses it whenever both are set.
	 */
	public DamageSource m_269093_(Entity direct, Entity causing) { return new DamageSource(DamageTypes.key(causing instanceof Player ? "player_explosion" : "explosion"), direct, causing); }
}
