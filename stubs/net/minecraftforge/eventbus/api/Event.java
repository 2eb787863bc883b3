// Stand-in of the Minecraft 1.15.2 + Forge host API: base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}
