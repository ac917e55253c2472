// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

// The vanilla suppliers; mod entity types get theirs from EntityAttributeCreationEvent
public class DefaultAttributes {
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
		EntityType.f_20532_, LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22265_(),
		EntityType.f_20553_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 3).m_22265_()));

	public static AttributeSupplier get(EntityType<?> type) {
		if (!SUPPLIERS.containsKey(type)) throw new IllegalStateException("No attributes registered for " + type);
		return SUPPLIERS.get(type);
	}
}
