// Stand-in of the Minecraft 1.15.2 + Forge host API: a named set of things.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public class Tag<T> {
	public Tag(ResourceLocation id) {
	}
}
