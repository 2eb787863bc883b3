/*
 * Loads the mod through Host and checks what loading produced: the set of tagged elements and
 * their order, registry contents, ObjectHolder fields, network message ids, common-setup spawns
 * and features, client render setup, and that server start reaches each element. Registry names
 * are compared as sorted lists of the mod's own names, so registration order does not affect the
 * result.
 */
package tld.sullysmod.modid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import tld.sullysmod.modid.block.AcaciaMugBlock;
import tld.sullysmod.modid.block.BirchMugBlock;
import tld.sullysmod.modid.block.DarkOakMugBlock;
import tld.sullysmod.modid.block.SpruceMugBlock;
import tld.sullysmod.modid.block.WitherMossBlock;
import tld.sullysmod.modid.entity.DodoEntity;
import tld.sullysmod.modid.entity.Flyingscarab2Entity;
import tld.sullysmod.modid.entity.GiantCrabEntity;
import tld.sullysmod.modid.entity.ScarabEntity;
import tld.sullysmod.modid.item.RubyItem;

class LoadingTest {
	/**
	 * Keeps only names whose func_110624_b equals "sullys_mod", maps each to func_110623_a and
	 * sorts them, so vanilla entries and registration order are ignored.
	 */
	private static List<String> names(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(v -> v.getRegistryName()).filter(n -> n.func_110624_b().equals("sullys_mod"))
				.map(ResourceLocation::func_110623_a).sorted().collect(Collectors.toList());
	}

	/**
	 * The class names carrying the ModElement.Tag annotation, read from the mod file's scan
	 * result, must be exactly the classes in getElements: 28 of each.
	 */
	@Test
	void loadCreatesEveryTaggedElementOnceInSortidOrder() {
		SullysModMod mod = Host.mod();
		List<String> tagged = ModList.get().getModFileById("sullys_mod").getFile().getScanResult().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(SullysModModElements.ModElement.Tag.class.getName()))
				.map(a -> a.getClassType().getClassName()).sorted().collect(Collectors.toList());
		List<SullysModModElements.ModElement> elements = mod.elements.getElements();
		assertEquals(28, tagged.size());
		assertEquals(tagged, elements.stream().map(e -> e.getClass().getName()).sorted().collect(Collectors.toList()));
		// sortid may repeat between elements but must never decrease along the list.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid, "sorted by sortid");
		// initElements ran once per element: each supplier list holds one entry per thing
		assertEquals(9, mod.elements.getBlocks().size());
		// The counts are 9 blocks, 28 items and 14 entities; adding or removing a tagged element
		// changes these numbers.
		assertEquals(28, mod.elements.getItems().size());
		assertEquals(14, mod.elements.getEntities().size());
	}

	@Test
	void registryEventsFillTheModNamespaceAndObjectHolders() {
		Host.mod();
		// The block list must match exactly in sorted order, so any new block has to be added
		// here.
		assertEquals(List.of("acacia_mug", "birch_mug", "chiseled_glowstone", "dark_oak_mug", "glowstone_bricks", "ruby_ore", "smooth_glowstone",
				"spruce_mug", "wither_moss"), names(ForgeRegistries.BLOCKS));
		List<String> items = names(ForgeRegistries.ITEMS);
		assertEquals(28, items.size());
		assertTrue(items.containsAll(List.of("ruby", "scarab_eye", "hermitclaw", "flying_scarab_eye", "dodo_dumstick", "ruby_ore", "scorpion")));
		assertEquals(14, names(ForgeRegistries.ENTITIES).size());
		// 50 sound events must be registered under the mod's names.
		assertEquals(50, names(ForgeRegistries.SOUND_EVENTS).size());
		Block mug = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("sullys_mod:acacia_mug"));
		assertSame(mug, AcaciaMugBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("sullys_mod:ruby")), RubyItem.item);
		// blocks come before items: the block item holds the registered block
		assertSame(mug, ((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("sullys_mod:acacia_mug"))).func_179223_d());
	}

	/**
	 * Each addNetworkMessage call takes the next id, starting from 0: String gets 0 and Integer
	 * gets 1.
	 */
	@Test
	void networkMessagesTakeIdsFromZeroInCallOrder() {
		SullysModMod mod = Host.mod();
		mod.elements.addNetworkMessage(String.class, (m, b) -> {
		}, b -> "", (m, c) -> {
		});
		mod.elements.addNetworkMessage(Integer.class, (m, b) -> {
		}, b -> 0, (m, c) -> {
		});
		// Map equality needs PACKET_HANDLER to hold only these two messages, so any message
		// registered during loading would make this fail.
		assertEquals(Map.of(0, String.class, 1, Integer.class), SullysModMod.PACKET_HANDLER.getMessages());
	}

	@Test
	void commonSetupAddsSpawnsPlacementsDungeonMobsAndFeatures() {
		Host.mod();
		Biome desert = ForgeRegistries.BIOMES.getValue(new ResourceLocation("desert"));
		assertTrue(desert.func_76747_a(net.minecraft.entity.EntityClassification.MONSTER).stream().anyMatch(e -> e.field_200702_b == ScarabEntity.entity));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(DodoEntity.entity));
		// Exactly these three entity types, each with weight 180, must be the dungeon mobs; any
		// other entry makes the maps unequal.
		assertEquals(Map.of(ScarabEntity.entity, 180, Flyingscarab2Entity.entity, 180, GiantCrabEntity.entity, 180), DungeonHooks.getDungeonMobs());
		Biome jungle = ForgeRegistries.BIOMES.getValue(new ResourceLocation("jungle"));
		// The jungle must have exactly one underground ore feature and one vegetal decoration
		// feature after common setup.
		assertEquals(1, jungle.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).size());
		assertEquals(1, jungle.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).size());
	}

	@Test
	void clientSetupSetsRenderLayersAndRegistersEveryRenderer() {
		Host.mod();
		// Each mug and the wither moss block must use the render layer from
		// RenderType.func_228643_e_().
		for (Block block : new Block[]{AcaciaMugBlock.block, BirchMugBlock.block, DarkOakMugBlock.block, SpruceMugBlock.block, WitherMossBlock.block})
			assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(block));
		// Every entity type with the func_110624_b value "sullys_mod" must have a renderer
		// registered.
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().func_110624_b().equals("sullys_mod"))
				assertTrue(RenderingRegistry.getEntityRenderers().containsKey(type), type + " has a renderer");
	}

	@Test
	void serverStartingReachesEveryElementsServerLoad() {
		SullysModMod mod = Host.mod();
		int[] calls = {0};
		// An anonymous element counts serverLoad calls; it is constructed with mod.elements and 0.
		SullysModModElements.ModElement recorder = new SullysModModElements.ModElement(mod.elements, 0) {
			@Override
			public void serverLoad(FMLServerStartingEvent event) {
				calls[0]++;
			}
		};
		// This relies on getElements returning the live list that SullysModMod iterates, not a
		// copy.
		mod.elements.getElements().add(recorder);
		try {
			MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
		} finally {
			// The recorder is removed in finally so it cannot reach other tests, even if posting
			// throws.
			mod.elements.getElements().remove(recorder);
		}
		// Exactly one call is expected: if SullysModMod were registered on the Forge bus more than
		// once, the count would exceed 1.
		assertEquals(1, calls[0]);
	}
}
