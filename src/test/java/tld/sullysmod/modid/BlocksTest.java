/*
 * Exercises the mod's blocks inside a world created by Host. It checks placement facing, rotation
 * and mirroring, the collision shape of each mug for each facing, loot drops, and ruby ore harvest
 * rules. It also checks that ore and wither moss generation is limited by biome and dimension.
 * Helpers build a placement context with a player turned to a given yaw, gather the drops of a
 * block's default state, and fetch the one feature a biome holds for a generation stage. Each
 * Host.overworld() call returns a new ServerWorld, so blocks set in one test do not carry into
 * another.
 */
package tld.sullysmod.modid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

import tld.sullysmod.modid.block.AcaciaMugBlock;
import tld.sullysmod.modid.block.BirchMugBlock;
import tld.sullysmod.modid.block.ChiseledGlowstoneBlock;
import tld.sullysmod.modid.block.DarkOakMugBlock;
import tld.sullysmod.modid.block.GlowstoneBricksBlock;
import tld.sullysmod.modid.block.RubyOreBlock;
import tld.sullysmod.modid.block.SmoothGlowstoneBlock;
import tld.sullysmod.modid.block.SpruceMugBlock;
import tld.sullysmod.modid.block.WitherMossBlock;
import tld.sullysmod.modid.item.RubyItem;

class BlocksTest {
	/**
	 * Every placement, shape query and feature run uses this one position; y = 40 keeps it well
	 * inside the world height.
	 */
	private static final BlockPos POS = new BlockPos(0, 40, 0);

	/**
	 * The player's field_70177_z is set to the yaw before the context is built, so the state
	 * returned by func_196258_a depends only on that yaw and the block.
	 */
	private static BlockState place(Block block, World world, float placerYaw) {
		PlayerEntity player = new PlayerEntity(world);
		player.field_70177_z = placerYaw;
		return block.func_196258_a(new BlockItemUseContext(world, player, new ItemStack(block, 1), POS));
	}

	/**
	 * Drops are computed from the block's default state with a LootContext built only from the
	 * world, so no tool or entity takes part.
	 */
	private static List<ItemStack> drops(Block block, ServerWorld world) {
		return block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
	}

	/**
	 * Fails, naming the biome, unless the biome has exactly one feature for the stage; callers
	 * rely on that to check that nothing else was added there.
	 */
	private static ConfiguredFeature<?, ?> feature(String biome, GenerationStage.Decoration stage) {
		List<ConfiguredFeature<?, ?>> features = ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).func_203607_a(stage);
		assertEquals(1, features.size(), biome);
		return features.get(0);
	}

	/**
	 * Uses yaw 180, which must give SOUTH, and then derives the other facings from that state.
	 * Clockwise rotation takes SOUTH to WEST. LEFT_RIGHT mirroring takes it to NORTH, while
	 * FRONT_BACK leaves it SOUTH. Flammability, push reaction, path type and drops are then
	 * checked for each of the four mugs.
	 */
	@Test
	void mugsFaceThePlacerTurnWithTheirStateAndBehaveAsDecoration() {
		ServerWorld world = Host.overworld();
		for (Block mug : new Block[]{AcaciaMugBlock.block, BirchMugBlock.block, DarkOakMugBlock.block, SpruceMugBlock.block}) {
			String name = mug.getRegistryName().toString();
			BlockState state = place(mug, world, 180);
			assertEquals(Direction.SOUTH, state.func_177229_b(HorizontalBlock.field_185512_D), name);
			assertEquals(Direction.WEST, state.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(HorizontalBlock.field_185512_D), name);
			assertEquals(Direction.NORTH, mug.func_185471_a(state, Mirror.LEFT_RIGHT).func_177229_b(HorizontalBlock.field_185512_D), name);
			assertEquals(Direction.SOUTH, mug.func_185471_a(state, Mirror.FRONT_BACK).func_177229_b(HorizontalBlock.field_185512_D), name);
			assertEquals(2, mug.getFlammability(state, world, POS, Direction.UP), name);
			assertEquals(PushReaction.DESTROY, mug.func_149656_h(state), name);
			assertEquals(PathNodeType.WALKABLE, mug.getAiPathNodeType(state, world, POS, null), name);
			List<ItemStack> drops = drops(mug, world);
			assertEquals(1, drops.size(), name);
			// The single drop must be the mug's own item, with a count of 1.
			assertSame(mug.func_199767_j(), drops.get(0).func_77973_b(), name);
			assertEquals(1, drops.get(0).func_190916_E(), name);
		}
	}

	/**
	 * Crosses four mugs with four yaws, 16 placements in all. Each 90-degree step of yaw moves the
	 * expected facing one step clockwise: 0 gives NORTH, 90 EAST, 180 SOUTH and 270 WEST.
	 */
	@Test
	void everyMugIsPlacedTowardsThePlacerWithACentredShapeForEachFacing() {
		World world = Host.overworld();
		Block[] mugs = {AcaciaMugBlock.block, BirchMugBlock.block, DarkOakMugBlock.block, SpruceMugBlock.block};
		// Only the top of the shape differs between mugs: spruce is 0.55 high, the others 0.45.
		double[] heights = {0.45, 0.45, 0.45, 0.55};
		float[] yaws = {0, 90, 180, 270};
		Direction[] placed = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
		for (int m = 0; m < mugs.length; m++)
			for (int f = 0; f < yaws.length; f++) {
				BlockState state = place(mugs[m], world, yaws[f]);
				assertEquals(placed[f], state.func_177229_b(HorizontalBlock.field_185512_D), mugs[m].getRegistryName() + " yaw " + yaws[f]);
				AxisAlignedBB box = mugs[m].func_220053_a(state, world, POS, ISelectionContext.func_216377_a()).func_197752_a();
				String at = mugs[m].getRegistryName() + " facing " + placed[f];
				// The shape is square and centred, 0.3 to 0.7 on both horizontal axes, so it must
				// stay the same for every facing; a 0.4 wide box that moved with the facing would
				// fail here.
				assertEquals(0.3, box.field_72340_a, 1e-9, at);
				assertEquals(0.7, box.field_72336_d, 1e-9, at);
				assertEquals(0.3, box.field_72339_c, 1e-9, at);
				assertEquals(0.7, box.field_72334_f, 1e-9, at);
				assertEquals(0.0, box.field_72338_b, 1e-9, at);
				assertEquals(heights[m], box.field_72337_e, 1e-9, at);
			}
	}

	/**
	 * Each of the three glowstone variants must drop exactly one item, that block's own, with a
	 * count of 1.
	 */
	@Test
	void glowstoneBlocksDropThemselvesWhenTheLootIsEmpty() {
		ServerWorld world = Host.overworld();
		for (Block block : new Block[]{ChiseledGlowstoneBlock.block, GlowstoneBricksBlock.block, SmoothGlowstoneBlock.block}) {
			List<ItemStack> drops = drops(block, world);
			assertEquals(1, drops.size(), block.getRegistryName().toString());
			assertSame(block.func_199767_j(), drops.get(0).func_77973_b());
			assertEquals(1, drops.get(0).func_190916_E());
		}
	}

	@Test
	void rubyOreNeedsAnIronPickaxeAndGeneratesInStoneOfItsBiomesInTheOverworldOnly() {
		Block ore = RubyOreBlock.block;
		// Harvesting needs ToolType.PICKAXE at level 2 or above.
		assertSame(ToolType.PICKAXE, ore.getHarvestTool(ore.func_176223_P()));
		assertEquals(2, ore.getHarvestLevel(ore.func_176223_P()));
		// Each of these seven biomes must hold exactly one underground ore feature, which
		// feature() asserts.
		for (String biome : new String[]{"badlands_plateau", "jungle", "jungle_hills", "jungle_edge", "dark_forest", "badlands", "wooded_badlands_plateau"})
			feature(biome, GenerationStage.Decoration.UNDERGROUND_ORES);
		// Any registered biome whose func_110623_a is ocean, plains, desert or nether must have no
		// underground ore features.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			if (List.of("ocean", "plains", "desert", "nether").contains(biome.getRegistryName().func_110623_a()))
				assertTrue(biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty(), biome.getRegistryName().toString());
		// The jungle vein is the feature run below in both worlds.
		ConfiguredFeature<?, ?> vein = feature("jungle", GenerationStage.Decoration.UNDERGROUND_ORES);
		ServerWorld overworld = Host.overworld();
		List<ItemStack> drops = drops(ore, overworld);
		assertSame(RubyItem.item, drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
		// POS gets Blocks.field_150348_b and the block above it gets field_196658_i; this gives
		// the vein one position it should replace and one it should leave alone.
		overworld.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
		BlockPos grass = POS.func_177984_a();
		overworld.func_175656_a(grass, Blocks.field_196658_i.func_176223_P());
		// Random(1) fixes the seed, so each run is repeatable: at POS the vein must succeed and
		// leave the ore block there.
		assertTrue(vein.func_222734_a(overworld, new ChunkGenerator(), new Random(1), POS));
		assertSame(ore, overworld.func_180495_p(POS).func_177230_c());
		// Started at the grass position, the same vein must report false and leave field_196658_i
		// in place.
		assertFalse(vein.func_222734_a(overworld, new ChunkGenerator(), new Random(1), grass));
		assertSame(Blocks.field_196658_i, overworld.func_180495_p(grass).func_177230_c());
		// A separate world built with DimensionType.field_223228_b_ gets the same block at POS;
		// the vein must fail there and leave that block as it was.
		ServerWorld nether = new ServerWorld(DimensionType.field_223228_b_);
		nether.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
		assertFalse(vein.func_222734_a(nether, new ChunkGenerator(), new Random(1), POS));
		assertSame(Blocks.field_150348_b, nether.func_180495_p(POS).func_177230_c());
	}

	@Test
	void witherMossGrowsInTheNetherOnlyAndWithersWhatTouchesIt() {
		ServerWorld overworld = Host.overworld();
		// Every registered biome, vanilla or not, must hold exactly one vegetal decoration
		// feature.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			feature(biome.getRegistryName().toString(), GenerationStage.Decoration.VEGETAL_DECORATION);
		ConfiguredFeature<?, ?> patch = feature("desert", GenerationStage.Decoration.VEGETAL_DECORATION);
		// In the overworld, the desert patch must report false and leave POS as
		// Blocks.field_150350_a.
		assertFalse(patch.func_222734_a(overworld, new ChunkGenerator(), new Random(1), POS));
		assertSame(Blocks.field_150350_a, overworld.func_180495_p(POS).func_177230_c());
		ServerWorld nether = new ServerWorld(DimensionType.field_223228_b_);
		// The same patch in the nether world, with the same seed 1, must succeed and put
		// WitherMossBlock at POS.
		assertTrue(patch.func_222734_a(nether, new ChunkGenerator(), new Random(1), POS));
		assertSame(WitherMossBlock.block, nether.func_180495_p(POS).func_177230_c());
		assertEquals(1, drops(WitherMossBlock.block, nether).get(0).func_190916_E());
		PlayerEntity player = new PlayerEntity(nether);
		assertNull(player.func_70660_b(Effects.field_82731_v));
		// The player starts without Effects.field_82731_v; after func_196262_a it must have it,
		// and func_76459_b must report 100, the same 100 used in
		// WitherMossMobplayerCollidesWithPlantProcedure.
		WitherMossBlock.block.func_196262_a(WitherMossBlock.block.func_176223_P(), nether, POS, player);
		assertNotNull(player.func_70660_b(Effects.field_82731_v));
		assertEquals(100, player.func_70660_b(Effects.field_82731_v).func_76459_b());
	}
}
