// Stand-in of the Minecraft 1.15.2 + Forge host API: an ore feature; places the ore at the position when the target accepts it.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		if (!config.field_214643_b.predicate.test(world.func_180495_p(pos)))
			return false;
		world.func_180501_a(pos, config.field_202444_d, 2);
		return true;
	}
}
