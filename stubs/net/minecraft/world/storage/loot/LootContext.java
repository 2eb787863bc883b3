// Stand-in of the Minecraft 1.15.2 + Forge host API: the context a loot table is rolled in.
package net.minecraft.world.storage.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		public Builder(ServerWorld world) {
		}
	}
}
