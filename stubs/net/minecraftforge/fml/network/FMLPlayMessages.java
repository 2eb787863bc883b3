// Stand-in of the Minecraft 1.15.2 + Forge host API: Forge's play messages; SpawnEntity tells the client to build its copy of an entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final ResourceLocation typeId;
		private final double posX;
		private final double posY;
		private final double posZ;

		SpawnEntity(Entity entity) {
			this.typeId = entity.func_200600_R().getRegistryName();
			this.posX = entity.func_226277_ct_();
			this.posY = entity.func_226278_cu_();
			this.posZ = entity.func_226281_cx_();
		}

		/** What the client does with the packet: builds the entity through its type and adds it to the client world. */
		public static Entity handle(SpawnEntity message, World clientWorld) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(message.typeId);
			Entity entity = type.customClientSpawn(message, clientWorld);
			entity.func_70107_b(message.posX, message.posY, message.posZ);
			clientWorld.func_217376_c(entity);
			return entity;
		}
	}
}
