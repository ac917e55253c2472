// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;

// While a look target is fresh the head turns to it; otherwise back toward the body
public class LookControl {
	protected final Mob mob;
	private float yMax, xMax;
	private int cooldown;
	private double x, y, z;
	public LookControl(Mob mob) { this.mob = mob; }
	public void m_24960_(Entity e, float yMaxRot, float xMaxRot) { x = e.m_20185_(); y = e.m_20188_(); z = e.m_20189_(); yMax = yMaxRot; xMax = xMaxRot; cooldown = 2; }

	public void m_8128_() {
		double dx = x - mob.m_20185_(), dy = y - mob.m_20188_(), dz = z - mob.m_20189_();
		if (cooldown-- <= 0) { mob.f_20885_ = Mth.rotlerp(mob.f_20885_, mob.f_20883_, 10); return; }
		mob.f_20885_ = Mth.rotlerp(mob.f_20885_, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, yMax);
		mob.m_146926_(Mth.rotlerp(mob.m_146909_(), (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), xMax));
	}
}
