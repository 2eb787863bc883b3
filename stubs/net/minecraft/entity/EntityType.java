// Stand-in of the Minecraft 1.15.2 + Forge host API: an entity type: its factory, client factory, classification and size.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<PlayerEntity> field_200729_aH = Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");
	/**
	 * Like the arrow and potion types below, this type is built with a factory that returns null,
	 * so creating one gives null here, while Minecraft's item, arrow and potion types construct
	 * the entity.
	 */
	public static final EntityType<ItemEntity> field_200765_E = Builder.<ItemEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("item");
	public static final EntityType<LightningBoltEntity> field_200728_aG = Builder.<LightningBoltEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.0F, 0.0F).func_206830_a("lightning_bolt");
	public static final EntityType<ArrowEntity> field_200790_d = Builder.<ArrowEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("arrow");
	public static final EntityType<PotionEntity> field_200754_as = Builder.<PotionEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("potion");
	private final IFactory<T> factory;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;
	private final EntityClassification classification;
	private final boolean immuneToFire;
	private final float width;
	private final float height;

	private EntityType(Builder<T> builder) {
		this.factory = builder.factory;
		this.clientFactory = builder.clientFactory;
		this.classification = builder.classification;
		this.immuneToFire = builder.immuneToFire;
		this.width = builder.width;
		this.height = builder.height;
	}

	/** Creates an entity of this type through its factory. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	/** Builds the client's copy from a spawn packet, through the custom client factory when there is one. */
	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, World world) {
		return clientFactory == null ? func_200721_a(world) : clientFactory.apply(packet, world);
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	public boolean func_220338_c() {
		return immuneToFire;
	}

	public float func_220333_h() {
		return width;
	}

	public float func_220334_j() {
		return height;
	}

	@Override
	public String toString() {
		return "EntityType{" + getRegistryName() + "}";
	}

	@FunctionalInterface
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;
		private boolean immuneToFire;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public static <T extends Entity> Builder<T> func_220319_a(EntityClassification classification) {
			return new Builder<>((type, world) -> null, classification);
		}

		/**
		 * Ignored in this stub, as are the tracking range and update interval below; Forge stores
		 * all three on the type for network tracking.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
			this.clientFactory = clientFactory;
			return this;
		}

		public Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(this);
		}
	}
}
