/*
 * Registers a mob with the mod's element system, adds a spawn egg for it, adds it to the spawn
 * lists of two jungle biomes and, on the client, binds a renderer built from a hand-made box
 * model. initElements must run before init and registerModels, because both read the static entity
 * it assigns. The constructor puts the element on the mod event bus, which is how registerModels
 * receives its event. The mob extends SpiderEntity, adds its own goals and attribute values, and
 * returns false for two particular damage sources. The model builds its parts once; each frame it
 * turns the head toward the look angles and swings the four legs by walk progress.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.AnimalEntity;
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
public class PrayingMantisEntity extends SullysModModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The spawn setup, the renderer, the spawn egg and
	 * the packet constructor all read this static, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	/**
	 * Registering on the mod event bus is what lets registerModels below receive its event.
	 */
	public PrayingMantisEntity(SullysModModElements instance) {
		super(instance, 223);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as the normal factory and the custom client
		// factory. On the client, the packet-based constructor below builds the entity from
		// the spawn packet sent by func_213297_N.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.9F, 2f).func_206830_a("praying_mantis").setRegistryName("praying_mantis");
		// The entity and the egg are handed over as suppliers, so the egg is only built when the
		// element list is consumed. Both use the registry name praying_mantis, each in its own
		// registry.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours, passed to SpawnEggItem as given.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13382656, -3355648, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("praying_mantis"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked by its registry key. Only jungle_hills and jungle_edge,
		// which resolve in the default minecraft namespace, get a spawn entry; every other biome
		// hits the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 10 and groups of 1 to 3. It goes into the AMBIENT list,
			// matching the classification given to the builder.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 10, 1, 3));
		}
		// Placement is registered once for the type, outside the loop, with the MobEntity method
		// reference as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs with the render manager and pairs a new model instance with a 0.3
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelPraying_Mantis(), 0.3f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("sullys_mod:textures/praying_mantis.png");
				}
			};
		});
	}

	/**
	 * As a SpiderEntity subclass, it keeps the spider's behaviour except where it is overridden
	 * below.
	 */
	public static class CustomEntity extends SpiderEntity {
		/**
		 * The packet's contents are not read; the client builds the mob from the static type,
		 * which must already be set.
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
			// Calling super first keeps the inherited goals, and the ones below are added on top.
			// In each selector a smaller number wins when goals compete. Leap, melee, wander, look
			// and swim go into field_70714_bg, while the three target goals go into
			// field_70715_bh. There, BabyWitherEntity.CustomEntity ranks above any AnimalEntity,
			// and HurtByTargetGoal ranks last.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, 0.8f));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, BabyWitherEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AnimalEntity.class, true, false));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// After the inherited setup, three attributes are overwritten with 0.4, 15 and 0. Each
			// is set only if present, so an absent one is skipped without error.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered if it is absent, which is why the set below can use it
			// without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

	}

	/**
	 * Each part is a ModelRenderer with a pivot, an optional fixed rotation and boxes cut from
	 * texture offsets. The parts are built once in the constructor and reused every frame.
	 */
	public static class ModelPraying_Mantis extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Body2;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer Head;
		private final ModelRenderer LeftFrontLeg;
		private final ModelRenderer bone;
		private final ModelRenderer LeftBackLeg;
		private final ModelRenderer bone2;
		private final ModelRenderer RightFrontLeg;
		private final ModelRenderer bone3;
		private final ModelRenderer RightBackLeg;
		private final ModelRenderer bone4;

		public ModelPraying_Mantis() {
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 9.0F, -5.0F);
			// Angles are in radians: 0.2618 is about 15 degrees. Body tilts one way, and Body2
			// gets the same angle the other way.
			setRotationAngle(Body, -0.2618F, 0.0F, 0.0F);
			Body.func_78784_a(0, 0).func_228303_a_(-4.0F, -0.1704F, -0.7059F, 8.0F, 6.0F, 21.0F, 0.0F, false);

			Body2 = new ModelRenderer(this);
			Body2.func_78793_a(0.0F, 16.0F, -7.0F);
			setRotationAngle(Body2, 0.2618F, 0.0F, 0.0F);
			Body2.func_78784_a(0, 0).func_228303_a_(-2.0F, -20.7615F, -0.1883F, 4.0F, 16.0F, 3.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-2.0F, -1.0F, -9.0F);
			// The arms lean outward by mirrored angles of about 17.5 degrees (0.3054). Each also
			// carries a box of zero width, which renders as a flat panel.
			setRotationAngle(RightArm, 0.0F, 0.0F, 0.3054F);
			RightArm.func_78784_a(40, 40).func_228303_a_(-1.1495F, 0.023F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
			RightArm.func_78784_a(16, 31).func_228303_a_(-0.1495F, 0.023F, -9.0F, 0.0F, 14.0F, 8.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(2.0F, -1.0F, -9.0F);
			setRotationAngle(LeftArm, 0.0F, 0.0F, -0.3054F);
			LeftArm.func_78784_a(32, 39).func_228303_a_(-0.8505F, 0.023F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
			LeftArm.func_78784_a(0, 31).func_228303_a_(0.1495F, 0.023F, -9.0F, 0.0F, 14.0F, 8.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -4.0F, -12.0F);
			Head.func_78784_a(37, 4).func_228303_a_(-3.0F, -5.0F, -4.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(59, 4).func_228303_a_(-5.0F, -5.0F, -4.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(59, 4).func_228303_a_(3.0F, -5.0F, -4.0F, 2.0F, 3.0F, 4.0F, 0.0F, true);
			Head.func_78784_a(37, 13).func_228303_a_(-2.0F, -8.0F, -4.0F, 0.0F, 3.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(37, 10).func_228303_a_(2.0F, -8.0F, -4.0F, 0.0F, 3.0F, 4.0F, 0.0F, false);

			// Each leg is an empty pivot holding a child bone, which carries the fixed splay angle
			// and the box. func_225597_a_ later writes only the parent's rotation, so the walking
			// swing leaves the bone's splay intact.
			LeftFrontLeg = new ModelRenderer(this);
			LeftFrontLeg.func_78793_a(1.0F, 16.0F, -1.0F);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftFrontLeg.func_78792_a(bone);
			setRotationAngle(bone, 0.2182F, 0.4363F, 0.4363F);
			bone.func_78784_a(0, 31).func_228303_a_(0.0F, -1.0F, -1.0F, 21.0F, 2.0F, 2.0F, 0.0F, false);

			LeftBackLeg = new ModelRenderer(this);
			LeftBackLeg.func_78793_a(1.0F, 16.0F, 1.0F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftBackLeg.func_78792_a(bone2);
			setRotationAngle(bone2, -0.2182F, -0.48F, 0.4363F);
			bone2.func_78784_a(0, 31).func_228303_a_(0.0F, -1.0F, -1.0F, 21.0F, 2.0F, 2.0F, 0.0F, false);

			RightFrontLeg = new ModelRenderer(this);
			RightFrontLeg.func_78793_a(-1.0F, 16.0F, -1.0F);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			RightFrontLeg.func_78792_a(bone3);
			setRotationAngle(bone3, 0.2182F, -0.4363F, -0.4363F);
			// Right-side boxes run from -21 to 0 on x and are mirrored, so they reach out on the
			// opposite side of the pivot from the left legs, whose boxes run from 0 to 21.
			bone3.func_78784_a(0, 31).func_228303_a_(-21.0F, -1.0F, -1.0F, 21.0F, 2.0F, 2.0F, 0.0F, true);

			RightBackLeg = new ModelRenderer(this);
			RightBackLeg.func_78793_a(-1.0F, 16.0F, 1.0F);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			RightBackLeg.func_78792_a(bone4);
			setRotationAngle(bone4, -0.2182F, 0.48F, -0.4363F);
			bone4.func_78784_a(0, 31).func_228303_a_(-21.0F, -1.0F, -1.0F, 21.0F, 2.0F, 2.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the nine top-level parts are passed here; the four bone parts are not drawn
			// directly.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles, so no earlier rotation of the part survives.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Look angles arrive in degrees and are divided by 180/π to get radians. For example,
			// a yaw of 90 becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Front legs use the factor -1 and back legs +1, so on each side the front and back
			// legs swing opposite ways, and the two front legs share a sign. Example: if the
			// func_76134_b call returns 0.5 and limbSwingAmount is 0.8, the front legs get -0.4
			// and the back legs 0.4. A limbSwingAmount of 0 puts all four back at zero.
			this.LeftFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.LeftBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.RightFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RightBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
