// Stand-in of the Minecraft 1.15.2 + Forge host API: the vanilla blocks the mod and its host use, each with its item.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	public static final Block field_150348_b = register("stone", Material.field_151576_e);
	public static final Block field_196658_i = register("grass_block", Material.field_151577_b);
	public static final Block field_150355_j = register("water", Material.field_151586_h);
	public static final Block field_203198_aQ = register("seagrass", Material.field_151585_k);
	public static final Block field_196568_aX = register("brown_wool", Material.field_151580_n);

	private static Block register(String name, Material material) {
		Block block = new Block(Block.Properties.func_200945_a(material)).setRegistryName(new ResourceLocation(name));
		// Creates a block item for every non-air block, water included, though Minecraft has no
		// water block item.
		if (material != Material.field_151579_a)
			new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
		return block;
	}
}
