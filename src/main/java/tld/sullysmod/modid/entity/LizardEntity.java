/*
 * Defines a small passive lizard mob: its entity type and spawn egg, where it naturally spawns,
 * its AI and attributes, and its client-side model and renderer. The constructor puts the element
 * on the mod event bus. initElements stores the built type in the static entity field. init and
 * the renderer registration both read that field, so initElements has to run before either of
 * them. The nested CustomEntity supplies the server and network behaviour, and ModelLizard
 * supplies the geometry that the anonymous MobRenderer draws.
 */
package tld.sullysmod.modid.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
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
public class LizardEntity extends SullysModModElements.ModElement {
	/**
	 * Static so the nested entity constructors, spawn setup and renderer can all reach the single
	 * built type; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public LizardEntity(SullysModModElements instance) {
        super(instance, 208);
        // Registering this instance on the mod bus is what lets registerModels below receive
        // ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The builder is given CustomEntity::new twice: once as the normal factory and once as the
        // custom client factory, which takes the spawn packet produced by func_213297_N.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.4f).func_206830_a("lizard")
                .setRegistryName("lizard");
        // Suppliers are added rather than values, so the registry reads entity only when it calls
        // them.
        elements.entities.add(() -> entity);
        // The egg lambda reads entity when invoked, not when added, so it sees the type assigned
        // just above.
        elements.items.add(() -> new SpawnEggItem(entity, -13395712, -13382656, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                .setRegistryName("lizard"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    	// Every registered biome is checked, and only those whose key equals one of the five names
    	// below gain a spawn entry; ResourceLocation without a namespace uses the minecraft
    	// namespace.
    	for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
        		boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
                biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
                biomeCriteria = true;
		    if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
                biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
                biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
                biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// SpawnListEntry takes weight 11 with minimum and maximum group size 1, so lizards
			// appear singly.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 11, 1, 1));
     }
		// The placement predicate compares the material of the block at a position derived from
		// pos against one Material constant, and also requires a value read at pos to be greater
		// than 8; both must hold.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8);
		});
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
	        // Each render uses a fresh anonymous MobRenderer wrapping a new ModelLizard, with 0.1f
	        // passed as the third argument.
	        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
	            return new MobRenderer(renderManager, new ModelLizard(), 0.1f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The same texture is returned for every lizard, whatever the entity's state.
                    return new ResourceLocation("sullys_mod:textures/lizard.png");
	                }
	            };
	        });
	    }

	    public static class CustomEntity extends CreatureEntity {
	        /**
	         * Client-side path: the packet is not read, and the static type is used instead, so
	         * entity must already be set on the client.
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
	            // Uses Forge's spawning packet, which the client turns back into an entity through
	            // the custom client factory set in initElements.
	            return NetworkHooks.getEntitySpawningPacket(this);
	        }

	        @Override
	        protected void func_184651_r() {
	            // The goals from super are kept, and these are added after them.
	            super.func_184651_r();
	            // The integer with each goal orders it: avoiding players comes first, then
	            // avoiding other mobs, panic, wandering, looking around, and swimming last. In
	            // AvoidEntityGoal, 6 is the avoid distance and 1 and 1.2 are the far and near
	            // speed multipliers.
	            this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, PlayerEntity.class, 6, 1, 1.2));
	            this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, MobEntity.class, 6, 1, 1.2));
	            this.field_70714_bg.func_75776_a(3, new PanicGoal(this, 1.2));
	            this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.0));
	            this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
	            this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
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
	            // Sounds are looked up by registry name on every call rather than cached.
	            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	        }

	        @Override
	        public SoundEvent func_184615_bR() {
	            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	        }

	        @Override
	        protected void func_110147_ax() {
	            super.func_110147_ax();
	            // The first three attributes are set only when the lookup returns a value.
	            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
	                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
	            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
					this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
	            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
					this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
	            // This last attribute is registered through func_110140_aT when the lookup returns
	            // null, and the next line then sets it to 3 with no null check.
	            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
					this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
	        }
	    }

	/**
	 * Seven separate parts with no parent links, each given its own fixed position and box in the
	 * constructor, then posed each frame by func_225597_a_.
	 */
	public static class ModelLizard extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer tail;
		private final ModelRenderer head;
		private final ModelRenderer rightleg;
		private final ModelRenderer leftleg;
		private final ModelRenderer rightfrontleg;
		private final ModelRenderer leftfrontleg;
		public ModelLizard() {
			field_78090_t = 32;
			field_78089_u = 32;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 22.0F, 0.0F);
			// Each part's box offsets are relative to the point set on the line before, so moving
			// that point moves the whole part.
			body.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.0F, -3.0F, 2.0F, 3.0F, 6.0F, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 21.0F, 3.0F);
			tail.func_78784_a(0, 2).func_228303_a_(0.0F, -1.0F, 0.0F, 0.0F, 3.0F, 7.0F, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 21.0F, -3.0F);
			head.func_78784_a(10, 0).func_228303_a_(-1.5F, -1.3F, -3.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-1.0F, 21.0F, 1.0F);
			// The legs come in mirrored pairs: each right leg is rotated +0.3054 on the third axis
			// and each left leg -0.3054.
			setRotationAngle(rightleg, 0.0F, 0.0F, 0.3054F);
			rightleg.func_78784_a(0, 12).func_228303_a_(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(1.0F, 21.0F, 1.0F);
			setRotationAngle(leftleg, 0.0F, 0.0F, -0.3054F);
			leftleg.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			rightfrontleg = new ModelRenderer(this);
			rightfrontleg.func_78793_a(-1.0F, 22.0F, -2.0F);
			setRotationAngle(rightfrontleg, 0.0F, 0.0F, 0.3054F);
			rightfrontleg.func_78784_a(8, 12).func_228303_a_(-0.3007F, 0.0463F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			leftfrontleg = new ModelRenderer(this);
			leftfrontleg.func_78793_a(1.0F, 22.0F, -2.0F);
			setRotationAngle(leftfrontleg, 0.0F, 0.0F, -0.3054F);
			leftfrontleg.func_78784_a(4, 12).func_228303_a_(-0.6993F, 0.0463F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightfrontleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftfrontleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes x, y and z straight into the part's three angle fields, replacing any earlier
		 * pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/π gives radians: a netHeadYaw of 90 gives about 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Diagonal legs share a sign: the left front and right back legs get
			// +f(limbSwing)*limbSwingAmount and the other two get the negative. With f = 0.5 and
			// an amount of 0.8, one pair swings to +0.4 while the other swings to -0.4. The *1f
			// factors change nothing.
			leftfrontleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// The tail takes the negative term on a different angle field from the legs, so it
			// sways sideways while they swing.
			tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			rightfrontleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
		}
	}
}
