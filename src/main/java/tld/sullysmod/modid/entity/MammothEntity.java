/*
 * Registers a mob entity type named mammoth together with a spawn egg item, adds it to the spawn
 * list of the snowy_tundra biome, and on the client binds a renderer that draws the ModelMammoth
 * geometry with one texture. The outer element builds the EntityType in initElements and keeps it
 * in the static entity field. init, registerModels, the spawn egg supplier and the CustomEntity
 * packet constructor all read that field later, so initElements has to run before any of them.
 * CustomEntity holds the mob's behaviour: AI goals, attributes, sounds, drops and damage
 * filtering. ModelMammoth builds a fixed box model in its constructor and only animates the four
 * feet.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import tld.sullysmod.modid.SullysModModElements;

@SullysModModElements.ModElement.Tag
public class MammothEntity extends SullysModModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every member that reads it, including the lambdas
	 * registered in initElements, sees whatever value it holds at the moment it runs.
	 */
	public static EntityType entity = null;
	public MammothEntity(SullysModModElements instance) {
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		super(instance, 227);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder is given both CustomEntity constructors: the (EntityType, World) one as the
		// main factory and the packet one as the client factory, which in turn reads the static
		// entity field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.1f, 3.7f)).func_206830_a("mammoth").setRegistryName("mammoth");
		// Suppliers are added rather than objects, so the element lists get the values only when
		// they call them; the egg supplier builds a new SpawnEggItem on each call, pointing at the
		// current entity value.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10092544, -6737152, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mammoth"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but only the one whose key equals snowy_tundra
		// passes; for all others biomeCriteria stays false and the loop continues without changes.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry for this type is added to that biome's CREATURE list with the numbers 1, 1
			// and 3.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 3));
		}
		// The placement predicate accepts a position only when the block state at
		// pos.func_177977_b() has Material.field_151577_b and func_226659_b_(pos, 0) is above 8; a
		// value of 8 fails and 9 passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer built by this factory uses a fresh ModelMammoth and returns the same
		// sullys_mod:textures/mammoth.png location whatever entity it is asked about.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelMammoth(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sullys_mod:textures/mammoth.png");
					}
				});
	}
/**
 * Extends MonsterEntity, although the type is built with EntityClassification.CREATURE in
 * initElements and added to the CREATURE spawn list.
 */
public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on entity already being set by initElements; while it is still null, null is
			// what gets passed on as the type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are added first; the ones below follow with the numbers 1
			// through 6, split between field_70715_bh and field_70714_bg. Targets are other
			// MonsterEntity instances and, through HurtByTargetGoal, whatever hurt it, with this
			// class passed to func_220794_a.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance; the argument is ignored.
			return false;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The super call runs first so its drops are kept; one extra stack of a single
			// Blocks.field_196568_aX is then passed to func_199701_a_ each time this runs.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196568_aX, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound method looks its sound up by its sullys_mod name on every call rather
			// than holding it, so the result is whatever the registry has for that name at that
			// moment.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:mammothambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Does not call super; it plays mammothstep with the fixed arguments 0.15f and 1
			// whatever pos and blockIn are.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:mammothstep")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:mammothhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:mammothdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks run in order and any match returns false before super is reached: a source
			// whose func_76364_f() is an ArrowEntity, then the two DamageSource constants,
			// compared by identity. Every other source goes to the superclass with the amount
			// unchanged.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		protected void func_110147_ax() {
			// Three attributes are set only when already present, so a missing one is skipped; the
			// one set to 10 is first added through func_110140_aT() when absent, which is why the
			// last line has no null check. Values set, in order: 0.1, 150, 20 and 10.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	/**
	 * Builds all boxes once in the constructor and keeps them as final fields; func_225598_a_
	 * draws eight root parts, and func_225597_a_ changes only the feet.
	 */
	public static class ModelMammoth extends EntityModel<Entity> {
		//fields
		private final ModelRenderer body;
		private final ModelRenderer bone3;
		private final ModelRenderer bone12;
		private final ModelRenderer bone6;
		private final ModelRenderer bone11;
		private final ModelRenderer LeftFrontFoot;
		private final ModelRenderer BackRightFoot;
		private final ModelRenderer RightFrontFoot;
		private final ModelRenderer BackLeftFoot;
		private final ModelRenderer RightEar;
		private final ModelRenderer LeftEar;
		private final ModelRenderer Trunk;
		public ModelMammoth() {
			field_78090_t = 256;
			field_78089_u = 256;
			// body is the root that bone3 and bone6 are attached to with func_78792_a; those
			// bones, and bone12 and bone11 under them, are not called in func_225598_a_, so they
			// are drawn only as part of body.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 1.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-10.0F, -24.0F, -8.0F, 20.0F, 34.0F, 28.0F, 0.0F, false);
			body.func_78784_a(0, 171).func_228303_a_(-10.0F, -24.0F, -8.0F, 20.0F, 25.0F, 28.0F, 0.5F, false);
			body.func_78784_a(0, 62).func_228303_a_(-10.0F, 10.0F, -8.0F, 20.0F, 6.0F, 28.0F, 0.0F, false);
			body.func_78784_a(83, 84).func_228303_a_(-10.0F, -28.0F, -16.0F, 20.0F, 36.0F, 13.0F, -0.01F, false);
			body.func_78784_a(0, 160).func_228303_a_(-10.0F, 8.0F, -13.0F, 20.0F, 7.0F, 5.0F, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(6.0F, -12.0F, -13.0F);
			body.func_78792_a(bone3);
			// bone3 and bone6 mirror each other, with opposite x offsets (6 and -6) and opposite z
			// rotations (-0.0873 and 0.0873), set once here and never changed by func_225597_a_.
			setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
			bone3.func_78784_a(118, 61).func_228303_a_(0.0F, 18.0F, -16.0F, 6.0F, 7.0F, 12.0F, 0.0F, false);
			bone3.func_78784_a(0, 97).func_228303_a_(0.0F, -3.0F, -4.0F, 7.0F, 28.0F, 8.0F, 0.0F, false);
			bone3.func_78784_a(149, 97).func_228303_a_(0.0F, -3.0F, -4.0F, 7.0F, 28.0F, 8.0F, 0.2F, false);
			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone12);
			// bone12 and bone11 add zero-width boxes at the mirrored x offsets 5.5642 and -5.5642;
			// only bone12 passes true as the last argument.
			bone12.func_78784_a(118, 134).func_228303_a_(5.5642F, -7.019F, 3.0F, 0.0F, 21.0F, 19.0F, 0.0F, true);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-6.0F, -12.0F, -13.0F);
			body.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.0873F);
			bone6.func_78784_a(118, 133).func_228303_a_(-6.0F, 18.0F, -16.0F, 6.0F, 7.0F, 12.0F, 0.0F, false);
			bone6.func_78784_a(56, 125).func_228303_a_(-7.0F, -3.0F, -4.0F, 7.0F, 28.0F, 8.0F, 0.0F, false);
			bone6.func_78784_a(179, 97).func_228303_a_(-7.0F, -3.0F, -4.0F, 7.0F, 28.0F, 8.0F, 0.2F, false);
			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone11);
			bone11.func_78784_a(118, 134).func_228303_a_(-5.5642F, -7.019F, 3.0F, 0.0F, 21.0F, 19.0F, 0.0F, false);
			// The feet are roots of their own rather than children of body, so the x rotations set
			// in func_225597_a_ act on each foot alone; front feet sit at z -4 and back feet at z
			// 14.
			LeftFrontFoot = new ModelRenderer(this);
			LeftFrontFoot.func_78793_a(3.0F, 9.0F, -4.0F);
			LeftFrontFoot.func_78784_a(130, 30).func_228303_a_(-2.001F, -7.0F, -3.0F, 8.0F, 23.0F, 8.0F, 0.0F, false);
			BackRightFoot = new ModelRenderer(this);
			BackRightFoot.func_78793_a(-3.0F, 9.0F, 14.0F);
			BackRightFoot.func_78784_a(30, 97).func_228303_a_(-5.999F, -7.0F, -5.0F, 8.0F, 23.0F, 9.0F, 0.0F, false);
			RightFrontFoot = new ModelRenderer(this);
			RightFrontFoot.func_78793_a(-3.0F, 9.0F, -4.0F);
			RightFrontFoot.func_78784_a(22, 129).func_228303_a_(-5.999F, -7.0F, -3.0F, 8.0F, 23.0F, 8.0F, 0.0F, false);
			BackLeftFoot = new ModelRenderer(this);
			BackLeftFoot.func_78793_a(3.0F, 9.0F, 14.0F);
			BackLeftFoot.func_78784_a(96, 38).func_228303_a_(-2.001F, -7.0F, -5.0F, 8.0F, 23.0F, 9.0F, 0.0F, false);
			RightEar = new ModelRenderer(this);
			RightEar.func_78793_a(-10.0F, -21.0F, -8.0F);
			// The ears are mirrored like bone3 and bone6, with z rotations -1.1345 and 1.1345
			// fixed at construction.
			setRotationAngle(RightEar, 0.0F, 0.0F, -1.1345F);
			RightEar.func_78784_a(0, 8).func_228303_a_(-5.8126F, -1.1548F, -2.0F, 7.0F, 2.0F, 6.0F, 0.0F, true);
			LeftEar = new ModelRenderer(this);
			LeftEar.func_78793_a(10.0F, -21.0F, -8.0F);
			setRotationAngle(LeftEar, 0.0F, 0.0F, 1.1345F);
			LeftEar.func_78784_a(0, 0).func_228303_a_(-1.1874F, -1.1548F, -2.0F, 7.0F, 2.0F, 6.0F, 0.0F, false);
			Trunk = new ModelRenderer(this);
			Trunk.func_78793_a(0.0F, -18.0F, -16.0F);
			Trunk.func_78784_a(96, 0).func_228303_a_(-6.5F, -3.0F, -8.0F, 13.0F, 30.0F, 8.0F, 0.0F, false);
			Trunk.func_78784_a(86, 133).func_228303_a_(-5.0F, 18.8394F, -6.2472F, 10.0F, 20.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
						   float red, float green, float blue, float alpha) {
			// The red, green, blue and alpha arguments are not passed on; all eight root parts
			// receive the same matrix stack, buffer, light and overlay.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFrontFoot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			BackRightFoot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFrontFoot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			BackLeftFoot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightEar.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftEar.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Trunk.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three rotation fields directly; in this class only the constructor calls it,
		 * for parts whose rotation is not changed afterwards.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Only the four feet move; entity, ageInTicks, netHeadYaw and headPitch are unused.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Diagonal pairs swing together. RightFrontFoot and BackLeftFoot take
			// +cos(limbSwing)*limbSwingAmount, and the other two take the negative. With
			// cos(limbSwing) = 1 and limbSwingAmount = 0.5 that gives 0.5 and -0.5, and with
			// limbSwingAmount = 0 every foot gets 0.
			this.RightFrontFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.BackLeftFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.LeftFrontFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.BackRightFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
		}
	}
}
