// Stand-in of the Minecraft 1.15.2 + Forge host API: why a mob spawns.
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL, SPAWNER, SPAWN_EGG, CHUNK_GENERATION
}
