// Stand-in of the Minecraft 1.15.2 + Forge host API: marker for feature configs.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
