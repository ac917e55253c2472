// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.AABB;

// One chance in five per try: the nearest attackable entity of the class inside m_7255_'s box
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> type;
	private final Predicate<LivingEntity> selector;
	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee, Predicate<LivingEntity> selector) { super(mob); this.type = type; this.selector = selector; }
	protected AABB m_7255_(double d) { return f_26135_.m_20191_().m_82377_(d, 4, d); }

	public boolean m_8036_() {
		if (f_26135_.m_217043_().m_188503_(5) != 0) return false;
		f_26137_ = f_26135_.f_19853_.m_6443_(type, m_7255_(m_7623_()), t -> (selector == null || selector.test(t)) && m_26150_(t)).stream().min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
		return f_26137_ != null;
	}
}
