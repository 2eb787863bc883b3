// Stand-in of the Minecraft 1.15.2 + Forge host API: reads a world: blocks, light, sky and entity room.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

public interface IWorldReader extends IBlockReader {
	/** The light at a position, less the given amount. */
	int func_226659_b_(BlockPos pos, int amount);

	boolean func_226660_f_(BlockPos pos);

	/** Whether no entity but the given one is in the shape. */
	boolean func_195585_a(Entity entity, VoxelShape shape);
}
