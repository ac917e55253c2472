// Plain stand-in of the Minecraft 1.20.1 / Forge 47 host API, so the mod runs without the real game.
package net.minecraftforge.network;

import net.minecraftforge.fml.*;

public enum NetworkDirection {
	PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT);
	private final LogicalSide receptionSide;
	NetworkDirection(LogicalSide receptionSide) { this.receptionSide = receptionSide; }
	public LogicalSide getReceptionSide() { return this.receptionSide; }
}
