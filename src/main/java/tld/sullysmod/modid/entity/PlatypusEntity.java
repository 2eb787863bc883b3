/*
 * Builds a water-creature entity type and hands it, together with a spawn egg, to the mod's
 * element lists. It then adds the type to the spawn lists of every registered biome, and on the
 * client binds a renderer that draws it with a six-part box model. The static entity field is
 * assigned in initElements and read afterwards by init, registerModels and the packet constructor
 * of CustomEntity, so initElements has to run before any of them. CustomEntity carries the
 * behaviour (goals, sounds, attribute values, refusing potion hits), while ModelPlatypus builds
 * its geometry once and animates legs and tail each frame.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class PlatypusEntity extends SullysModModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later reader depends on that order.
	 */
	public static EntityType entity = null;
	public PlatypusEntity(SullysModModElements instance) {
		super(instance, 234);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side creation through the packet constructor,
		// which pairs with the Forge spawning packet returned by func_213297_N.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("platypus").setRegistryName("platypus");
		// The lambda reads the static field when the supplier is called, not when it is added.
		elements.entities.add(() -> entity);
		// Each call of this supplier constructs a new SpawnEggItem around the current entity
		// value, using the two colour integers as given.
		elements.items.add(() -> new SpawnEggItem(entity, -14375007, -92067, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("platypus"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is included, including ones without water; only the IN_WATER
		// placement rule below keeps spawns to water.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Weight 20 with a group size of 4 to 4, so each successful spawn attempt yields a
			// group of exactly four.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
		// The placement check reuses the squid's predicate rather than defining its own.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelPlatypus(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture path is returned for every entity, whatever its state.
						return new ResourceLocation("sullys_mod:textures/platypus.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet content is ignored; the type comes from the static field, so this path fails
		 * to build a proper entity if initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added with increasing first arguments from 1 to 5, swimming first and
			// SwimGoal last.
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1.0, 40));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			// FollowMobGoal gets speed 1.0 with the two distance arguments 10 and 5.
			this.field_70714_bg.func_75776_a(3, new FollowMobGoal(this, 1.0, 10, 5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:platypus"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			// A ResourceLocation without a namespace resolves to "minecraft", so these two use the
			// game's generic hurt and death sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// A hit whose func_76364_f entity is a PotionEntity returns false before super is
			// reached, so none of the parent's handling runs for it.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set only if the parent already provides it; a
			// missing one is silently skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(9);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Unlike the others, this attribute is registered when absent, so the lookup on the
			// next line never returns null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelPlatypus extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Tail;
		private final ModelRenderer RightFrontLeg;
		private final ModelRenderer LeftFrontLeg;
		private final ModelRenderer RightBackLeg;
		private final ModelRenderer LeftBackLeg;

		public ModelPlatypus() {
			// Both 64 values are set before any ModelRenderer is constructed, since each part is
			// built with this model.
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			Body.func_78793_a(-1.0F, 21.0F, 0.0F);
			Body.func_78784_a(18, 18).func_228303_a_(-1.5F, -0.5F, -9.0F, 5.0F, 2.0F, 3.0F, 0.03F, false);
			// Two boxes share the Body renderer and so move as one part.
			Body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.5F, -6.0F, 5.0F, 5.0F, 11.0F, 0.01F, false);

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 22.0F, 5.0F);
			Tail.func_78784_a(0, 16).func_228303_a_(-2.0F, -0.5F, 0.0F, 4.0F, 1.0F, 8.0F, 0.0F, false);

			RightFrontLeg = new ModelRenderer(this);
			RightFrontLeg.func_78793_a(-2.5F, 23.0F, -3.0F);
			// The angle is in radians: -0.5672 is about -32.5 degrees, splaying the leg outward;
			// the left legs use positive angles, with 0.6109 (about 35 degrees) on the front one.
			setRotationAngle(RightFrontLeg, 0.0F, 0.0F, -0.5672F);
			// The middle of the three size values is 0, so each leg is a flat plate.
			RightFrontLeg.func_78784_a(18, 0).func_228303_a_(-2.5383F, -0.5F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			LeftFrontLeg = new ModelRenderer(this);
			LeftFrontLeg.func_78793_a(2.5F, 23.0F, -3.0F);
			setRotationAngle(LeftFrontLeg, 0.0F, 0.0F, 0.6109F);
			LeftFrontLeg.func_78784_a(0, 6).func_228303_a_(-0.4617F, -0.5F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			RightBackLeg = new ModelRenderer(this);
			RightBackLeg.func_78793_a(-2.5F, 23.0F, 2.0F);
			setRotationAngle(RightBackLeg, 0.0F, 0.0F, -0.5672F);
			RightBackLeg.func_78784_a(0, 3).func_228303_a_(-2.5383F, -0.5F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			LeftBackLeg = new ModelRenderer(this);
			LeftBackLeg.func_78793_a(2.5F, 23.0F, 2.0F);
			setRotationAngle(LeftBackLeg, 0.0F, 0.0F, 0.5672F);
			LeftBackLeg.func_78784_a(0, 0).func_228303_a_(-0.4617F, -0.5F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six renderers are drawn; the colour and alpha arguments are not passed on.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three angles at once, replacing any previous values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Every term scales by limbSwingAmount, so a standing entity (amount 0) gets all
			// angles at 0. Left legs and the tail take the -1 sign and right legs +1, so opposite
			// sides turn in mirror.
			this.LeftBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			this.RightFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			this.Tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			this.RightBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			this.LeftFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
		}
	}

}
