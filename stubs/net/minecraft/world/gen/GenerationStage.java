// Stand-in of the Minecraft 1.15.2 + Forge host API: generation stages.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
