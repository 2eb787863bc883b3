// Stand-in of the Minecraft 1.15.2 + Forge host API: the entity render manager handed to renderer factories.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
