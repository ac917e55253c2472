// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.*;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) { CapabilityManager.CAPABILITIES.computeIfAbsent(type.getTypeName(), Capability::new).registered = true; }
}
