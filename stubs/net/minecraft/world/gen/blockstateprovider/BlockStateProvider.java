// Stand-in of the Minecraft 1.15.2 + Forge host API: gives a block state for a position.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public abstract class BlockStateProvider {
	public abstract BlockState func_225574_a_(Random rand, BlockPos pos);
}
