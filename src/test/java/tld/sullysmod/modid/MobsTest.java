/*
 * Checks, mob by mob, the wiring and behaviour the mod's entity code sets up: spawn entries per
 * biome, placement rules, rebuilding from the client spawn packet, spawn eggs, attributes and AI
 * goals, damage it refuses, drops, contact effects, the troll's burning, sounds and the eel's move
 * controller. MOBS, NAMES and HOLDERS share one index order, and the attribute and sound tables
 * are indexed by that same order. A new mob must therefore go in at the same position in each of
 * them. Where earlier blocks, light or recorded sounds would change a result, a test takes another
 * world from Host.overworld() for that case.
 */
package tld.sullysmod.modid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import tld.sullysmod.modid.entity.AlligatorSnappingTurtleEntity;
import tld.sullysmod.modid.entity.DodoEntity;
import tld.sullysmod.modid.entity.ElectricEelEntity;
import tld.sullysmod.modid.entity.Flyingscarab2Entity;
import tld.sullysmod.modid.entity.GiantCrabEntity;
import tld.sullysmod.modid.entity.LizardEntity;
import tld.sullysmod.modid.entity.MammothEntity;
import tld.sullysmod.modid.entity.PlatypusEntity;
import tld.sullysmod.modid.entity.PrayingMantisEntity;
import tld.sullysmod.modid.entity.RiverturtleEntity;
import tld.sullysmod.modid.entity.ScarabEntity;
import tld.sullysmod.modid.entity.ScorpionEntity;
import tld.sullysmod.modid.entity.TrollEntity;
import tld.sullysmod.modid.entity.WaspLarveaEntity;
import tld.sullysmod.modid.item.DodoDumstickItem;
import tld.sullysmod.modid.item.FlyingScarabEyeItem;
import tld.sullysmod.modid.item.HermitclawItem;
import tld.sullysmod.modid.item.ScarabEyeItem;

class MobsTest {
	static {
		// Static initializers run in source order, so this runs before MOBS reads each holder's
		// entity field.
		Host.mod();
	}

	/**
	 * Index i names the same mob here, in NAMES, in HOLDERS and in the per-mob tables of the
	 * attribute and sound tests.
	 */
	private static final EntityType<?>[] MOBS = {AlligatorSnappingTurtleEntity.entity, DodoEntity.entity, ElectricEelEntity.entity,
			Flyingscarab2Entity.entity, GiantCrabEntity.entity, LizardEntity.entity, MammothEntity.entity, PlatypusEntity.entity,
			PrayingMantisEntity.entity, RiverturtleEntity.entity, ScarabEntity.entity, ScorpionEntity.entity, TrollEntity.entity, WaspLarveaEntity.entity};
	/**
	 * Registry paths under the sullys_mod namespace, used to look up both the entity type and its
	 * spawn egg item.
	 */
	private static final String[] NAMES = {"alligator_snapping_turtle", "dodo", "electric_eel", "flyingscarab_2", "giant_crab", "lizard", "mammoth",
			"platypus", "praying_mantis", "riverturtle", "scarab", "scorpion", "troll", "wasp_larvea"};
	/**
	 * The class expected to enclose each spawned mob's runtime class, e.g. ScorpionEntity for
	 * ScorpionEntity.CustomEntity.
	 */
	private static final Class<?>[] HOLDERS = {AlligatorSnappingTurtleEntity.class, DodoEntity.class, ElectricEelEntity.class, Flyingscarab2Entity.class,
			GiantCrabEntity.class, LizardEntity.class, MammothEntity.class, PlatypusEntity.class, PrayingMantisEntity.class, RiverturtleEntity.class,
			ScarabEntity.class, ScorpionEntity.class, TrollEntity.class, WaspLarveaEntity.class};

	/**
	 * A null id maps to null, so a table cell meaning "no sound" can be checked with assertSame
	 * against a getter that returns null. An id without a namespace, such as "entity.cod.hurt",
	 * falls under ResourceLocation's default namespace.
	 */
	private static SoundEvent sound(String id) {
		return id == null ? null : ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
	}

	/**
	 * Turns a selector's goals into "number SimpleName" strings in list order, so a whole selector
	 * can be compared with one comma-joined string such as "2 MeleeAttackGoal, 4
	 * RandomSwimmingGoal".
	 */
	private static List<String> goals(List<PrioritizedGoal> goals) {
		List<String> out = new ArrayList<>();
		for (PrioritizedGoal goal : goals)
			out.add(goal.func_220770_h() + " " + goal.func_220772_j().getClass().getSimpleName());
		return out;
	}

	@Test
	void spawnEntriesLandInTheirNamedBiomesOnlyWithWeightAndGroupSize() {
		// Row layout: type, classification, weight, min group, max group, biome paths. A null
		// biome list matches every biome. A null classification can never equal an enum value, so
		// those rows require the mob to appear in no spawn list at all.
		Object[][] table = {
				{ScorpionEntity.entity, EntityClassification.AMBIENT, 11, 1, 2, List.of("desert_hills", "desert", "jungle", "badlands", "savanna")},
				{AlligatorSnappingTurtleEntity.entity, EntityClassification.WATER_CREATURE, 20, 1, 1, List.of("swamp")},
				{DodoEntity.entity, EntityClassification.CREATURE, 20, 4, 4, List.of("jungle", "savanna_plateau", "badlands")},
				{Flyingscarab2Entity.entity, EntityClassification.MONSTER, 5, 1, 8, List.of("desert")},
				{GiantCrabEntity.entity, EntityClassification.WATER_CREATURE, 2, 3, 8, List.of("warm_ocean", "deep_warm_ocean", "deep_lukewarm_ocean", "lukewarm_ocean")},
				{LizardEntity.entity, EntityClassification.CREATURE, 11, 1, 1, List.of("plains", "forest", "jungle", "jungle_edge", "jungle_hills")},
				{MammothEntity.entity, EntityClassification.CREATURE, 1, 1, 3, List.of("snowy_tundra")},
				{PrayingMantisEntity.entity, EntityClassification.AMBIENT, 10, 1, 3, List.of("jungle_hills", "jungle_edge")},
				{RiverturtleEntity.entity, EntityClassification.WATER_CREATURE, 10, 2, 4, List.of("swamp", "river", "jungle")},
				{ScarabEntity.entity, EntityClassification.MONSTER, 5, 1, 8, List.of("desert")},
				{PlatypusEntity.entity, EntityClassification.WATER_CREATURE, 20, 4, 4, null},
				{ElectricEelEntity.entity, null, 0, 0, 0, List.of()}, {TrollEntity.entity, null, 0, 0, 0, List.of()},
				{WaspLarveaEntity.entity, null, 0, 0, 0, List.of()}};
		// Every row is checked against every biome and every classification, so an entry under the
		// wrong classification or in an extra biome fails just as a missing entry does.
		for (Object[] row : table)
			for (Biome biome : ForgeRegistries.BIOMES.getValues())
				for (EntityClassification classification : EntityClassification.values()) {
					// Only the path of the biome's registry name is compared, e.g. "desert".
					boolean named = classification == row[1] && (row[5] == null || ((List<?>) row[5]).contains(biome.getRegistryName().func_110623_a()));
					List<Biome.SpawnListEntry> entries = new ArrayList<>(biome.func_76747_a(classification));
					// Keeps only the entries whose type is this row's mob, compared by identity.
					// Exactly one must remain where the mob is named and none elsewhere, so a
					// duplicate registration fails too.
					entries.removeIf(e -> e.field_200702_b != row[0]);
					String at = row[0] + " in " + biome.getRegistryName() + " " + classification;
					assertEquals(named ? 1 : 0, entries.size(), at);
					// Columns 2 to 4 of the row line up with weight, min and max; for the scorpion
					// in desert that is 11, 1, 2.
					if (named)
						assertEquals(List.of(row[2], row[3], row[4]), List.of(entries.get(0).field_76292_a, entries.get(0).field_76301_c, entries.get(0).field_76299_d), at);
				}
	}

	@Test
	void placementRulesHoldAndNeedGrassBelowAndLightAboveEightWhereTheCodeSaysSo() {
		// Water is placed at this position itself, while ground blocks go at the neighbour
		// returned by func_177977_b.
		BlockPos pos = new BlockPos(0, 64, 0);
		// Water at the spawn position, so the IN_WATER types have a world in which they are
		// allowed.
		ServerWorld water = Host.overworld();
		water.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
		// Stone and light 0: rows using this world must still pass, which shows they carry no
		// grass or light condition.
		ServerWorld dark = Host.overworld();
		dark.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		dark.setLightLevel(0);
		// Row layout: type, expected placement type, and the world in which a natural spawn must
		// be allowed.
		Object[][] others = {{ScorpionEntity.entity, PlacementType.NO_RESTRICTIONS, dark}, {PrayingMantisEntity.entity, PlacementType.NO_RESTRICTIONS, dark},
				{ScarabEntity.entity, PlacementType.ON_GROUND, dark}, {Flyingscarab2Entity.entity, PlacementType.ON_GROUND, dark},
				{AlligatorSnappingTurtleEntity.entity, PlacementType.IN_WATER, water}, {GiantCrabEntity.entity, PlacementType.IN_WATER, water},
				{PlatypusEntity.entity, PlacementType.IN_WATER, water}, {RiverturtleEntity.entity, PlacementType.IN_WATER, water}};
		for (Object[] row : others) {
			EntityType<?> type = (EntityType<?>) row[0];
			assertEquals(row[1], EntitySpawnPlacementRegistry.func_209344_a(type), type.toString());
			// new Random(1) gives every call the same seed, so any random part of a placement
			// predicate answers the same way on each run.
			assertTrue(EntitySpawnPlacementRegistry.func_223515_a(type, (ServerWorld) row[2], SpawnReason.NATURAL, pos, new Random(1)), type + " allowed");
			// A world taken straight from Host.overworld() must refuse these types at pos, so a
			// predicate that always returns true fails here.
			assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, Host.overworld(), SpawnReason.NATURAL, pos, new Random(1)), type + " in the air");
		}
		// The ground animals are tested at the light boundary: 9 passes and 8 fails on grass.
		// Stone then fails at light 15, which separates the block condition from the light one.
		for (EntityType<?> type : new EntityType<?>[]{DodoEntity.entity, LizardEntity.entity, MammothEntity.entity}) {
			assertEquals(PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(type));
			ServerWorld world = Host.overworld();
			world.func_175656_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P());
			world.setLightLevel(9);
			assertTrue(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random(1)), type + " light 9 on grass");
			world.setLightLevel(8);
			assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random(1)), type + " light 8");
			world.setLightLevel(15);
			world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
			assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random(1)), type + " on stone");
		}
	}

	@Test
	void registeredTypesCreateTheMobsTheClientBuildsThemFromTheSpawnPacketAndEggsMakeThem() {
		ServerWorld world = Host.overworld();
		// The second constructor argument is true; copies rebuilt from the spawn packet must
		// belong to this world, not to the server one.
		World client = new World(DimensionType.field_223227_a_, true);
		for (int i = 0; i < MOBS.length; i++) {
			// The lookup must return the very object held in the holder's field, proving that this
			// object was registered under the name.
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("sullys_mod", NAMES[i]));
			assertSame(MOBS[i], type);
			Entity mob = Host.spawn(type, world, 3, 64, 5);
			assertSame(HOLDERS[i], mob.getClass().getEnclosingClass(), NAMES[i]);
			assertSame(world, mob.field_70170_p);
			// The packet from func_213297_N is handled against the client world; the copy must
			// have the same class and type and sit at the same coordinates 3, 64, 5.
			Entity copy = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), client);
			assertSame(mob.getClass(), copy.getClass(), NAMES[i]);
			assertSame(type, copy.func_200600_R());
			assertSame(client, copy.field_70170_p);
			assertEquals(List.of(3.0, 64.0, 5.0), List.of(copy.func_226277_ct_(), copy.func_226278_cu_(), copy.func_226281_cx_()));
			// The spawn egg shares the entity's registry path, and with a null argument it must
			// still yield this type.
			Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("sullys_mod", NAMES[i]));
			assertSame(type, ((SpawnEggItem) egg).func_208076_b(null), NAMES[i]);
		}
		// Checked on a mob made straight from the type: the scorpion must be 0.8 wide and 1.3
		// high.
		Entity scorpion = ScorpionEntity.entity.func_200721_a(world);
		assertEquals(List.of(0.8f, 1.3f), List.of(scorpion.func_213311_cf(), scorpion.func_213302_cg()));
		assertEquals(EntityClassification.AMBIENT, ScorpionEntity.entity.func_220339_d());
		assertTrue(Flyingscarab2Entity.entity.func_220338_c());
	}

	@Test
	void eachMobHasTheAttributesGoalsCreatureAttributeAndPersistenceItsCodeSets() {
		ServerWorld world = Host.overworld();
		// Short names for the three creature attributes used in the table.
		CreatureAttribute none = CreatureAttribute.field_223222_a_, arthropod = CreatureAttribute.field_223224_c_, undead = CreatureAttribute.field_223223_b_;
		// health, speed, armor, attack damage (creature-based mobs register attack damage themselves), creature attribute, persistent, goals, target goals
		Object[][] table = {
				{30, 0.1, 1.5, 6, none, false, "1 LeapAtTargetGoal, 4 MeleeAttackGoal, 6 RandomWalkingGoal, 7 LookRandomlyGoal",
						"2 NearestAttackableTargetGoal, 3 NearestAttackableTargetGoal, 5 HurtByTargetGoal"},
				{6, 0.2, 0, 1, none, false, "1 MeleeAttackGoal, 3 WaterAvoidingRandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal, 6 PanicGoal", "2 HurtByTargetGoal"},
				{10, 0.3, 0, 3, none, false, "2 MeleeAttackGoal, 4 RandomSwimmingGoal, 5 LookRandomlyGoal", "1 NearestAttackableTargetGoal, 3 HurtByTargetGoal"},
				{10, 0.3, 0, 3, arthropod, false, "3 MeleeAttackGoal, 5 RandomWalkingGoal, 6 FollowMobGoal, 7 WaterAvoidingRandomWalkingGoal, 8 LookRandomlyGoal, 9 SwimGoal",
						"1 NearestAttackableTargetGoal, 2 NearestAttackableTargetGoal, 4 HurtByTargetGoal"},
				{41, 0.3, 5, 7, arthropod, true,
						"3 MeleeAttackGoal, 4 FollowMobGoal, 5 RandomWalkingGoal, 7 LookRandomlyGoal, 8 RestrictSunGoal, 9 MoveTowardsVillageGoal, 10 BreakDoorGoal",
						"1 NearestAttackableTargetGoal, 2 NearestAttackableTargetGoal, 6 HurtByTargetGoal"},
				{4, 0.3, 0, 3, none, false, "1 AvoidEntityGoal, 2 AvoidEntityGoal, 3 PanicGoal, 4 RandomWalkingGoal, 5 LookRandomlyGoal, 6 SwimGoal", ""},
				{150, 0.1, 20, 10, none, true, "2 MeleeAttackGoal, 3 RandomWalkingGoal, 5 LookRandomlyGoal, 6 SwimGoal", "1 NearestAttackableTargetGoal, 4 HurtByTargetGoal"},
				{9, 0.3, 0, 3, none, false, "1 RandomSwimmingGoal, 2 RandomWalkingGoal, 3 FollowMobGoal, 4 LookRandomlyGoal, 5 SwimGoal", ""},
				{15, 0.4, 0, 5, arthropod, false, "1 LeapAtTargetGoal, 4 MeleeAttackGoal, 5 RandomWalkingGoal, 7 LookRandomlyGoal, 8 SwimGoal",
						"2 NearestAttackableTargetGoal, 3 NearestAttackableTargetGoal, 6 HurtByTargetGoal"},
				{9, 0.1, 0, 0, none, false, "1 PanicGoal, 2 RandomSwimmingGoal, 3 RandomWalkingGoal, 4 LookRandomlyGoal", ""},
				{10, 0.3, 0, 3, arthropod, false,
						"3 MeleeAttackGoal, 5 LeapAtTargetGoal, 6 RandomWalkingGoal, 7 FollowMobGoal, 8 WaterAvoidingRandomWalkingGoal, 9 LookRandomlyGoal, 10 SwimGoal",
						"1 NearestAttackableTargetGoal, 2 NearestAttackableTargetGoal, 4 HurtByTargetGoal"},
				{12, 0.3, 0, 4, arthropod, false, "2 MeleeAttackGoal, 3 RandomWalkingGoal, 5 LookRandomlyGoal, 6 SwimGoal", "1 NearestAttackableTargetGoal, 4 HurtByTargetGoal"},
				{10, 0.2, 0, 3, undead, true, "1 RestrictSunGoal, 4 MeleeAttackGoal, 5 RandomWalkingGoal, 7 LookRandomlyGoal, 8 WaterAvoidingRandomWalkingGoal",
						"2 NearestAttackableTargetGoal, 3 NearestAttackableTargetGoal, 6 HurtByTargetGoal"},
				{10, 0.2, 0, 3, arthropod, false, "3 MeleeAttackGoal, 4 RandomWalkingGoal, 6 LookRandomlyGoal, 7 SwimGoal",
						"1 NearestAttackableTargetGoal, 2 NearestAttackableTargetGoal, 5 HurtByTargetGoal"}};
		// table[i] belongs to MOBS[i]; e.g. row 0 is the alligator snapping turtle with health 30,
		// speed 0.1, armor 1.5 and attack damage 6.
		for (int i = 0; i < MOBS.length; i++) {
			MobEntity mob = Host.spawn(MOBS[i], world, 0, 64, 0);
			Object[] row = table[i];
			// Health is a float and is widened, so all four values compare as one list and a
			// failure reports them together.
			List<Double> stats = List.of((double) mob.func_110143_aJ(), mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(),
					mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
			// Table cells mix Integer and Double literals, so each is widened through Number, e.g.
			// 30 becomes 30.0.
			assertEquals(List.of(((Number) row[0]).doubleValue(), ((Number) row[1]).doubleValue(), ((Number) row[2]).doubleValue(), ((Number) row[3]).doubleValue()),
					stats, NAMES[i]);
			assertSame(row[4], mob.func_70668_bt(), NAMES[i]);
			assertEquals(row[5], mob.func_104002_bU(), NAMES[i] + " persistent");
			// With argument 100, persistent mobs must refuse to despawn and the others must allow
			// it, so the despawn rule has to agree with the persistence flag.
			assertEquals(!(Boolean) row[5], mob.func_213397_c(100), NAMES[i] + " despawns");
			// goals() keeps the selector's stored order, so registering the same goals in another
			// order changes the string and fails.
			assertEquals(row[6], String.join(", ", goals(mob.getGoalSelector().getGoals())), NAMES[i]);
			assertEquals(row[7], String.join(", ", goals(mob.getTargetSelector().getGoals())), NAMES[i]);
		}
		// Checks goal arguments that class names can't show: the scorpion's first target goal aims
		// at PlayerEntity, and its first goal attacks at speed 1.2.
		ScorpionEntity.CustomEntity scorpion = Host.spawn(ScorpionEntity.entity, world, 0, 64, 0);
		assertSame(PlayerEntity.class, ((NearestAttackableTargetGoal<?>) scorpion.getTargetSelector().getGoals().get(0).func_220772_j()).targetClass);
		assertEquals(1.2, ((MeleeAttackGoal) scorpion.getGoalSelector().getGoals().get(0).func_220772_j()).speed);
		// The dodo's first target goal must list the dodo's own class as its first reinforcement
		// type.
		HurtByTargetGoal callsForHelp = (HurtByTargetGoal) ((MobEntity) Host.spawn(DodoEntity.entity, world, 0, 64, 0)).getTargetSelector().getGoals().get(0)
				.func_220772_j();
		assertSame(DodoEntity.CustomEntity.class, callsForHelp.reinforcementTypes[0]);
	}

	@Test
	void eachMobRefusesTheDamageItsCodeNamesAndTakesTheRest() {
		ServerWorld world = Host.overworld();
		// Each key names one kind of hit. "arrow" and "potion" are indirect sources from an arrow
		// and a potion entity, the latter typed "magic", and both have a null attacker.
		Map<String, DamageSource> sources = new HashMap<>();
		sources.put("arrow", new IndirectEntityDamageSource("arrow", new ArrowEntity(world, 0, 0, 0), null));
		sources.put("potion", new IndirectEntityDamageSource("magic", new PotionEntity(world, 0, 0, 0), null));
		sources.put("lightning", DamageSource.field_180137_b);
		sources.put("drown", DamageSource.field_76369_e);
		sources.put("cactus", DamageSource.field_76367_g);
		sources.put("fall", DamageSource.field_76379_h);
		sources.put("generic", DamageSource.field_76377_j);
		// Mobs missing from this map must take all seven kinds of damage.
		Map<EntityType<?>, List<String>> refused = new HashMap<>();
		refused.put(AlligatorSnappingTurtleEntity.entity, List.of("arrow", "drown"));
		refused.put(ElectricEelEntity.entity, List.of("lightning"));
		refused.put(Flyingscarab2Entity.entity, List.of("cactus"));
		refused.put(GiantCrabEntity.entity, List.of("arrow", "cactus", "drown"));
		refused.put(MammothEntity.entity, List.of("arrow", "fall", "cactus"));
		refused.put(PlatypusEntity.entity, List.of("potion"));
		refused.put(PrayingMantisEntity.entity, List.of("fall", "cactus"));
		refused.put(RiverturtleEntity.entity, List.of("drown"));
		refused.put(ScarabEntity.entity, List.of("cactus"));
		refused.put(ScorpionEntity.entity, List.of("potion", "cactus"));
		for (EntityType<?> type : MOBS)
			for (Map.Entry<String, DamageSource> source : sources.entrySet()) {
				// A new mob for each source, so a refused hit leaves full health and a taken one
				// costs exactly the 1 point dealt; e.g. the turtle goes from 30 to 29 on generic
				// damage.
				LivingEntity mob = Host.spawn(type, world, 0, 64, 0);
				float health = mob.func_110143_aJ();
				boolean refuses = refused.getOrDefault(type, List.of()).contains(source.getKey());
				// The damage call must return true exactly when the hit is taken.
				assertEquals(!refuses, mob.func_70097_a(source.getValue(), 1), type + " " + source.getKey());
				assertEquals(refuses ? health : health - 1, mob.func_110143_aJ(), type + " " + source.getKey());
			}
	}

	@Test
	void mobsDropTheirSpecialItemsAndRunTheirDeathProcedures() {
		// Row layout: type and the exact drop list in order; the lizard and the troll must drop
		// nothing.
		Object[][] table = {{AlligatorSnappingTurtleEntity.entity, List.of(Blocks.field_203198_aQ.func_199767_j(), Items.field_203183_eM)},
				{DodoEntity.entity, List.of(DodoDumstickItem.item, Items.field_151008_G)}, {Flyingscarab2Entity.entity, List.of(FlyingScarabEyeItem.item)},
				{GiantCrabEntity.entity, List.of(HermitclawItem.item)}, {MammothEntity.entity, List.of(Blocks.field_196568_aX.func_199767_j())},
				{ScarabEntity.entity, List.of(ScarabEyeItem.item)}, {ScorpionEntity.entity, List.of(Items.field_151070_bp)},
				{LizardEntity.entity, List.of()}, {TrollEntity.entity, List.of()}};
		for (Object[] row : table) {
			// Each row gets its own world, so Host.drops sees only this mob's items.
			ServerWorld world = Host.overworld();
			LivingEntity mob = Host.spawn((EntityType<?>) row[0], world, 0, 64, 0);
			// 1000 generic damage is above every health in the attribute table (the highest is
			// 150), so the mob dies and its death code runs.
			assertTrue(mob.func_70097_a(DamageSource.field_76377_j, 1000));
			assertEquals(row[1], Host.drops(world), row[0].toString());
		}
		assertNotNull(DodoDumstickItem.item);
	}

	@Test
	void touchingTheScorpionPoisonsPlayersInReachTheEelCallsLightningAndTheFlyingScarabLands() {
		ServerWorld world = Host.overworld();
		ScorpionEntity.CustomEntity scorpion = Host.spawn(ScorpionEntity.entity, world, 0, 64, 0);
		// The far player stands 6 blocks away along x; only the near one, at the scorpion's own
		// position, may be poisoned.
		PlayerEntity near = new PlayerEntity(world);
		PlayerEntity far = new PlayerEntity(world);
		far.func_70107_b(6, 64, 0);
		near.func_70107_b(0, 64, 0);
		world.func_217376_c(near);
		world.func_217376_c(far);
		scorpion.func_70100_b_(near);
		// Touching the near player must give poison with duration 100, while the far player gets
		// no poison effect at all.
		assertEquals(100, near.func_70660_b(Effects.field_76436_u).func_76459_b());
		assertNull(far.func_70660_b(Effects.field_76436_u));
		// The single bolt must appear at the eel's own position 4, 60, 7, not at the player it
		// touched.
		ElectricEelEntity.CustomEntity eel = Host.spawn(ElectricEelEntity.entity, world, 4, 60, 7);
		eel.func_70100_b_(near);
		List<LightningBoltEntity> bolts = Host.all(world, LightningBoltEntity.class);
		assertEquals(1, bolts.size());
		assertEquals(List.of(4.0, 60.0, 7.0), List.of(bolts.get(0).func_226277_ct_(), bolts.get(0).func_226278_cu_(), bolts.get(0).func_226281_cx_()));
		// On contact the flying scarab must set field_70128_L, and exactly one ground scarab must
		// then exist at its spot 9, 70, 2.
		Flyingscarab2Entity.CustomEntity flying = Host.spawn(Flyingscarab2Entity.entity, world, 9, 70, 2);
		flying.func_70100_b_(near);
		assertTrue(flying.field_70128_L);
		List<ScarabEntity.CustomEntity> landed = Host.all(world, ScarabEntity.CustomEntity.class);
		assertEquals(1, landed.size());
		assertEquals(List.of(9.0, 70.0, 2.0), List.of(landed.get(0).func_226277_ct_(), landed.get(0).func_226278_cu_(), landed.get(0).func_226281_cx_()));
	}

	@Test
	void theTrollBurnsOnlyByDayUnderOpenSky() {
		ServerWorld world = Host.overworld();
		TrollEntity.CustomEntity troll = Host.spawn(TrollEntity.entity, world, 0, 64, 0);
		// Time 1000 is used as day and 18000 as night. Each troll stands at its own x, so the roof
		// at x 40 covers only the last one.
		world.func_72877_b(1000);
		// A single tick must be enough to set the troll on fire.
		troll.func_70071_h_();
		assertTrue(troll.func_70027_ad(), "day, open sky");
		TrollEntity.CustomEntity atNight = Host.spawn(TrollEntity.entity, world, 20, 64, 0);
		world.func_72877_b(18000);
		atNight.func_70071_h_();
		assertFalse(atNight.func_70027_ad(), "night");
		TrollEntity.CustomEntity underRoof = Host.spawn(TrollEntity.entity, world, 40, 64, 0);
		world.func_72877_b(1000);
		// Stone 6 blocks above the troll at x 40 shuts out the sky.
		world.func_175656_a(new BlockPos(40, 70, 0), Blocks.field_150348_b.func_176223_P());
		underRoof.func_70071_h_();
		assertFalse(underRoof.func_70027_ad(), "under a roof");
	}

	@Test
	void soundsResolveToTheRegisteredEventsTheCodeNames() {
		// Columns: ambient, hurt, death, step; null means no sound in that slot. Rows follow the
		// MOBS order.
		String[][] table = {{null, "sullys_mod:snappingturtlehurt", "sullys_mod:snappingturtledeath", null},
				{"sullys_mod:dodoambient", "sullys_mod:dodohurt", "sullys_mod:dododeath", "entity.chicken.step"},
				{null, "entity.cod.hurt", "entity.cod.death", null},
				{"sullys_mod:scarabambient", "sullys_mod:scarabhurt", "sullys_mod:scarabdeath", null},
				{"sullys_mod:hermitambient", "sullys_mod:hermithurt", "sullys_mod:hermitdeath", "sullys_mod:hermitwalk"},
				{null, "entity.generic.hurt", "entity.generic.death", null},
				{"sullys_mod:mammothambient", "sullys_mod:mammothhurt", "sullys_mod:mammothdeath", "sullys_mod:mammothstep"},
				{"sullys_mod:platypus", "entity.generic.hurt", "entity.generic.death", null},
				{null, "entity.generic.hurt", "entity.generic.death", null},
				{null, "entity.generic.hurt", "entity.generic.death", null},
				{"sullys_mod:scarabambient", "sullys_mod:scarabhurt", "sullys_mod:scarabdeath", null},
				{"entity.spider.ambient", "entity.spider.hurt", "entity.spider.death", "entity.spider.step"},
				{"sullys_mod:trollambient", "sullys_mod:trollhurt", "sullys_mod:trolldeath", null},
				{"entity.silverfish.ambient", "entity.silverfish.hurt", "entity.silverfish.death", null}};
		for (int i = 0; i < MOBS.length; i++) {
			ServerWorld world = Host.overworld();
			MobEntity mob = Host.spawn(MOBS[i], world, 0, 64, 0);
			// Hurt and death ids must resolve to registered events, so a misspelled id can't pass
			// by matching a getter that returns null.
			for (int s = 1; s < 3; s++)
				assertNotNull(sound(table[i][s]), table[i][s]);
			assertSame(sound(table[i][0]), mob.func_184639_G(), NAMES[i] + " ambient");
			assertSame(sound(table[i][1]), mob.func_184601_bQ(DamageSource.field_76377_j), NAMES[i] + " hurt");
			assertSame(sound(table[i][2]), mob.func_184615_bR(), NAMES[i] + " death");
			// A step on stone must record exactly the step sound in world.getPlayedSounds(), or
			// nothing when that column is null.
			mob.func_180429_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
			assertEquals(table[i][3] == null ? List.of() : List.of(sound(table[i][3])), world.getPlayedSounds(), NAMES[i] + " step");
		}
	}

	@Test
	void theElectricEelSteersTowardItsMoveTargetAndRisesInWater() {
		ServerWorld world = Host.overworld();
		ElectricEelEntity.CustomEntity eel = Host.spawn(ElectricEelEntity.entity, world, 0, 60, 0);
		// Water fills y 58 to 65 at the eel's column, around its y of 60.
		for (int y = 58; y < 66; y++)
			world.func_175656_a(new BlockPos(0, y, 0), Blocks.field_150355_j.func_176223_P());
		// With no path set, one controller tick may only add the 0.005 upward drift and must leave
		// speed at 0.
		eel.func_70605_aq().func_75641_c();
		assertEquals(0.005, eel.func_213322_ci().field_72448_b, 1e-9, "only the drift up without a path");
		assertEquals(0, eel.func_70689_ay());
		// The path target is 10 blocks along +x and 2 up, at speed 1.2.
		assertTrue(eel.func_70661_as().func_75492_a(10, 62, 0, 1.2));
		eel.func_70605_aq().func_75641_c();
		// Yaw -90 faces straight along +x, and the body yaw must copy the head yaw.
		assertEquals(-90, eel.field_70177_z, 1e-4, "turned toward +x");
		assertEquals(eel.field_70177_z, eel.field_70761_aq);
		// 0.125 times the requested 1.2 times the 0.3 speed attribute: 0.125 × 0.36 = 0.045.
		float speed = 0.125f * (float) (1.2 * 0.3);
		assertEquals(speed, eel.func_70689_ay(), 1e-6);
		// The first tick's 0.005 stays, another 0.005 of drift is added, and then speed ×
		// dy/distance × 0.1 with dy 2 and distance √104 ≈ 10.198: 0.045 × 0.196 × 0.1 ≈ 0.00088, a
		// total of about 0.01088.
		assertEquals(0.005 + 0.005 + speed * (2 / Math.sqrt(104)) * 0.1, eel.func_213322_ci().field_72448_b, 1e-6, "drift plus climb");
		assertTrue(eel.func_70648_aU());
		assertFalse(eel.func_96092_aw());
	}
}
