// Stand-in of the Minecraft 1.15.2 + Forge host API: an enchantment, only as a registry type.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
}
