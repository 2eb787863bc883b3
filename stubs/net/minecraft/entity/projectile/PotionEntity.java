// Stand-in of the Minecraft 1.15.2 + Forge host API: a thrown potion.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PotionEntity extends Entity {
	public PotionEntity(World world, double x, double y, double z) {
		super(EntityType.field_200754_as, world);
		func_70107_b(x, y, z);
	}
}
