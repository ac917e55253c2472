// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	public final boolean hasCollision, isAir;
	protected BlockBehaviour(Properties p) { hasCollision = p.hasCollision; isAir = p.isAir; }

	public static class Properties {
		private boolean hasCollision = true, isAir;
		public static Properties m_284310_() { return new Properties(); }
		public Properties m_60910_() { hasCollision = false; return this; }
		/**
		 * Unlike Minecraft's air(), which only marks the block as air, this also clears collision.
		 */
		public Properties m_60996_() { isAir = true; return m_60910_(); }
	}
}
