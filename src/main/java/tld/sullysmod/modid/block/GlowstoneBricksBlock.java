/*
 * Registers a plain block named glowstone_bricks, with no extra state, and its item as a mod
 * element. The item supplier reads the @ObjectHolder field that Forge fills after registration, so
 * it relies on the block supplier's block being registered first.
 */
package tld.sullysmod.modid.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import tld.sullysmod.modid.SullysModModElements;

@SullysModModElements.ModElement.Tag
public class GlowstoneBricksBlock extends SullysModModElements.ModElement {
	@ObjectHolder("sullys_mod:glowstone_bricks")
	public static final Block block = null;
	public GlowstoneBricksBlock(SullysModModElements instance) {
		super(instance, 213);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read only inside this supplier, after registration has replaced its null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_200951_a(0));
			setRegistryName("glowstone_bricks");
		}
		
		@Override
		public List<ItemStack> func_220076_a (BlockState state, LootContext.Builder builder) {
			// Drops from the loot table are returned when there are any. An empty list turns into
			// one item of this block, so breaking it with no loot output still yields exactly one.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
