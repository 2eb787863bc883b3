/*
 * Defines a swamp-dwelling water creature together with its spawn egg, spawn rules, hostile goals,
 * damage and death handling, and a seven-part model with its renderer. The mod loader calls
 * initElements first to build the static entity type, which every later step reads: the spawn
 * setup in init, the renderer registered in registerModels, and the packet constructor of
 * CustomEntity. On death the entity passes its position and world as a map to
 * AlligatorSnappingTurtleEntityDiesProcedure. The model's part angles are set when the model is
 * built and again on each animation call.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
import tld.sullysmod.modid.procedures.AlligatorSnappingTurtleEntityDiesProcedure;

@SullysModModElements.ModElement.Tag
public class AlligatorSnappingTurtleEntity extends SullysModModElements.ModElement {
	/**
	 * Shared by every nested class and lambda below; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public AlligatorSnappingTurtleEntity(SullysModModElements instance) {
		super(instance, 39);
		// Registering on the mod event bus lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory pairs with func_213297_N: the server sends a Forge spawn packet
		// and the client builds the entity through the packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 0.8f)
				.func_206830_a("alligator_snapping_turtle").setRegistryName("alligator_snapping_turtle");
		// The supplier reads the static field when it is called, so the registered value is
		// whatever initElements stored, not a copy made at this point.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -11716809, -8951197, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("alligator_snapping_turtle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the biome whose registry key equals "swamp" passes; with no namespace given,
		// ResourceLocation uses "minecraft". Every other biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 20 and group size 1 to 1, added to the water-creature list
			// of each matching biome.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		}
		// Runs once after the loop, so the placement rule is registered even when no biome
		// matched; the predicate is borrowed from SquidEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous renderer uses a fresh Modelsnappingturtle and a fixed texture for every
		// instance, whatever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelsnappingturtle(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sullys_mod:textures/snappingturtle.png");
					}
				});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Reads the static type, so a spawn packet handled before initElements would pass a null
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * field_70715_bh gets the target-choosing goals (nearest BabyWither, nearest animal,
		 * retaliation), and field_70714_bg gets the leap, melee, wander and look goals. The lower
		 * number has the higher priority within each selector.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, 0.5f));
			// With two goals ahead of it in its selector, a BabyWither target takes priority over
			// an AnimalEntity one.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, BabyWitherEntity.CustomEntity.class, false, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, true));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 0.1, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.2));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_203198_aQ, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:snappingturtlehurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:snappingturtledeath"));
		}

		// Ignores damage from arrows and from the damage source checked below
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// The DamageSource constant is matched by identity, so only that exact shared instance
			// is ignored.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs before the procedure, which receives x, y, z as
			// Double values and the world under fixed string keys.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			AlligatorSnappingTurtleEntityDiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Seven parts, each a ModelRenderer. The constructor gives them pivots, boxes and starting
	 * angles, func_225597_a_ changes their angles per frame, and func_225598_a_ draws them in
	 * order.
	 */
	public static class Modelsnappingturtle extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer FrontRightPaw;
		private final ModelRenderer FrontLeftPaw;
		private final ModelRenderer LeftBackPaw;
		private final ModelRenderer RightBackPaw;
		private final ModelRenderer Tail;

		public Modelsnappingturtle() {
			// Both set to 128 so the texture offsets below, such as 58 or 46, fall within one
			// 128-square sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78784_a(0, 27).func_228303_a_(-7.0F, -4.0F, -8.0F, 14.0F, 3.0F, 18.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-9.0F, -9.0F, -9.0F, 18.0F, 5.0F, 22.0F, 0.0F, false);
			// Two boxes with zero width, at x = -4 and x = 4, form flat vertical planes.
			Body.func_78784_a(0, 26).func_228303_a_(-4.0F, -12.0F, -9.0F, 0.0F, 3.0F, 22.0F, 0.0F, false);
			Body.func_78784_a(0, 26).func_228303_a_(4.0F, -12.0F, -9.0F, 0.0F, 3.0F, 22.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 23.0F, -8.0F);
			Head.func_78784_a(38, 48).func_228303_a_(-4.0F, -5.5F, -7.0F, 8.0F, 6.0F, 7.0F, 0.0F, false);

			FrontRightPaw = new ModelRenderer(this);
			FrontRightPaw.func_78793_a(-5.0F, 22.0F, -4.0F);
			// 0.1745 radians is about 10 degrees. The left parts use +0.1745 and the right parts
			// -0.1745, so the sides tilt as mirror images.
			setRotationAngle(FrontRightPaw, 0.0F, 0.0F, -0.1745F);
			// The offset -7.9696 plus the width 7 gives -0.9696, mirroring the left paw's box,
			// which starts at +0.9696.
			FrontRightPaw.func_78784_a(58, 9).func_228303_a_(-7.9696F, -2.3473F, -3.5F, 7.0F, 4.0F, 5.0F, 0.0F, false);

			FrontLeftPaw = new ModelRenderer(this);
			FrontLeftPaw.func_78793_a(5.0F, 22.0F, -4.0F);
			setRotationAngle(FrontLeftPaw, 0.0F, 0.0F, 0.1745F);
			FrontLeftPaw.func_78784_a(58, 0).func_228303_a_(0.9696F, -2.3473F, -3.5F, 7.0F, 4.0F, 5.0F, 0.0F, false);

			LeftBackPaw = new ModelRenderer(this);
			LeftBackPaw.func_78793_a(6.0F, 22.0F, 8.0F);
			setRotationAngle(LeftBackPaw, 0.0F, 0.0F, 0.1745F);
			LeftBackPaw.func_78784_a(0, 8).func_228303_a_(0.0F, -2.0F, -2.5F, 6.0F, 4.0F, 4.0F, 0.0F, false);

			RightBackPaw = new ModelRenderer(this);
			RightBackPaw.func_78793_a(-6.0F, 22.0F, 8.0F);
			setRotationAngle(RightBackPaw, 0.0F, 0.0F, -0.1745F);
			RightBackPaw.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.0F, -2.5F, 6.0F, 4.0F, 4.0F, 0.0F, false);

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 21.0F, 10.0F);
			// Rotated about x by about -10 degrees, unlike the paws, which are rotated about z.
			setRotationAngle(Tail, -0.1745F, 0.0F, 0.0F);
			Tail.func_78784_a(46, 27).func_228303_a_(-2.0F, -1.8264F, 0.0152F, 4.0F, 4.0F, 13.0F, 0.0F, false);
			Tail.func_78784_a(0, 38).func_228303_a_(0.0F, -3.8264F, 0.0152F, 0.0F, 2.0F, 13.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part gets the same light and overlay values, and the order of calls is the
			// order the parts are drawn.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			FrontRightPaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			FrontLeftPaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftBackPaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightBackPaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Assigns the x, y and z rotations in that order. Both the constructor and func_225597_a_
		 * write these same fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 57.295776 (180/π) turns degrees into radians; for example a yaw of 90
			// becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			// Tail and right paws use a +1 factor and left paws -1, so the two sides swing
			// opposite ways. Each result scales with limbSwingAmount, so when it is 0 all five
			// yaws are 0.
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// This overwrites the yaw only. The z tilt set in the constructor stays as it was.
			this.FrontRightPaw.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftBackPaw.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.FrontLeftPaw.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RightBackPaw.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
