// Stand-in of the Minecraft 1.15.2 + Forge host API: how a mob's path finder sees a block.
package net.minecraft.pathfinding;

public enum PathNodeType {
	BLOCKED, OPEN, WALKABLE
}
