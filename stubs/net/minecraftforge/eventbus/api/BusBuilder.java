// Stand-in of the Minecraft 1.15.2 + Forge host API: an event bus that calls the @SubscribeEvent methods of registered objects whose parameter takes the event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class BusBuilder implements IEventBus {
	private final List<Object> targets = new ArrayList<>();

	public static IEventBus builder() {
		return new BusBuilder();
	}

	@Override
	public void register(Object target) {
		// Passing a Class registers none of its static handlers here, unlike Forge, which scans
		// them.
		targets.add(target);
	}

	@Override
	public boolean post(Event event) {
		for (Object target : new ArrayList<>(targets))
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && accepts(method, event))
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException("Event handler " + method + " failed", e.getCause() != null ? e.getCause() : e);
					}
		// Always false here; Forge's post returns whether the event was cancelled.
		return false;
	}

	private static boolean accepts(Method method, Event event) {
		if (!method.getParameterTypes()[0].isInstance(event))
			return false;
		if (!(event instanceof RegistryEvent.Register))
			return true;
		Type parameter = method.getGenericParameterTypes()[0];
		if (!(parameter instanceof ParameterizedType))
			return false;
		Type named = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		if (named instanceof ParameterizedType)
			named = ((ParameterizedType) named).getRawType();
		return named == ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType();
	}
}
