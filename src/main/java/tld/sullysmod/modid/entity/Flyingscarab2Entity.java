/*
 * Defines a hostile desert mob built on the spider entity, with its spawn egg, natural and dungeon
 * spawning, model, renderer and a second glow-textured render pass. The constructor hooks this
 * element onto the mod event bus, initElements builds the static EntityType, and init and
 * registerModels then read that field, so both must run after initElements. CustomEntity adds
 * targeting and movement goals, attribute values, sounds, an extra drop and a collision callback
 * on top of the spider behaviour. The renderer draws ModelScarab once with the main texture and
 * once more through GlowingLayer with the glow texture.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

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
import tld.sullysmod.modid.item.FlyingScarabEyeItem;
import tld.sullysmod.modid.procedures.Flyingscarab2PlayerCollidesWithThisEntityProcedure;

/**
 * The value 33 passed to the superclass constructor is this element's sort id within
 * SullysModModElements.
 */
@SullysModModElements.ModElement.Tag
public class Flyingscarab2Entity extends SullysModModElements.ModElement {
	/**
	 * Stays null until initElements runs, and the spawn egg supplier, init, registerModels and the
	 * packet constructor of CustomEntity all read it, so none of them may run before initElements.
	 */
	public static EntityType entity = null;
	public Flyingscarab2Entity(SullysModModElements instance) {
		super(instance, 33);
		// Registering this instance on the mod event bus is what delivers ModelRegistryEvent to
		// registerModels; without it no renderer would be attached on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 control how far away and how often clients get
		// updates, and the custom client factory routes client-side creation through the packet
		// constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c()
						.func_220321_a(1f, 0.9f)).func_206830_a("flyingscarab_2")
				.setRegistryName("flyingscarab_2");
		// A supplier is queued rather than the value, so the registry reads the field only when it
		// registers, after the assignment above.
		elements.entities.add(() -> entity);
		// The egg shares the registry path "flyingscarab_2" with the entity and takes two colour
		// ints plus an item group.
		elements.items.add(() -> new SpawnEggItem(entity, -12432274, -52429, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("flyingscarab_2"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and only the one whose key equals "desert" (default
		// namespace) gets a monster spawn entry with weight 5 and group size 1 to 8.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 8));
		}
		// Natural spawns must stand on the ground below the motion-blocking, no-leaves heightmap
		// and pass the MonsterEntity spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds the entity to dungeon spawners with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer uses a 0.5 shadow size and returns the same main texture for every entity.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelScarab(), 0.5f) {
					{
						// An instance initializer runs after the MobRenderer constructor, so the
						// glow layer is attached to this renderer before its first frame.
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sullys_mod:textures/flyingscarab.png");
					}
				});
	}
	/**
	 * Spider subclass whose overrides change goals, attributes, sounds, drops, damage handling and
	 * player collision.
	 */
	public static class CustomEntity extends SpiderEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are unused; the type comes from the static field, so this only
			// works after initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the spider's own goals; the ones below are added alongside
			// them, and in a goal selector a lower number wins.
			super.func_184651_r();
			// Players are listed as targets before animals, so the player target goal has the
			// higher priority.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, AnimalEntity.class, true, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(4,
					(new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new FollowMobGoal(this, 1, 10, 5));
			this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the inherited drops, one FlyingScarabEyeItem is always added, whatever the
			// looting level or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(FlyingScarabEyeItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up again in the sound registry by its name, and the hurt
			// and death sounds below work the same way.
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
		protected void func_110147_ax() {
			// Super runs first so the inherited attributes exist; base values then become 0.3, 10
			// and 0, and finally 3 for attack damage.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage is registered here when missing, so the set below always finds it. The
			// other three attributes above are only set if already present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only this exact DamageSource instance is compared by identity and refused by
			// returning false; all other sources go to the spider logic.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Super keeps the default push behaviour, then the procedure receives a map whose
			// string keys "entity", "x", "y", "z" and "world" it reads, so renaming a key breaks
			// it; the colliding player is not put in the map.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			Flyingscarab2PlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Ten parts, each a root with no children, so render must draw every one of them itself.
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
			// The 128 by 128 texture size must match the image for the UV offsets below to line
			// up.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(Body, -0.0873F, 0.0F, 0.0F);
			// UV offset (2, 2) then a 10 by 5 by 13 box placed relative to the rotation point set
			// above.
			Body.func_78784_a(2, 2).func_228303_a_(-5.0F, -7.9962F, -8.0872F, 10.0F, 5.0F, 13.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 18.0F, -8.0F);
			setRotationAngle(Head, 0.2618F, 0.0F, 0.0F);
			Head.func_78784_a(0, 39).func_228303_a_(-3.0F, -1.9659F, -3.7412F, 6.0F, 4.0F, 4.0F, 0.0F, false);
			// This box and the next have depth 0, so each renders as a flat quad.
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
			// Left and right legs mirror each other: the X of the rotation point is negated and
			// the y and z angles flip sign.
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
			LeftFrontLeg.func_78784_a(20, 45).func_228303_a_(-0.3971F, -0.9011F, -0.8258F, 7.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The colour arguments are ignored, so every part draws with the given light and
			// overlay only.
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
		 * Angles are in radians and overwrite any earlier rotation on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Legs swing by cos(limbSwing)·limbSwingAmount, so they stay still when limbSwingAmount is
			// 0. Both back and both front legs use the opposite sign to the middle pair, which puts
			// them out of phase.
			this.LeftBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.RightBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so netHeadYaw 90 gives about 1.571;
			// the pitch line likewise overwrites the 0.2618 set in the constructor.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.RightFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.RightMiddleLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.LeftMiddleLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.LeftFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;

		}
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Each call asks the buffer for a render type bound to the glow texture, so this pass
			// gets its own vertex buffer apart from the main one.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("sullys_mod:textures/flyingscarab_-_glow.png")));
			// Passing 1f colours has no effect here because ModelScarab's render ignores them;
			// only the fixed light value and the default overlay are used.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1f, 1f,
					1f, 1f);
		}
	}
}
