// Stand-in of the Minecraft 1.15.2 + Forge host API: base of all models.
package net.minecraft.client.renderer.model;

public abstract class Model {
}
