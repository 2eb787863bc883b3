// Stand-in of the Minecraft 1.15.2 + Forge host API: a chunk generator, used only as a type.
package net.minecraft.world.gen;

public class ChunkGenerator {
	public ChunkGenerator() {
	}
}
