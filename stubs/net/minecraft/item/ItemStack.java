// Stand-in of the Minecraft 1.15.2 + Forge host API: a count of one item; a count of 0 or less is empty.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {
	private final Item item;
	private final int count;

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? Items.field_190931_a : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}
}
