// Stand-in of the Minecraft 1.15.2 + Forge host API: the server starting event.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartingEvent extends Event {
}
