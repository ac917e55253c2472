// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.world.level.*;
import net.minecraftforge.fml.*;

public class LogicalSidedProvider<T> {
	public static final LogicalSidedProvider<Optional<Level>> CLIENTWORLD = new LogicalSidedProvider<>(side -> side.isClient() ? Optional.ofNullable(Minecraft.getInstance().f_91073_) : Optional.empty());
	private final Function<LogicalSide, T> provider;
	private LogicalSidedProvider(Function<LogicalSide, T> provider) { this.provider = provider; }
	public T get(LogicalSide side) { return this.provider.apply(side); }
}
