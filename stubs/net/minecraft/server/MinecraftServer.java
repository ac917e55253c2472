// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.server;

import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.server.ServerLifecycleHooks;

// Host: one overworld and a player list; a new server becomes the current one
public class MinecraftServer {
	private final PlayerList players = new PlayerList();
	private final ServerLevel overworld;

	public MinecraftServer(long seed) {
		overworld = new ServerLevel(this, seed);
		ServerLifecycleHooks.handleServerAboutToStart(this);
	}

	public ServerLevel m_129783_() { return overworld; }
	public PlayerList m_6846_() { return players; }

	// Host: a player joins the overworld at x, y, z
	public ServerPlayer addPlayer(double x, double y, double z) {
		ServerPlayer p = new ServerPlayer(overworld);
		p.m_6034_(x, y, z);
		players.m_11314_().add(p);
		overworld.m_7967_(p);
		return p;
	}

	// Host: one game tick
	public void tick() { overworld.tick(); }
}
