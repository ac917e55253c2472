// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft;

import java.io.InputStream;
import java.util.List;
import net.minecraft.util.RandomSource;

public class Util {
	public static <T> T m_214621_(List<T> list, RandomSource r) { return list.get(r.m_188503_(list.size())); }

	// Host helper: a text file of the resources on the classpath, or null
	public static String resource(String path) {
		try (InputStream in = Util.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : new String(in.readAllBytes());
		} catch (java.io.IOException e) { throw new RuntimeException(e); }
	}
}
