// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
	public final Map<Attribute, Double> values;
	AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }
	public static Builder m_22244_() { return new Builder(); }

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();
		public Builder m_22268_(Attribute a, double v) { values.put(a, v); return this; }
		public Builder m_22266_(Attribute a) { return m_22268_(a, a.defaultValue); }
		/**
		 * Shares the builder's map, while Minecraft builds an immutable copy.
		 */
		public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
	}
}
