// Stand-in of the Minecraft 1.15.2 + Forge host API: a block patch feature; places the provided state at the position.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature(Function<Dynamic<?>, ? extends BlockClusterFeatureConfig> configFactory) {
		super(configFactory);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
		config.blockPlacer.func_225567_a_(world, pos, config.stateProvider.func_225574_a_(rand, pos), rand);
		return true;
	}
}
