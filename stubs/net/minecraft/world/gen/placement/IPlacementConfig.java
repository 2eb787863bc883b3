// Stand-in of the Minecraft 1.15.2 + Forge host API: marker for placement configs.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
