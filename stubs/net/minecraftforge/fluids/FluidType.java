// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.fluids;

public class FluidType {
	public static final FluidType EMPTY = new FluidType();
	public static final FluidType WATER = new FluidType();
	public boolean isAir() { return this == EMPTY; }
}
