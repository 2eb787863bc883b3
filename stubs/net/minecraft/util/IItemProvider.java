// Stand-in of the Minecraft 1.15.2 + Forge host API: anything that stands for an item.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
