// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraftforge.fluids;

public class FluidType {
	public static final FluidType EMPTY = new FluidType();
	public static final FluidType WATER = new FluidType();
	public boolean isAir() { return this == EMPTY; }
}
