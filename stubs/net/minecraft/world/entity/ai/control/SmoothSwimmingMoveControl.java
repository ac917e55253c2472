// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

// While the navigation runs: in water it turns by at most maxTurnY and heads for the wanted position
// in all three axes; out of water it only sets the speed
public class SmoothSwimmingMoveControl extends MoveControl {
	private final int maxTurnX, maxTurnY;
	private final float inWater, outside;
	private final boolean gravity;

	public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeed, float outsideWaterSpeed, boolean applyGravity) {
		super(mob);
		this.maxTurnX = maxTurnX; this.maxTurnY = maxTurnY; inWater = inWaterSpeed; outside = outsideWaterSpeed; gravity = applyGravity;
	}

	public void m_8126_() {
		Mob m = f_24974_;
		if (gravity && m.m_20069_()) m.m_5997_(0, 0.005, 0);
		double dx = f_24975_ - m.m_20185_(), dy = f_24976_ - m.m_20186_(), dz = f_24977_ - m.m_20189_(), d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		m.m_21570_(0);
		m.m_21567_(0);
		if (f_24981_ != Operation.MOVE_TO || m.m_21573_().m_26571_() || d < 1.0E-4) { m.m_7910_(0); return; }
		m.m_146922_(Mth.rotlerp(m.m_146908_(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, maxTurnY));
		m.f_20883_ = m.m_146908_();
		float speed = (float) (f_24978_ * m.m_21133_(Attributes.f_22279_));
		m.m_7910_(speed * (m.m_20069_() ? inWater : outside));
		if (!m.m_20069_()) return;
		m.m_146926_(Mth.rotlerp(m.m_146909_(), (float) -Math.toDegrees(Math.asin(dy / d)), maxTurnX));
		m.m_21564_((float) (Math.sqrt(dx * dx + dz * dz) / d) * speed);
		m.m_21567_((float) (dy / d) * speed);
	}
}
