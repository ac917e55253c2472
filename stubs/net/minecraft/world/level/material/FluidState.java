// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.*;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(FluidType.EMPTY, 0.0F);
	public static final FluidState WATER = new FluidState(FluidType.WATER, 8.0F / 9.0F);
	public final FluidType type;
	public final float height;

	private FluidState(FluidType type, float height) {
		this.type = type;
		this.height = height;
	}

	public boolean m_76178_() { return this.type == FluidType.EMPTY; }
}
