/*
 * Tagged mod element for the scarab_eye item, queued in initElements as a supplier that
 * SullysModMod.registerItems calls to build and register it.
 */
package tld.sullysmod.modid.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

import tld.sullysmod.modid.SullysModModElements;

@SullysModModElements.ModElement.Tag
public class ScarabEyeItem extends SullysModModElements.ModElement {
	/**
	 * Filled by Forge after registration, as long as this name matches the registry name given in
	 * ItemCustom.
	 */
	@ObjectHolder("sullys_mod:scarab_eye")
	public static final Item item = null;
	public ScarabEyeItem(SullysModModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			setRegistryName("scarab_eye");
		}
	}
}
