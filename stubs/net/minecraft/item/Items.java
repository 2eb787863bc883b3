// Stand-in of the Minecraft 1.15.2 + Forge host API: the vanilla items the mod uses.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_190931_a = register("air");
	public static final Item field_151008_G = register("feather");
	public static final Item field_151070_bp = register("spider_eye");
	public static final Item field_203183_eM = register("scute");

	private static Item register(String name) {
		return new Item(new Item.Properties()).setRegistryName(new ResourceLocation(name));
	}
}
