// Stand-in of the Minecraft 1.15.2 + Forge host API: config of an ore feature.
package net.minecraft.world.gen.feature;

import java.util.function.Predicate;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
	public final FillerBlockType field_214643_b;
	public final BlockState field_202444_d;
	public final int field_202443_c;

	public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
		this.field_214643_b = target;
		this.field_202444_d = state;
		this.field_202443_c = size;
	}

	public static OreFeatureConfig func_214641_a(Dynamic<?> dynamic) {
		throw new UnsupportedOperationException("stand-in cannot deserialize");
	}

	public static final class FillerBlockType {
		public final Predicate<BlockState> predicate;

		private FillerBlockType(Predicate<BlockState> predicate) {
			this.predicate = predicate;
		}

		/**
		 * Names are ignored here; in Forge this call makes a new enum constant.
		 */
		public static FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) {
			return new FillerBlockType(predicate);
		}
	}
}
