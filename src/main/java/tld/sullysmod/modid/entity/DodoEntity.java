/*
 * Defines a dodo mob and wires it into mod setup: initElements builds the entity type and a spawn
 * egg, init adds natural spawns in three biomes and a ground placement rule, and registerModels
 * binds a renderer on the client. CustomEntity holds the mob's AI goals, attributes, sounds and
 * drops, and runs a procedure when it dies. ModelDodo builds the cuboid model and animates its
 * head and legs. The static entity field is shared by all of these, so initElements must run
 * before any code that reads it.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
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
import tld.sullysmod.modid.item.DodoDumstickItem;
import tld.sullysmod.modid.procedures.DodoEntityDiesProcedure;

@SullysModModElements.ModElement.Tag
public class DodoEntity extends SullysModModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg supplier, biome spawns, renderer and
	 * packet constructor all read it.
	 */
	public static EntityType entity = null;

	public DodoEntity(SullysModModElements instance) {
		super(instance, 232);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 1 tall, tracked within 64 blocks with updates every 3 ticks.
		// The custom client factory uses the packet constructor, so clients build the entity from
		// the spawn packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1f).func_206830_a("dodo")
				.setRegistryName("dodo");
		// Suppliers are evaluated later, so the item's supplier reads entity only once it has been
		// built.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colours as packed colour
		// values.
		elements.items.add(() -> new SpawnEggItem(entity, -7630435, -3554136, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("dodo"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's registry key is compared with the three names. A ResourceLocation with no
		// namespace uses the default "minecraft" one, so only vanilla biomes match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 20, with groups of minimum 4 and maximum 4, so every natural spawn
			// brings exactly four dodos.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
		// Spawns only on grass with a light level above 8
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The shadow radius is 0.3, and every dodo uses the one texture returned below.
			return new MobRenderer(renderManager, new ModelDodo(), 0.3f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("sullys_mod:textures/dodo.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor with the shared static type, so it fails if a
			// packet arrives before initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed so the client side reaches the custom client factory
			// instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number means higher priority, so attacking outranks wandering and looking,
			// and panicking has the lowest priority.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The target selector is separate from the goal selector: being hurt makes the
			// attacker the melee target. The mob's own class is passed in to the goal.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(new Class[] {this.getClass()}));
			this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new PanicGoal(this, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one dumstick to whatever the superclass drops, whatever the looting level or
			// hit source.
			this.func_199701_a_(new ItemStack(DodoDumstickItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by name on each call, so a missing registration yields no sound
			// rather than an error here.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:dodoambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores the block stepped on and always plays the chicken step at volume 0.15 and
			// pitch 1.
			func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:dodohurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:dododeath"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, then the position read afterwards is the
			// death spot.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// The procedure receives its inputs only through this map, keyed by name, with doubles
			// for the coordinates and the World itself.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			DodoEntityDiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the base class already registered them.
			// The last one is registered when absent and then set to 1 unconditionally, since the
			// melee goal needs it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}
	}

	public static class ModelDodo extends EntityModel<Entity> {
		private final ModelRenderer leftleg;
		private final ModelRenderer rightleg;
		private final ModelRenderer leftwing;
		private final ModelRenderer rightwing;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer bone3;
		public ModelDodo() {
			// The texture sheet is 64 by 64, and the UV offsets below index into it.
			field_78090_t = 64;
			field_78089_u = 64;

			leftleg = new ModelRenderer(this);
			// Pivots are in model pixels. The legs sit at y 21, and each gets a flat 3x0x4 foot
			// plus a 2x3x0 shank plane.
			leftleg.func_78793_a(2.0F, 21.0F, 0.0F);
			leftleg.func_78784_a(0, 6).func_228303_a_(-1.0F, 3.0F, -3.0F, 3.0F, 0.0F, 4.0F, 0.0F, false);
			leftleg.func_78784_a(25, 18).func_228303_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 0.0F, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-2.0F, 21.0F, 0.0F);
			rightleg.func_78784_a(22, 6).func_228303_a_(-2.0F, 3.0F, -3.0F, 3.0F, 0.0F, 4.0F, 0.0F, false);
			rightleg.func_78784_a(19, 26).func_228303_a_(-2.0F, 0.0F, 0.0F, 2.0F, 3.0F, 0.0F, 0.0F, false);

			leftwing = new ModelRenderer(this);
			leftwing.func_78793_a(4.0F, 15.0F, -2.0F);
			leftwing.func_78784_a(25, 25).func_228303_a_(0.0F, 0.0F, -1.0F, 1.0F, 4.0F, 3.0F, 0.0F, false);

			rightwing = new ModelRenderer(this);
			rightwing.func_78793_a(-4.0F, 15.0F, -2.0F);
			rightwing.func_78784_a(14, 26).func_228303_a_(-1.0F, 0.0F, -1.0F, 1.0F, 4.0F, 3.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 17.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -5.0F, 8.0F, 8.0F, 10.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 15.0F, -4.0F);
			head.func_78784_a(0, 18).func_228303_a_(-2.0F, -8.0F, -3.0F, 4.0F, 11.0F, 3.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone3 is a child of head, so the beak boxes inherit the head's rotation. It is drawn
			// through head, not rendered on its own.
			head.func_78792_a(bone3);
			bone3.func_78784_a(0, 0).func_228303_a_(-1.0F, -6.0F, -6.0F, 2.0F, 3.0F, 3.0F, 0.0F, false);
			bone3.func_78784_a(14, 18).func_228303_a_(-2.0F, -7.0F, -9.0F, 4.0F, 5.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only top-level parts are rendered; children like bone3 come along with their parent.
			leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees are converted to radians by dividing by 180/π. For example, a yaw of 90
			// turns the head about 1.571 radians.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing in opposite directions. At limbSwing 0 and limbSwingAmount 0.5, the
			// right leg gets cos(0)·0.5 = 0.5 and the left gets −0.5; when standing still the
			// amount is 0 and both are 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
