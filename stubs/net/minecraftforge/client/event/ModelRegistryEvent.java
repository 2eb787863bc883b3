// Stand-in of the Minecraft 1.15.2 + Forge host API: the client event on which mods register models and renderers.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
