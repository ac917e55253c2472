// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;

// Real bytes: written into a buffer, read back in order
public class FriendlyByteBuf {
	private final ByteBuffer b;
	/**
	 * Fixed at 65536 bytes; overflow throws, where the game's buffer grows.
	 */
	public FriendlyByteBuf() { b = ByteBuffer.allocate(1 << 16); }
	private FriendlyByteBuf(byte[] data) { b = ByteBuffer.wrap(data); }
	// Host helpers: the bytes written, and a buffer reading given bytes
	public byte[] bytes() { return Arrays.copyOf(b.array(), b.position()); }
	public static FriendlyByteBuf of(byte[] data) { return new FriendlyByteBuf(data); }
	public FriendlyByteBuf writeInt(int v) { b.putInt(v); return this; }
	public int readInt() { return b.getInt(); }
	public FriendlyByteBuf writeLong(long v) { b.putLong(v); return this; }
	public long readLong() { return b.getLong(); }
	public FriendlyByteBuf writeDouble(double v) { b.putDouble(v); return this; }
	public double readDouble() { return b.getDouble(); }
	public FriendlyByteBuf writeBoolean(boolean v) { b.put((byte) (v ? 1 : 0)); return this; }
	public boolean readBoolean() { return b.get() != 0; }
	public FriendlyByteBuf m_130077_(UUID id) { return writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); }
	public UUID m_130259_() { return new UUID(readLong(), readLong()); }

	/**
	 * 4-byte length, not the game's VarInt, and no length limit.
	 */
	public FriendlyByteBuf m_130070_(String s) {
		byte[] d = s.getBytes(StandardCharsets.UTF_8);
		writeInt(d.length).b.put(d);
		return this;
	}

	public String m_130277_() {
		byte[] d = new byte[readInt()];
		b.get(d);
		return new String(d, StandardCharsets.UTF_8);
	}
}
