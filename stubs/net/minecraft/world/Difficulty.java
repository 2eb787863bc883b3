// Stand-in of the Minecraft 1.15.2 + Forge host API: the game's difficulty.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
