// Stand-in of the Minecraft 1.15.2 + Forge host API: a bee.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BeeEntity extends AnimalEntity {
	public BeeEntity(EntityType<? extends BeeEntity> type, World world) {
		super(type, world);
	}
}
