/*
 * Defines a scorpion mob: its entity type and spawn egg, the biomes it spawns in, how the client
 * draws it, and how it behaves. The static entity field is the shared hub. initElements fills it,
 * and init, the client renderer, the spawn-egg supplier and the packet constructor of CustomEntity
 * all read it, so initElements has to run before any of them. The constructor hooks the element
 * onto the mod event bus so that the client-only registerModels handler receives the model
 * registry event. CustomEntity holds the goals, sounds, damage rules and attributes, and hands
 * death and player contact to two procedure classes. ModelScorpion holds the box geometry and the
 * walking animation.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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
import tld.sullysmod.modid.procedures.ScorpionEntityDiesProcedure;
import tld.sullysmod.modid.procedures.ScorpionPlayerCollidesWithThisEntityProcedure;

@SullysModModElements.ModElement.Tag
public class ScorpionEntity extends SullysModModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the spawn-egg supplier, the biome loop in init, the
	 * renderer registration and the packet constructor of CustomEntity all see null if used
	 * earlier.
	 */
	public static EntityType entity = null;
	public ScorpionEntity(SullysModModElements instance) {
		super(instance, 224);
		// Registering this instance is what lets the @SubscribeEvent method registerModels receive
		// the model registry event; without it no renderer would be registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Built as an AMBIENT-class type with a hitbox 0.8 wide and 1.3 tall, tracking range 64
		// and update interval 3. The custom client factory resolves to the packet constructor of
		// CustomEntity, which pairs with the Forge spawn packet returned by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 1.3f)
				.func_206830_a("scorpion").setRegistryName("scorpion"));
		// Stored as a supplier, so the field is read when the supplier is called, not now; the
		// assignment above must come first.
		elements.entities.add(() -> entity);
		// The egg is bound to the same entity type and uses the same registry name "scorpion"; the
		// two ints are its two egg colors.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13421773, -16751104, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("scorpion"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and one whose key equals any of the five names gets a
		// spawn entry while the rest are skipped. Names without a namespace resolve to the default
		// minecraft one, so a modded biome with the same path does not match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Entry of weight 11 with groups of 1 to 2, put in the AMBIENT list to match the
			// classification chosen in initElements. Nothing checks for an existing entry, so
			// running this loop twice would add a second one.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 11, 1, 2));
		}
		// Registered once, outside the loop, for the type as a whole: no placement restriction,
		// heights taken from MOTION_BLOCKING_NO_LEAVES, and the inherited MobEntity predicate
		// deciding each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer draws ModelScorpion with a 0.4 shadow radius, takes its base texture from
		// func_110775_a, and gets one extra layer added in the instance initializer below.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelScorpion(), 0.4f) {
				{
					// The layer redraws the renderer's own model a second time with the glow
					// texture. It passes the fixed light value 15728640 in place of packedLightIn,
					// so this pass does not follow the light at the scorpion's position.
					this.func_177094_a(new LayerRenderer(this) {
						@OnlyIn(Dist.CLIENT)
						@Override
						public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn,
								Entity entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
								float netHeadYaw, float headPitch) {
							IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("sullys_mod:textures/scorpion_-_glow.png")));
							this.func_215332_c().func_225598_a_(matrixStack, vb, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
						}
					});
				}

				// Every scorpion gets the same texture; the entity argument is ignored.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("sullys_mod:textures/scorpion.png");
				}
			};
		});
	}
	/**
	 * Both constructors end in the same super call, so the packet path depends on the static type
	 * already being set.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Reached through the custom client factory; the packet contents are ignored and the type
		 * comes from the static field.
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
			// Forge's spawn packet is what lets the client build the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super runs first, then goals are added. Target goals go in field_70715_bh and
			// movement goals in field_70714_bg. Within each selector a smaller number wins, so
			// chasing the nearest player (1) outranks retaliation (4), and melee at speed 1.2 (2)
			// outranks wandering (3), looking around (5) and swimming (6).
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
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
		public SoundEvent func_184639_G() {
			// Sounds are fetched by name from the Forge registry on every call; all four sound
			// methods reuse spider sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Footsteps play the sound directly at volume 0.15 and pitch 1 instead of returning a
			// sound event.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// A hit whose immediate source is a thrown potion is refused by returning false before
			// super runs, and so is the one constant source compared below. Either way none of the
			// inherited damage handling happens; every other source takes the normal path.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first, so the normal death handling is done before the procedure fires.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// The procedure gets only position and world. The killer and the scorpion itself are
			// not passed.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ScorpionEntityDiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Called with the colliding player, but as with death only the position and world
			// reach the procedure; the player is not put in the map.
			super.func_70100_b_(sourceentity);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// A fresh map on each call, so nothing carries over between collisions.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ScorpionPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the attributes exist before their bases are overwritten, with
			// 0.3, 12, 0 and 4. The first three are set only if present. The last is registered
			// when missing and then always set, so its unguarded lookup cannot return null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Part fields are set once in the constructor. The eleven top-level parts are drawn by render.
	 * bone5, bone7, bone10, bone, bone3, bone2, bone4, bone6 and LeftFrontLeg are attached as
	 * children and drawn through their parents.
	 */
	public static class ModelScorpion extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer Tail;
		private final ModelRenderer LeftPincher;
		private final ModelRenderer bone5;
		private final ModelRenderer RightPincher;
		private final ModelRenderer bone7;
		private final ModelRenderer RightMiddleLeg;
		private final ModelRenderer bone10;
		private final ModelRenderer LeftMiddleLeg;
		private final ModelRenderer bone;
		private final ModelRenderer RightFrontLeg;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer RightBackLeg;
		private final ModelRenderer bone4;
		private final ModelRenderer LeftBackLeg;
		private final ModelRenderer bone6;
		private final ModelRenderer LeftFrontLeg2;
		private final ModelRenderer LeftFrontLeg;

		public ModelScorpion() {
			// The 64 by 64 texture size is set before any part is created, because each new
			// ModelRenderer(this) takes its texture size from the model when it is built.
			field_78090_t = 64;
			field_78089_u = 64;
			Body = new ModelRenderer(this);
			// Each part gets a pivot, then a texture offset and a box given as corner, size and
			// grow. Boxes are relative to the pivot, so Body's 8×4×15 box runs from z = -3 to 12
			// around its pivot at z = -5.
			Body.func_78793_a(0.0F, 24.0F, -5.0F);
			Body.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -3.0F, 8.0F, 4.0F, 15.0F, 0.0F, false);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 18.0F, -8.0F);
			// Head's box grows by 0.01 on every side, the only nonzero grow in the model.
			Head.func_78784_a(24, 34).func_228303_a_(-4.0F, -2.0F, -3.0F, 8.0F, 5.0F, 3.0F, 0.01F, false);
			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 16.0F, 7.0F);
			Tail.func_78784_a(32, 22).func_228303_a_(-2.5F, 0.0F, 0.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);
			Tail.func_78784_a(0, 42).func_228303_a_(-1.5F, -8.0F, 3.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);
			Tail.func_78784_a(0, 19).func_228303_a_(-1.5F, -11.0F, -3.0F, 3.0F, 3.0F, 9.0F, 0.0F, false);
			Tail.func_78784_a(12, 46).func_228303_a_(-2.0F, -12.0F, -6.0F, 4.0F, 5.0F, 3.0F, 0.0F, false);
			// A zero-width box, which makes a flat plane 3 tall and 5 deep.
			Tail.func_78784_a(0, 5).func_228303_a_(0.0F, -7.0F, -8.0F, 0.0F, 3.0F, 5.0F, 0.0F, false);
			LeftPincher = new ModelRenderer(this);
			LeftPincher.func_78793_a(3.0F, 19.0F, -5.0F);
			// Pinchers turn 0.2618 rad (about 15°) on y and z, with the signs mirrored on the
			// right side; bone5 and bone7 inherit that turn as children.
			setRotationAngle(LeftPincher, 0.0F, 0.2618F, 0.2618F);
			LeftPincher.func_78784_a(43, 31).func_228303_a_(0.25F, -0.0341F, -0.933F, 7.0F, 2.0F, 2.0F, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(6.0F, 1.0F, -1.0F);
			LeftPincher.func_78792_a(bone5);
			bone5.func_78784_a(0, 31).func_228303_a_(-0.75F, -2.0341F, -7.933F, 4.0F, 3.0F, 8.0F, 0.0F, false);
			bone5.func_78784_a(40, 40).func_228303_a_(-1.75F, -2.0341F, -5.933F, 1.0F, 3.0F, 6.0F, 0.0F, false);
			RightPincher = new ModelRenderer(this);
			RightPincher.func_78793_a(-3.0F, 19.0F, -5.0F);
			setRotationAngle(RightPincher, 0.0F, -0.2618F, -0.2618F);
			RightPincher.func_78784_a(12, 42).func_228303_a_(-7.25F, -0.0341F, -0.933F, 7.0F, 2.0F, 2.0F, 0.0F, false);
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-6.0F, 1.0F, -1.0F);
			RightPincher.func_78792_a(bone7);
			bone7.func_78784_a(16, 23).func_228303_a_(-3.25F, -2.0341F, -7.933F, 4.0F, 3.0F, 8.0F, 0.0F, false);
			bone7.func_78784_a(0, 0).func_228303_a_(0.75F, -2.0341F, -5.933F, 1.0F, 3.0F, 6.0F, 0.0F, false);
			RightMiddleLeg = new ModelRenderer(this);
			// Each leg is a wrapper at (0, 24, 0) whose child holds the fixed tilt. The walk
			// animation turns only the wrapper, so the two rotations add up.
			RightMiddleLeg.func_78793_a(0.0F, 24.0F, 0.0F);
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-3.0F, -5.0F, 0.0F);
			RightMiddleLeg.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, 0.0873F, -0.3054F);
			// Each leg box is 13 long. Right legs run from x = -13.3007 to -0.3007 and left legs
			// from 0.3007 to 13.3007, so each pair mirrors about x = 0.
			bone10.func_78784_a(15, 19).func_228303_a_(-13.3007F, -0.0463F, -1.0F, 13.0F, 1.0F, 2.0F, 0.0F, false);
			LeftMiddleLeg = new ModelRenderer(this);
			LeftMiddleLeg.func_78793_a(0.0F, 24.0F, 0.0F);
			bone = new ModelRenderer(this);
			bone.func_78793_a(3.0F, -5.0F, 0.0F);
			LeftMiddleLeg.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, -0.0873F, 0.3054F);
			bone.func_78784_a(31, 0).func_228303_a_(0.3007F, -0.0463F, -1.0F, 13.0F, 1.0F, 2.0F, 0.0F, false);
			RightFrontLeg = new ModelRenderer(this);
			RightFrontLeg.func_78793_a(0.0F, 24.0F, 0.0F);
			// The right front leg has an extra level: bone3 sits at the wrapper's pivot with no
			// rotation and carries bone2, which holds the tilt.
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			RightFrontLeg.func_78792_a(bone3);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -5.0F, -2.0F);
			bone3.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.2182F, -0.3054F);
			bone2.func_78784_a(31, 12).func_228303_a_(-13.3007F, -0.0463F, -1.0F, 13.0F, 1.0F, 2.0F, 0.0F, false);
			RightBackLeg = new ModelRenderer(this);
			RightBackLeg.func_78793_a(0.0F, 24.0F, 0.0F);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-3.0F, -5.0F, 1.0F);
			RightBackLeg.func_78792_a(bone4);
			// Back legs fan out furthest, with 0.6109 rad (about 35°) yaw and 0.3491 (about 20°)
			// roll. Front legs use 0.2182 (12.5°) and 0.3054 (17.5°), and middle legs use 0.0873
			// (5°) yaw.
			setRotationAngle(bone4, 0.0F, 0.6109F, -0.3491F);
			bone4.func_78784_a(31, 3).func_228303_a_(-13.3007F, -0.0463F, -1.0F, 13.0F, 1.0F, 2.0F, 0.0F, false);
			LeftBackLeg = new ModelRenderer(this);
			LeftBackLeg.func_78793_a(0.0F, 24.0F, 0.0F);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(3.0F, -5.0F, 1.0F);
			LeftBackLeg.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, -0.6109F, 0.3491F);
			bone6.func_78784_a(31, 6).func_228303_a_(0.3007F, -0.0463F, -1.0F, 13.0F, 1.0F, 2.0F, 0.0F, false);
			LeftFrontLeg2 = new ModelRenderer(this);
			LeftFrontLeg2.func_78793_a(0.0F, 24.0F, 0.0F);
			LeftFrontLeg = new ModelRenderer(this);
			LeftFrontLeg.func_78793_a(3.0F, -5.0F, -2.0F);
			LeftFrontLeg2.func_78792_a(LeftFrontLeg);
			setRotationAngle(LeftFrontLeg, 0.0F, 0.2182F, 0.3054F);
			LeftFrontLeg.func_78784_a(31, 9).func_228303_a_(0.3007F, -0.0463F, -1.0F, 13.0F, 1.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only top-level parts are drawn here, and children follow their parents. The red,
			// green, blue and alpha arguments are not passed on.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftPincher.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightPincher.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightMiddleLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftMiddleLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFrontLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly, in radians. The walk animation later
			// overwrites only the y field of the leg wrappers, so these set values stay in place.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * netHeadYaw and headPitch arrive in degrees and are turned into radians. Dividing by 180/π
		 * maps 45 to about 0.785.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Yaw goes to the y rotation field and pitch to the x field, the same order
			// setRotationAngle uses.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The swing is written to the wrapper parts, whose own rotation is never set, so the
			// fixed tilt on their child parts survives. Every leg value is multiplied by
			// limbSwingAmount, so at limbSwingAmount = 0 all six legs rest at 0. The signs are + for
			// both front legs and the right back leg, and − for the other three.
			this.LeftFrontLeg2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.RightMiddleLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.LeftBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.RightFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.RightBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.LeftMiddleLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}
	}
}
