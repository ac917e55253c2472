// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;
import net.minecraftforge.server.ServerLifecycleHooks;

// Every message is encoded to bytes (its index first) and decoded from them before its handler runs
public class SimpleChannel {
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();
	public SimpleChannel(ResourceLocation name) {}

	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		void handle(FriendlyByteBuf buf, NetworkEvent.Context c) { handler.accept(decoder.apply(buf), () -> c); }
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Message<M> m = new Message<>(index, encoder, decoder, handler);
		byIndex.put(index, m);
		byType.put(type, m);
	}

	/**
	 * Encodes, decodes and calls the handler at once in this process, with no connection; sendTo
	 * ignores its connection and always gives a null sender.
	 */
	private <M> void deliver(M msg, NetworkDirection direction, ServerPlayer sender) {
		Message<M> m = (Message<M>) byType.get(msg.getClass());
		FriendlyByteBuf out = new FriendlyByteBuf().writeInt(m.index());
		m.encoder().accept(msg, out);
		FriendlyByteBuf in = FriendlyByteBuf.of(out.bytes());
		byIndex.get(in.readInt()).handle(in, new NetworkEvent.Context(direction, sender));
	}

	// The sender is the current server's player with the local player's UUID
	public <M> void sendToServer(M msg) {
		ServerPlayer sender = null;
		if (ServerLifecycleHooks.getCurrentServer() != null && Minecraft.getInstance().f_91074_ != null)
			for (ServerPlayer p : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_())
				if (p.m_20148_().equals(Minecraft.getInstance().f_91074_.m_20148_())) sender = p;
		deliver(msg, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	public <M> void sendTo(M msg, Connection connection, NetworkDirection direction) { deliver(msg, direction, null); }
}
