// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.*;

public class Capability<T> {
	boolean registered;

	/**
	 * The name is dropped here, while Forge keeps it for getName.
	 */
	Capability(String name) {
	}

	public boolean isRegistered() { return registered; }

	public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> instance) { return this == toCheck ? instance.cast() : LazyOptional.empty(); }
}
