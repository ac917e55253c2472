// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.fml.util;

import java.lang.reflect.*;

public class ObfuscationReflectionHelper {
	/**
	 * Names are used unmapped, unlike Forge, which remaps them.
	 */
	public static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes) {
		try {
			Method m = type.getDeclaredMethod(name, parameterTypes);
			m.setAccessible(true);
			return m;
		} catch(NoSuchMethodException e) { throw new RuntimeException(e); }
	}

	public static <T, E> T getPrivateValue(Class<? super E> type, E instance, String name) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(instance);
		} catch(ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
}
