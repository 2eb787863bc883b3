/*
 * Registers a small water creature with the mod's element system, adds it to the swamp, river and
 * jungle spawn lists, and supplies its client renderer and model. initElements builds the static
 * EntityType and queues it, plus a spawn egg, as suppliers. init then reads that static field to
 * add spawn entries and a placement rule, so it depends on initElements having run first.
 * registerModels, reached through the mod event bus registered in the constructor, pairs the type
 * with a MobRenderer wrapping Modelriverturtle. CustomEntity sets goals, attributes, sounds and
 * damage rules, while the model builds its boxes once and poses head and paws every frame.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.SquidEntity;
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
public class RiverturtleEntity extends SullysModModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers, init, the renderer registration and the
	 * packet constructor all read it from here.
	 */
	public static EntityType entity = null;

	public RiverturtleEntity(SullysModModElements instance) {
		super(instance, 233);
		// Registering the instance is what lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes the client build the entity through the packet
		// constructor, which takes the type from the static field rather than from the packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.3f, 0.5f)

				.func_206830_a("riverturtle").setRegistryName("riverturtle");
		// Suppliers defer reading the field until the registries consume them, after the
		// assignment above.
		elements.entities.add(() -> entity);
		// The egg reuses the name "riverturtle", which is allowed because it goes into the item
		// registry, not the entity registry.
		elements.items.add(
				() -> new SpawnEggItem(entity, -13553359, -9102308, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("riverturtle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

		// Every registered biome is checked, and only those whose key matches one of the three
		// names below get a spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;

			if (!biomeCriteria)
				continue;
			// SpawnListEntry takes weight 10 with group sizes from 2 to 4, so one spawn attempt
			// yields between two and four turtles.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 10, 2, 4));
		}
		// Placement reuses the squid's spawn predicate, so placement checks for this type run the
		// same test as for squids.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The third argument is the shadow radius; the texture is fixed for every instance,
			// regardless of the entity passed in.
			return new MobRenderer(renderManager, new Modelriverturtle(), 0.2f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("sullys_mod:textures/riverturtle.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {

		/**
		 * Client-side path used by the custom client factory; it delegates to the type-based
		 * constructor with the static type.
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
			// The Forge spawning packet carries the data that the client factory set in
			// initElements needs.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers are higher priority, so panicking at 1.2 speed preempts swimming,
			// walking and looking around.
			this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.2));
			// Arguments are speed 1 and a chance interval of 40.
			this.field_70714_bg.func_75776_a(2, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by vanilla registry name on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false before super refuses all damage from this one source, so no health
			// change or hurt handling happens for it.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present. The last one is registered first when
			// missing, so its set never reads null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(9);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);

		}
	}

	// Turtle model: shell body, head and four flat paws
	public static class Modelriverturtle extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer Leftpaw;
		private final ModelRenderer Rightpaw;
		private final ModelRenderer Leftbackpaw;
		private final ModelRenderer Rightbackpaw;

		public Modelriverturtle() {
			// Texture size 32 by 32; every UV offset below must fit inside it.
			this.field_78090_t = 32;
			this.field_78089_u = 32;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Boxes hang off the pivot at y 24; this shell spans y -3.02 to -0.02, so it sits just
			// above the pivot plane.
			Body.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.02F, -4.0F, 6.0F, 3.0F, 8.0F, 0.0F, false);
			// Zero height makes a flat plane running from z 4 to z 6, behind the shell.
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 4.0F, 2.0F, 0.0F, 2.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 22.0F, -4.0F);
			Head.func_78784_a(15, 11).func_228303_a_(-2.0F, -2.0F, -3.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			Leftpaw = new ModelRenderer(this);
			Leftpaw.func_78793_a(3.0F, 24.0F, -3.0F);
			// Paws are also zero-height planes, offset -0.01 so they lie just above the pivot
			// plane.
			Leftpaw.func_78784_a(6, 18).func_228303_a_(-1.0F, -0.01F, -3.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			Rightpaw = new ModelRenderer(this);
			Rightpaw.func_78793_a(-2.0F, 24.0F, -3.0F);
			Rightpaw.func_78784_a(0, 18).func_228303_a_(-3.0F, -0.01F, -3.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			Leftbackpaw = new ModelRenderer(this);
			Leftbackpaw.func_78793_a(2.0F, 24.0F, 3.0F);
			Leftbackpaw.func_78784_a(17, 3).func_228303_a_(0.0F, -0.01F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			Rightbackpaw = new ModelRenderer(this);
			Rightbackpaw.func_78793_a(-2.0F, 24.0F, 3.0F);
			Rightbackpaw.func_78784_a(17, 0).func_228303_a_(-3.0F, -0.01F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
								   float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed on; parts are drawn with light and
			// overlay only.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leftpaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rightpaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leftbackpaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rightbackpaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the part's x, y and z rotations directly, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
								   float netHeadYaw, float headPitch) {
			// Front paws use -1 and back paws +1, so the front pair swings against the back pair;
			// with limbSwingAmount 0 (standing still), all four yaws become 0.
			this.Leftbackpaw.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Divides degrees by 180/π to get radians, so a 90-degree yaw becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.Leftpaw.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Rightpaw.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Rightbackpaw.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

		}
	}
}
