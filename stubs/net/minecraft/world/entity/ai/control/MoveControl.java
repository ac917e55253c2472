// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	protected Operation f_24981_ = Operation.WAIT;
	public MoveControl(Mob mob) { f_24974_ = mob; }
	public void m_6849_(double x, double y, double z, double speed) { f_24975_ = x; f_24976_ = y; f_24977_ = z; f_24978_ = speed; f_24981_ = Operation.MOVE_TO; }

	// A MOVE_TO is used up: turn toward the wanted position and walk at speedModifier * MOVEMENT_SPEED
	public void m_8126_() {
		double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_();
		boolean move = f_24981_ == Operation.MOVE_TO && dx * dx + dz * dz >= 2.5E-7;
		f_24981_ = Operation.WAIT;
		if (!move) { f_24974_.m_21564_(0); return; }
		f_24974_.m_146922_(Mth.rotlerp(f_24974_.m_146908_(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, 90));
		f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
	}

	public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
