// Stand-in of the Minecraft 1.15.2 + Forge host API: a squid; its spawn rule is shared by water mobs.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class SquidEntity extends CreatureEntity {
	public SquidEntity(EntityType<? extends SquidEntity> type, World world) {
		super(type, world);
	}

	/** Water mobs spawn in water. */
	public static boolean func_223365_b(EntityType<SquidEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		return world.func_180495_p(pos).func_185904_a() == Material.field_151586_h;
	}
}
