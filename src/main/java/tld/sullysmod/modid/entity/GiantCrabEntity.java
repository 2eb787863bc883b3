/*
 * Registers a giant crab mob with Forge and defines its behaviour, block model and leg animation.
 * The constructor subscribes the element to the mod event bus. initElements builds the static
 * EntityType and a spawn egg, and init then adds the type to four warm-ocean biomes, the water
 * spawn placement and the dungeon mob list. registerModels binds a renderer that draws
 * ModelGiantCrab with a fixed texture. Every part reads the static entity field, so initElements
 * must run before init, registerModels or any CustomEntity constructor, which would otherwise see
 * null.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import tld.sullysmod.modid.SullysModModElements;
import tld.sullysmod.modid.item.HermitclawItem;

@SullysModModElements.ModElement.Tag
public class GiantCrabEntity extends SullysModModElements.ModElement {
	/**
	 * Null until initElements assigns it. It is read later by init, registerModels, the spawn egg
	 * supplier and the packet constructor of CustomEntity, so all of those depend on initElements
	 * having run.
	 */
	public static EntityType entity = null;
	public GiantCrabEntity(SullysModModElements instance) {
		super(instance, 191);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent. The number 191 passed to super is handed on unchanged.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new as both the server factory and the custom client
		// factory, so clients create the entity through the packet constructor. The type is
		// classified WATER_CREATURE, which matches the spawn list used in init, and func_220321_a
		// gets 1 and 1.8.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1.8f).func_206830_a("giant_crab").setRegistryName("giant_crab");
		// Both lambdas read the static field when called rather than capturing a value now, so
		// they see the type assigned just above. The egg supplier builds a new SpawnEggItem on
		// each call and shares the registry name giant_crab with the entity.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -122599, -5230282, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("giant_crab"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checks every registered biome. Only the four keys below, which resolve in the default
		// minecraft namespace, set biomeCriteria, and any other biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry goes into the WATER_CREATURE list, the same classification the type was
			// built with, and passes the numbers 2, 3 and 8 unchanged.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 2, 3, 8));
		}
		// Reuses the squid's spawn predicate, so placement checks are those of SquidEntity, with
		// IN_WATER placement against the MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
		// Adds the type to Forge's dungeon mob list with the number 180. This happens once per
		// common setup, outside the biome loop.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer draws ModelGiantCrab with 0.5f as its third argument. It
		// returns the same texture for every entity, so all crabs share one skin.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelGiantCrab(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("sullys_mod:textures/giantcrab.png");
				}
			};
		});
	}

	/**
	 * The crab entity itself. It extends IronGolemEntity, so anything not overridden here, such as
	 * its inherited goals and attributes, comes from that class.
	 */
	public static class CustomEntity extends IronGolemEntity {
		/**
		 * Ignores the packet and builds with the static type, so it needs initElements to have
		 * run. This is the constructor reached on the client through setCustomClientFactory.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The three calls after super use the values shown and run for both constructors,
			// since the packet constructor delegates here.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which pairs with the custom client factory so the
			// client builds the entity through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls super first so the inherited goals remain, then adds its own. Target-finding
			// goals go to field_70715_bh and the rest to field_70714_bg, each with a distinct
			// priority from 1 to 10.
			super.func_184651_r();
			// Players come before animals because priority 1 is lower than 2. Both target goals
			// get the same two false flags.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new FollowMobGoal(this, 1, 10, 5));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			// Built with an empty class array, then func_220794_a is given this entity's runtime
			// class, so the call follows subclasses too.
			this.field_70715_bh.func_75776_a(6, (new HurtByTargetGoal(this, new Class[] {})).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(9, new MoveTowardsVillageGoal(this, 0.5));
			// The predicate ignores its argument and returns true for every value.
			this.field_70714_bg.func_75776_a(10, new BreakDoorGoal(this, e -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever the distance, so the argument never affects the result.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Exactly one HermitclawItem.item is added after the inherited drops, whatever the
			// source or looting level.
			this.func_199701_a_(new ItemStack(HermitclawItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter here looks its event up in the Forge sound registry by name on
			// every call instead of caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:hermitambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Does not call super, so the inherited step sound is replaced. It plays hermitwalk
			// with the values 0.15f and 1, whatever block is stepped on.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:hermitwalk")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:hermithurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:hermitdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to arrows and two fixed damage sources
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			// Only sources that passed all three checks reach here. For example, a player's melee
			// hit falls through to IronGolemEntity's handling, while a source whose func_76364_f
			// is an ArrowEntity already returned false, so no damage handling ran.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Runs super first so the inherited attributes exist. The first three are set only
			// when present and are skipped silently otherwise.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(41);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			// field_111264_e is registered when absent, so the line after this always has an
			// attribute to set to 7.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Block model of the crab. The constructor builds the part tree once, func_225597_a_ changes
	 * leg rotations on each call, and func_225598_a_ draws the nine root parts.
	 */
	public static class ModelGiantCrab extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone16;
		private final ModelRenderer RMiddleleg;
		private final ModelRenderer RFrontleg;
		private final ModelRenderer RBackleg;
		private final ModelRenderer RPincher;
		private final ModelRenderer bone8;
		private final ModelRenderer LPincher;
		private final ModelRenderer bone18;
		private final ModelRenderer LMiddleleg;
		private final ModelRenderer LBackleg;
		private final ModelRenderer LFrontleg;

		public ModelGiantCrab() {
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 28.0F, 0.0F);
			Body.func_78784_a(0, 22).func_228303_a_(-7.0F, -10.0F, -6.0F, 14.0F, 3.0F, 13.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-9.0F, -17.0F, -7.0F, 18.0F, 7.0F, 15.0F, 0.0F, false);

			// bone2, bone3, bone4 and bone16 are passed to Body.func_78792_a and are never
			// rendered on their own in func_225598_a_, so they appear only through Body.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.0F, -11.0F, 1.0F);
			Body.func_78792_a(bone2);
			bone2.func_78784_a(0, 4).func_228303_a_(-5.0F, -10.0F, 4.0F, 4.0F, 4.0F, 0.0F, 0.0F, false);
			bone2.func_78784_a(0, 0).func_228303_a_(-3.0F, -10.0F, 2.0F, 0.0F, 4.0F, 4.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(2.0F, -11.0F, -3.0F);
			Body.func_78792_a(bone3);
			bone3.func_78784_a(36, 38).func_228303_a_(2.0F, -8.0F, 1.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			bone3.func_78784_a(36, 36).func_228303_a_(3.0F, -8.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(5.0F, -11.0F, 6.0F);
			Body.func_78792_a(bone4);
			bone4.func_78784_a(0, 24).func_228303_a_(-3.0F, -8.0F, -3.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			bone4.func_78784_a(0, 20).func_228303_a_(-1.0F, -8.0F, -5.0F, 0.0F, 2.0F, 4.0F, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(1.0F, -11.0F, 7.0F);
			Body.func_78792_a(bone16);
			bone16.func_78784_a(0, 22).func_228303_a_(-6.0F, -8.0F, -7.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			bone16.func_78784_a(0, 18).func_228303_a_(-4.0F, -8.0F, -9.0F, 0.0F, 2.0F, 4.0F, 0.0F, false);

			// Each leg is a root part with its own pivot and rotation. The y value given here is
			// overwritten by func_225597_a_ each time it runs, so only the x and z values persist
			// for legs.
			RMiddleleg = new ModelRenderer(this);
			RMiddleleg.func_78793_a(-2.0F, 20.0F, 0.0F);
			setRotationAngle(RMiddleleg, 0.0F, 0.1745F, -0.3142F);
			RMiddleleg.func_78784_a(48, 52).func_228303_a_(-13.0F, -1.0F, 0.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			RMiddleleg.func_78784_a(0, 46).func_228303_a_(-12.0F, -1.0F, 2.0F, 6.0F, 0.0F, 2.0F, 0.0F, false);

			RFrontleg = new ModelRenderer(this);
			RFrontleg.func_78793_a(-2.0F, 20.0F, -2.0F);
			setRotationAngle(RFrontleg, 0.0F, -0.1745F, -0.3491F);
			RFrontleg.func_78784_a(41, 30).func_228303_a_(-13.0F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			RFrontleg.func_78784_a(0, 44).func_228303_a_(-12.0F, -1.0F, 1.0F, 6.0F, 0.0F, 2.0F, 0.0F, false);

			RBackleg = new ModelRenderer(this);
			RBackleg.func_78793_a(-3.0F, 19.0F, 3.0F);
			setRotationAngle(RBackleg, 0.0F, 0.6109F, -0.4363F);
			RBackleg.func_78784_a(54, 56).func_228303_a_(-12.0F, 0.0F, 0.0F, 12.0F, 2.0F, 2.0F, 0.0F, false);
			RBackleg.func_78784_a(0, 42).func_228303_a_(-11.0F, 0.0F, 2.0F, 6.0F, 0.0F, 2.0F, 0.0F, false);

			RPincher = new ModelRenderer(this);
			RPincher.func_78793_a(-7.0F, 18.0F, -2.0F);
			setRotationAngle(RPincher, 0.0F, 0.6109F, -0.4363F);
			RPincher.func_78784_a(40, 56).func_228303_a_(-2.4264F, -1.0F, -7.8192F, 3.0F, 2.0F, 8.0F, 0.0F, false);
			RPincher.func_78784_a(0, 22).func_228303_a_(-4.4264F, -1.0F, -7.8192F, 2.0F, 0.0F, 8.0F, 0.0F, false);

			// bone8 hangs off RPincher, as bone18 does off LPincher, so each claw is drawn through
			// its pincher and moves with it.
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-0.3527F, 0.1548F, -8.9439F);
			RPincher.func_78792_a(bone8);
			setRotationAngle(bone8, -0.3491F, -1.2217F, 0.6109F);
			bone8.func_78784_a(0, 38).func_228303_a_(-6.7869F, -4.0316F, -13.8433F, 8.0F, 5.0F, 16.0F, 0.0F, false);
			bone8.func_78784_a(51, 0).func_228303_a_(1.2131F, -3.0316F, -8.8433F, 3.0F, 3.0F, 11.0F, 0.0F, false);

			LPincher = new ModelRenderer(this);
			LPincher.func_78793_a(7.0F, 18.0F, -2.0F);
			setRotationAngle(LPincher, 0.0F, -0.6109F, 0.4363F);
			LPincher.func_78784_a(54, 38).func_228303_a_(-0.5736F, -1.0F, -7.8192F, 3.0F, 2.0F, 8.0F, 0.0F, false);
			LPincher.func_78784_a(0, 0).func_228303_a_(2.4264F, -1.0F, -7.8192F, 2.0F, 0.0F, 8.0F, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(0.3527F, 0.1548F, -8.9439F);
			LPincher.func_78792_a(bone18);
			setRotationAngle(bone18, -0.1745F, 0.7854F, -0.2618F);
			bone18.func_78784_a(32, 38).func_228303_a_(-1.2131F, -3.0316F, -7.8433F, 6.0F, 4.0F, 10.0F, 0.0F, false);
			bone18.func_78784_a(0, 59).func_228303_a_(-3.2131F, -2.0316F, -5.8433F, 2.0F, 2.0F, 8.0F, 0.0F, false);

			// Left parts mirror the right ones: pivot x and the y and z rotations change sign, for
			// example RMiddleleg at -2 with y 0.1745 and z -0.3142 against 2, -0.1745 and 0.3142
			// here.
			LMiddleleg = new ModelRenderer(this);
			LMiddleleg.func_78793_a(2.0F, 20.0F, 0.0F);
			setRotationAngle(LMiddleleg, 0.0F, -0.1745F, 0.3142F);
			LMiddleleg.func_78784_a(41, 26).func_228303_a_(0.0F, -1.0F, 0.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			LMiddleleg.func_78784_a(0, 40).func_228303_a_(6.0F, -1.0F, 2.0F, 6.0F, 0.0F, 2.0F, 0.0F, false);

			LBackleg = new ModelRenderer(this);
			LBackleg.func_78793_a(3.0F, 19.0F, 3.0F);
			setRotationAngle(LBackleg, 0.0F, -0.6109F, 0.4363F);
			LBackleg.func_78784_a(54, 34).func_228303_a_(0.0F, 0.0F, 0.0F, 12.0F, 2.0F, 2.0F, 0.0F, false);
			LBackleg.func_78784_a(0, 38).func_228303_a_(5.0F, 0.0F, 2.0F, 6.0F, 0.0F, 2.0F, 0.0F, false);

			LFrontleg = new ModelRenderer(this);
			LFrontleg.func_78793_a(2.0F, 20.0F, -2.0F);
			setRotationAngle(LFrontleg, 0.0F, 0.1745F, 0.3491F);
			LFrontleg.func_78784_a(41, 22).func_228303_a_(0.0F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			LFrontleg.func_78784_a(0, 13).func_228303_a_(6.0F, -1.0F, 1.0F, 6.0F, 0.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the nine root parts are drawn, and child bones come through their parents. The
			// colour arguments are not passed on; only light and overlay are.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RMiddleleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RFrontleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RBackleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RPincher.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LPincher.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LMiddleleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LBackleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LFrontleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into the three rotation fields of the given part. Only the constructor
		 * calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// swing the legs with limb movement; middle legs move opposite to the others
			RFrontleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// Every leg takes the same func_76134_b of limbSwing scaled by limbSwingAmount, and
			// the middle legs take its negation. With limbSwingAmount 0.5 and a func_76134_b
			// result of 1, front and back legs get 0.5 and middle legs get -0.5. With
			// limbSwingAmount 0, all six get 0. The pinchers are not animated.
			LFrontleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			RMiddleleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			RBackleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			LBackleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			LMiddleleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
		}
	}
}
