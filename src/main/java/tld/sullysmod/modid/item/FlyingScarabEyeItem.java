/*
 * Tagged mod element declaring one plain item, flying_scarab_eye, whose supplier is queued in
 * initElements and called later when SullysModMod.registerItems runs.
 */
package tld.sullysmod.modid.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

import tld.sullysmod.modid.SullysModModElements;

@SullysModModElements.ModElement.Tag
public class FlyingScarabEyeItem extends SullysModModElements.ModElement {
	/**
	 * Filled by Forge once the item is registered; it stays null if this name and the registry
	 * name set in ItemCustom differ.
	 */
	@ObjectHolder("sullys_mod:flying_scarab_eye")
	public static final Item item = null;
	public FlyingScarabEyeItem(SullysModModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			setRegistryName("flying_scarab_eye");
		}
	}
}
