// Stand-in of the Minecraft 1.15.2 + Forge host API: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
