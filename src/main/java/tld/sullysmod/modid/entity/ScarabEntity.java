/*
 * Defines a desert monster that builds on the vanilla spider: its entity type and spawn egg, where
 * it spawns, its goals, attributes, drops and sounds, and a client-only model, renderer and glow
 * layer. The static entity field is the shared state: initElements fills it, and init,
 * registerModels, the spawn egg and the packet constructor all read it afterwards. The constructor
 * subscribes the element to the mod event bus, which is how registerModels receives
 * ModelRegistryEvent on the client. When rendering, the renderer draws ModelScarab with the base
 * texture, then GlowingLayer draws the same model again with a second texture.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import tld.sullysmod.modid.SullysModModElements;
import tld.sullysmod.modid.item.ScarabEyeItem;

@SullysModModElements.ModElement.Tag
public class ScarabEntity extends SullysModModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it earlier gets null rather than
	 * the scarab type.
	 */
	public static EntityType entity = null;
	public ScarabEntity(SullysModModElements instance) {
		super(instance, 30);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 control how far away and how often the server
		// syncs this entity to clients, and the client factory lets a client build it from the
		// spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c()
				.func_220321_a(1f, 1f)).func_206830_a("scarab")
				.setRegistryName("scarab");
		// Suppliers are stored rather than values, so the registries read entity only when they
		// run, after this assignment.
		elements.entities.add(() -> entity);
		// The egg uses the same registry name as the entity and is tied to the type built just
		// above, so it needs that assignment to have happened first.
		elements.items.add(() -> new SpawnEggItem(entity, -12432274, -10027162, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("scarab"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but only the one whose key equals "desert" (the
		// default "minecraft" namespace) gets a spawn entry; all others skip to the next one.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 5 with groups of 1 to 8 is added to the MONSTER list, the same category the
			// type was built with.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 8));
		}
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, with MonsterEntity's check
		// deciding whether a spot is allowed.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds the type to the dungeon spawner pool with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The third argument, 0.5f, is the shadow size, and the same ModelScarab instance is used
		// for every scarab drawn.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelScarab(), 0.5f) {
			{
				// Runs in an instance initializer so the glow layer is attached as the renderer is
				// built, before any frame is drawn.
				this.func_177094_a(new GlowingLayer<>(this));
			}
			@Override
			public ResourceLocation func_110775_a(Entity entity) {
				// Every scarab uses one fixed texture; the glow texture is chosen separately in
				// GlowingLayer.
				return new ResourceLocation("sullys_mod:textures/scarab.png");
			}
		});
	}
	/**
	 * Inherits the spider's behaviour and overrides goals, drops, sounds, one damage check and
	 * attributes.
	 */
	public static class CustomEntity extends SpiderEntity {
		/**
		 * The packet is ignored; the client instance is built from the static type, so entity must
		 * already be set when spawn packets arrive.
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
			// The superclass goals are added first, and the ones below are added alongside them
			// rather than replacing them; a lower number means a higher priority.
			super.func_184651_r();
			// Priorities 1, 2 and 4 go to field_70715_bh, and the rest go to field_70714_bg.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, AnimalEntity.class, true, false));
			// Speed 1.2 while closing on a target, compared with 1 for the walking goals below.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(7, new FollowMobGoal(this, 1, 10, 5));
			this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(9, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(10, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Always exactly one ScarabEyeItem, whatever the looting level or recentlyHitIn.
			this.func_199701_a_(new ItemStack(ScarabEyeItem.item, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id on every call, so renaming a sound in the registry
			// means changing these strings.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:scarabambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:scarabhurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:scarabdeath"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this single source is turned away with false before the superclass sees
			// it, and every other source goes through unchanged.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are only set if they already exist, so a missing one is
			// skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered if it is missing, so the set on the next line never
			// reads null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// For example, with the superclass not adding it, the null branch creates it, and it
			// then gets 3.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			
		}
	}

	/**
	 * Ten parts are each placed at a pivot, rotated in radians and given one textured box; all are
	 * drawn in one fixed order.
	 */
	public static class ModelScarab extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer RightWingShell;
		private final ModelRenderer LeftWingShell;
		private final ModelRenderer RightBackLeg;
		private final ModelRenderer LeftBackLeg;
		private final ModelRenderer RightMiddleLeg;
		private final ModelRenderer LeftMiddleLeg;
		private final ModelRenderer RightFrontLeg;
		private final ModelRenderer LeftFrontLeg;

		public ModelScarab() {
			// Texture offsets such as (26, 26) and (46, 23) below are read from a 128 by 128
			// image, so the texture file must match these sizes.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			// Pivot first, then rotation, then the box; the box corners are relative to the pivot,
			// so moving the pivot moves the whole part.
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// For example, -0.0873 radians is about -5 degrees, a slight tilt of the body.
			setRotationAngle(Body, -0.0873F, 0.0F, 0.0F);
			Body.func_78784_a(2, 2).func_228303_a_(-5.0F, -7.9962F, -8.0872F, 10.0F, 5.0F, 13.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 18.0F, -8.0F);
			setRotationAngle(Head, 0.2618F, 0.0F, 0.0F);
			Head.func_78784_a(0, 39).func_228303_a_(-3.0F, -1.9659F, -3.7412F, 6.0F, 4.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.9659F, -2.7412F, 2.0F, 4.0F, 0.0F, 0.0F, false);
			Head.func_78784_a(4, 0).func_228303_a_(1.0F, -5.9659F, -2.7412F, 2.0F, 4.0F, 0.0F, 0.0F, false);

			RightWingShell = new ModelRenderer(this);
			RightWingShell.func_78793_a(-3.0F, 18.0F, -8.0F);
			RightWingShell.func_78784_a(26, 26).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 5.0F, 14.0F, 0.0F, false);

			LeftWingShell = new ModelRenderer(this);
			LeftWingShell.func_78793_a(3.0F, 18.0F, -7.0F);
			LeftWingShell.func_78784_a(0, 20).func_228303_a_(-3.0F, -3.0F, -1.0F, 6.0F, 5.0F, 14.0F, 0.0F, false);

			RightBackLeg = new ModelRenderer(this);
			RightBackLeg.func_78793_a(-5.0F, 22.0F, 0.0F);
			// Left and right legs mirror each other: their y and z angles have opposite signs, and
			// their box x runs from -7.6538 to 1.3462 on the right and from -1.3462 to 7.6538 on
			// the left.
			setRotationAngle(RightBackLeg, -0.5236F, 0.6109F, -0.4363F);
			RightBackLeg.func_78784_a(26, 23).func_228303_a_(-7.6538F, -1.9061F, -1.2432F, 9.0F, 1.0F, 2.0F, 0.0F, false);

			LeftBackLeg = new ModelRenderer(this);
			LeftBackLeg.func_78793_a(5.0F, 22.0F, 0.0F);
			setRotationAngle(LeftBackLeg, -0.5236F, -0.6109F, 0.4363F);
			LeftBackLeg.func_78784_a(26, 20).func_228303_a_(-1.3462F, -1.9061F, -1.2432F, 9.0F, 1.0F, 2.0F, 0.0F, false);

			RightMiddleLeg = new ModelRenderer(this);
			RightMiddleLeg.func_78793_a(-4.0F, 21.0F, -3.0F);
			setRotationAngle(RightMiddleLeg, -0.0873F, 0.0F, -0.4363F);
			RightMiddleLeg.func_78784_a(46, 23).func_228303_a_(-6.5774F, -0.9901F, -0.0828F, 7.0F, 1.0F, 1.0F, 0.0F, false);

			LeftMiddleLeg = new ModelRenderer(this);
			LeftMiddleLeg.func_78793_a(4.0F, 21.0F, -3.0F);
			setRotationAngle(LeftMiddleLeg, -0.0873F, 0.0F, 0.4363F);
			LeftMiddleLeg.func_78784_a(46, 20).func_228303_a_(-0.4226F, -0.9901F, -0.0828F, 7.0F, 1.0F, 1.0F, 0.0F, false);

			RightFrontLeg = new ModelRenderer(this);
			RightFrontLeg.func_78793_a(-4.0F, 21.0F, -4.0F);
			setRotationAngle(RightFrontLeg, 0.3491F, -0.3491F, -0.4363F);
			RightFrontLeg.func_78784_a(36, 45).func_228303_a_(-6.6029F, -0.9011F, -0.8258F, 7.0F, 1.0F, 1.0F, 0.0F, false);

			LeftFrontLeg = new ModelRenderer(this);
			LeftFrontLeg.func_78793_a(4.0F, 21.0F, -4.0F);
			setRotationAngle(LeftFrontLeg, 0.3491F, 0.3491F, 0.4363F);
			LeftFrontLeg.func_78784_a(20, 45).func_228303_a_(-0.3971F, -0.9011F, -0.8258F, 7.0F, 1.0F, 1.0F, 0.0F,
					false);
		}

		/**
		 * Each part is drawn with the same matrix stack, light and overlay values.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightWingShell.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftWingShell.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightMiddleLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftMiddleLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three angles at once; the constructor uses it to set starting poses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Runs before drawing and overwrites the y angle of the head and of each leg, so the y
		 * angles given in the constructor only last until the first call.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Legs swing on the cosine of limbSwing, scaled by limbSwingAmount; the -1 and 1 factors
			// put front and back legs in opposite phase to the middle pair.
			this.LeftBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RightBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// 180/π is degrees per radian, so a head turn of 90 becomes about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Head pitch uses the same degrees-to-radians conversion as the yaw above.
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// For example, with limbSwing 0 and limbSwingAmount 0.5 the cosine is 1, so the front
			// and back legs get -0.5 and the middle legs get 0.5.
			this.RightFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RightMiddleLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftMiddleLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	/**
	 * Draws a second pass of the parent renderer's model on top, using its own texture.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// A new buffer is fetched for the glow texture on each call, so this pass does not
			// draw into the base texture's buffer.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("sullys_mod:textures/scarab_-_glow.png")));
			// rendered at full brightness so the layer glows
			this.<net.minecraft.client.renderer.entity.model.EntityModel<T>>func_215332_c()
					.func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f,
							1.0f, 1.0f);
		}
	}
}
