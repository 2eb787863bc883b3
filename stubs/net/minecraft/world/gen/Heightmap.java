// Stand-in of the Minecraft 1.15.2 + Forge host API: heightmap kinds.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		MOTION_BLOCKING_NO_LEAVES
	}
}
