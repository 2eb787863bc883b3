/*
 * Defines a troll mob and registers it: initElements builds the EntityType and a spawn egg into
 * the shared element lists, and on the client registerModels binds a MobRenderer that draws
 * Modeltroll. CustomEntity extends IronGolemEntity and adds its own goals, sounds and attribute
 * values. After each update it hands its position and world to TrollOnEntityTickUpdateProcedure.
 * The static entity field links these parts: it stays null until initElements runs, and the
 * suppliers, the packet constructor and the renderer registration all read it, so initElements
 * must come first.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import tld.sullysmod.modid.SullysModModElements;
import tld.sullysmod.modid.procedures.TrollOnEntityTickUpdateProcedure;

@SullysModModElements.ModElement.Tag
public class TrollEntity extends SullysModModElements.ModElement {
	public static EntityType entity = null;
	public TrollEntity(SullysModModElements instance) {
		super(instance, 188);
		// Registers this instance on the mod event bus so that registerModels, marked
		// @SubscribeEvent, receives the ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Creates a MONSTER type from CustomEntity::new with a tracking range of 64, an update
		// interval of 3 and the 0.6 by 2.4 pair given to func_220321_a. The id "troll" is used for
		// func_206830_a and as the registry name; setCustomClientFactory routes client spawns
		// through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3)

				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2.4f)).func_206830_a("troll").setRegistryName("troll");
		// Both suppliers read the static field when they are called, so the spawn egg wraps the
		// type assigned just above; the two negative ints are the egg colours.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -11773594, -11061206, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("troll"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each factory call builds its own Modeltroll, with 0.5 as the MobRenderer shadow size;
		// the texture override ignores its argument, so every troll uses the same image.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modeltroll(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("sullys_mod:textures/troll.png");
				}
			};
		});
	}
	public static class CustomEntity extends IronGolemEntity {
		/**
		 * Ignores the packet and delegates with the static type, which is still null if
		 * initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client can build the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The IronGolemEntity setup runs first, so these goals are added alongside whatever it
			// registers. Target goals go to field_70715_bh and action goals to field_70714_bg; the
			// first argument of each call is that goal's priority.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, BabyWitherEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 0.8));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so the result is whatever IronGolemEntity does with these arguments.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by its sullys_mod id in the Forge registry on every call;
			// the hurt sound ignores its DamageSource, so all damage plays the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:trollambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:trollhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sullys_mod:trolldeath"));
		}

		@Override
		public void func_70030_z() {
			// The superclass runs first, so the procedure sees the state left by the normal
			// update.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static EntityType field, so the map's "entity" entry is this
			// mob and not its type.
			Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				TrollOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// Base values 0.2, 10 and 0 are applied only to attributes already present.
			// field_111264_e is registered when missing, so its base of 3 is always set and the
			// last call cannot hit a null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class Modeltroll extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer body;
		private final ModelRenderer bone5;
		private final ModelRenderer Rightleg;
		private final ModelRenderer Leftleg;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;

		public Modeltroll() {
			field_78090_t = 150;
			field_78089_u = 150;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -3.0F, -1.0F);
			head.func_78784_a(20, 20).func_228303_a_(-4.0F, -7.0F, -6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			// bone2 and bone3 are attached to head, and bone5 to body, so they move with their
			// parent and are drawn through it; this is why the render method lists six parts.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 30.0F, -1.0F);
			head.func_78792_a(bone2);
			bone2.func_78784_a(42, 14).func_228303_a_(-4.0F, -34.0F, -6.0F, 8.0F, 5.0F, 1.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 30.0F, -1.0F);
			head.func_78792_a(bone3);
			bone3.func_78784_a(0, 0).func_228303_a_(-1.0F, -34.0F, -7.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 3.0F, 4.0F);
			// Angles are in radians, as the degree conversion in func_225597_a_ shows: 0.3491 is
			// about 20 degrees, -0.2618 about -15, and 0.0873 about 5.
			setRotationAngle(body, 0.3491F, 0.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, -7.8871F, -6.2275F, 8.0F, 12.0F, 8.0F, -0.01F, false);

			bone5 = new ModelRenderer(this);
			// This pivot is relative to body, so bone5 inherits body's 20-degree tilt on top of
			// its own -15, a net tilt of about 5 degrees.
			bone5.func_78793_a(0.0F, 4.6757F, -1.9272F);
			body.func_78792_a(bone5);
			setRotationAngle(bone5, -0.2618F, 0.0F, 0.0F);
			bone5.func_78784_a(24, 44).func_228303_a_(-3.0F, -1.9699F, -4.5924F, 6.0F, 7.0F, 8.0F, 0.3F, false);

			Rightleg = new ModelRenderer(this);
			// The legs mirror each other, with pivots at x -3 and 3 and z angles of equal size and
			// opposite sign.
			Rightleg.func_78793_a(-3.0F, 10.0F, 2.0F);
			setRotationAngle(Rightleg, 0.0F, 0.0F, 0.0873F);
			Rightleg.func_78784_a(0, 68).func_228303_a_(-1.0F, -1.0F, -2.0F, 3.0F, 15.0F, 4.0F, 0.0F, false);

			Leftleg = new ModelRenderer(this);
			Leftleg.func_78793_a(3.0F, 10.0F, 2.0F);
			setRotationAngle(Leftleg, 0.0F, 0.0F, -0.0873F);
			Leftleg.func_78784_a(0, 24).func_228303_a_(-2.0F, -1.0F, -2.0F, 3.0F, 15.0F, 4.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-4.0F, -1.0F, 0.0F);
			setRotationAngle(RightArm, -0.0873F, 0.0F, 0.0873F);
			// Both boxes belong to one part: a 10-high upper box and an 11-high lower box starting
			// 10 further down, so they swing together as one limb.
			RightArm.func_78784_a(0, 43).func_228303_a_(-3.0765F, -2.0386F, -2.0985F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			RightArm.func_78784_a(47, 31).func_228303_a_(-4.0765F, 7.9614F, -2.0985F, 4.0F, 11.0F, 5.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(4.0F, -1.0F, 0.0F);
			setRotationAngle(LeftArm, -0.0873F, 0.0F, -0.0873F);
			LeftArm.func_78784_a(14, 68).func_228303_a_(0.0765F, -2.0386F, -2.0985F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			LeftArm.func_78784_a(14, 36).func_228303_a_(0.0765F, 7.9614F, -2.0985F, 4.0F, 11.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians, so a netHeadYaw of 90 gives 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs share one argument with opposite signs, so their x angles are always equal
			// and opposite. The arms use 0.6662 times limbSwing, and the right arm's argument is
			// shifted by π. Every angle scales with limbSwingAmount, so it is 0 when that is 0,
			// and these lines replace the -0.0873 x angle set on the arms in the constructor.
			this.Leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.Rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
