// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

// Listeners get each posted event of their type (or a subtype), in the order they were added,
// until one cancels it
public class EventBus implements IEventBus {
	private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

	// A class registers its static @SubscribeEvent methods, an object its instance ones
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
			m.setAccessible(true);
			listeners.add(Map.entry(m.getParameterTypes()[0], e -> {
				try { m.invoke(statics ? null : target, e); } catch (InvocationTargetException x) {
					throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
				} catch (IllegalAccessException x) { throw new RuntimeException(x); }
			}));
		}
	}

	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(Map.entry(type, (Consumer<Event>) listener)); }

	public boolean post(Event e) {
		for (var l : new ArrayList<>(listeners)) if (!e.isCanceled() && l.getKey().isInstance(e)) l.getValue().accept(e);
		return e.isCanceled();
	}
}
