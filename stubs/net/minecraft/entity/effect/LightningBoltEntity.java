// Stand-in of the Minecraft 1.15.2 + Forge host API: a lightning bolt.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
	public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
		super(EntityType.field_200728_aG, world);
		func_70107_b(x, y, z);
	}
}
