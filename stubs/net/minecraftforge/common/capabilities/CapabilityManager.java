// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.common.capabilities;

import java.util.*;

// One Capability per type name, handed out before it is registered
public class CapabilityManager {
	static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();
	public static <T> Capability<T> get(CapabilityToken<T> token) { return (Capability<T>) CAPABILITIES.computeIfAbsent(token.getType(), Capability::new); }
}
