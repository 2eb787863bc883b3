// Stand-in of the Minecraft 1.15.2 + Forge host API: the game's registries; biomes and sounds hold the vanilla ids the mod names.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

/**
 * Of the six registries, only biomes and sound events get entries, and these are a fixed subset of
 * vanilla names, whereas Forge's registries hold every vanilla entry of their kind.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class);
	static {
		for (String biome : new String[]{"ocean", "plains", "desert", "mountains", "forest", "taiga", "swamp", "river", "nether", "the_end", "snowy_tundra",
				"desert_hills", "jungle", "jungle_hills", "jungle_edge", "savanna", "savanna_plateau", "badlands", "wooded_badlands_plateau",
				"badlands_plateau", "dark_forest", "warm_ocean", "lukewarm_ocean", "deep_warm_ocean", "deep_lukewarm_ocean"})
			BIOMES.register(new Biome().setRegistryName(new ResourceLocation(biome)));
		for (String sound : new String[]{"entity.chicken.step", "entity.cod.hurt", "entity.cod.death", "entity.generic.hurt", "entity.generic.death",
				"entity.silverfish.ambient", "entity.silverfish.hurt", "entity.silverfish.death", "entity.spider.ambient", "entity.spider.step",
				"entity.spider.hurt", "entity.spider.death"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)).setRegistryName(new ResourceLocation(sound)));
	}
}
