/*
 * Registers a hostile swimming eel mob and its spawn egg, plus a client-side renderer and a
 * two-part model. initElements builds the entity type and hands suppliers to the shared element
 * lists. The constructor subscribes the instance to the mod event bus so registerModels can bind
 * the renderer to the type in the static field. CustomEntity pairs a custom swim controller with a
 * swimmer navigator, targets players, and passes its position and world to a separate procedure
 * when a player touches it. ModelElectricEel draws a body and a tail whose yaw follows limb swing.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;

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
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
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
import tld.sullysmod.modid.procedures.ElectricEelPlayerCollidesWithThisEntityProcedure;

@SullysModModElements.ModElement.Tag
public class ElectricEelEntity extends SullysModModElements.ModElement {
	/**
	 * Only initElements assigns this. The suppliers, the renderer registration and the packet
	 * constructor all read it, so it stays null until initElements has run.
	 */
	public static EntityType entity = null;
	public ElectricEelEntity(SullysModModElements instance) {
		super(instance, 190);
		// Subscribing here is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Hitbox is 0.7 wide by 0.8 high, tracked within 64 with updates every 3 ticks. The custom
		// client factory turns the spawn packet returned by func_213297_N into a CustomEntity on
		// the client.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 0.8f))
						.func_206830_a("electric_eel").setRegistryName("electric_eel");
		// Suppliers read the static field only when invoked, so they see the type assigned just
		// above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -5898459, -2028, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("electric_eel"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelElectricEel(), 0.2f) {
				{
					this.func_177094_a(new LayerRenderer(this) {
						public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, Entity entitylivingbaseIn,
								float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
							// This layer draws the same model a second time with a second texture.
							// It passes a fixed light value instead of packedLightIn, so this pass
							// does not follow the lighting at the eel's position.
							IVertexBuilder ivertexbuilder = bufferIn
									.getBuffer(RenderType.func_228652_i_(new ResourceLocation("sullys_mod:textures/electriceel_-_kopie.png")));
							this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
						}
					});
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("sullys_mod:textures/electriceel.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; the packet itself is not read, and the type comes from the
		 * static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Swim controller: drifts slightly upward in water and steers toward the move target
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					// Steering runs only while a move is requested and the navigator still holds a
					// path; otherwise the else branch zeroes speed.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// The vertical offset becomes the sine of the climb angle. For a target 3
						// east and 4 up, the distance is 5, so dy becomes 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Target yaw is atan2(dz, dx) converted to degrees minus 90. Each tick it
						// may change by at most 90 degrees from the current yaw, and the body yaw
						// is then copied from it.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed moves one eighth of the way each tick toward the controller's
						// speed factor times the attribute value. With a factor of 1 and the 0.3
						// set below, speed rises from 0 to 0.0375 after one tick.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical push is speed times dy times 0.1. At speed 0.3 in the example
						// above that is 0.3 × 0.8 × 0.1 = 0.024 per tick.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence. Target selectors use 1 and 3, and action goals use 2,
			// 4 and 5.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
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
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cod.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cod.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is refused outright, returning false before the superclass
			// can apply it.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// A fresh map is built on each collision, and the procedure receives the
				// coordinates and world only through these string keys.
				java.util.Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ElectricEelPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the entity already has it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered when absent, because the next line dereferences it
			// without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Placement is decided solely by this world query over a shape built from the current
			// bounding box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

	}
	public static class ModelElectricEel extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Tail;
		public ModelElectricEel() {
			// Texture atlas is 64 by 64; the offsets passed to func_78784_a index into it.
			field_78090_t = 64;
			field_78089_u = 64;
			Body = new ModelRenderer(this);
			// Body and Tail share this pivot. The body box runs 12 units toward negative z and the
			// tail toward positive z, so they meet at the pivot, and tail rotation hinges there.
			Body.func_78793_a(0.0F, 22.0F, 1.0F);
			Body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -12.0F, 3.0F, 4.0F, 12.0F, 0.0F, false);
			Body.func_78784_a(0, 15).func_228303_a_(0.0F, -5.0F, -11.0F, 0.0F, 10.0F, 11.0F, 0.0F, false);
			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 22.0F, 1.0F);
			Tail.func_78784_a(22, 22).func_228303_a_(-1.0F, -2.0F, 0.0F, 2.0F, 4.0F, 9.0F, 0.0F, false);
			Tail.func_78784_a(0, 1).func_228303_a_(0.0F, -5.0F, 0.0F, 0.0F, 10.0F, 15.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The colour arguments are ignored, so both parts render untinted.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Tail yaw is −cos(limbSwing) × limbSwingAmount. At limbSwing 0 and amount 0.5 it is
			// −0.5, and when the eel is still (amount 0) the tail stays straight.
			Tail.field_78796_g = -1.0f * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount * 1;
		}
	}
}
