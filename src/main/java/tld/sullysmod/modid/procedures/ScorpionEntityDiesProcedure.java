/*
 * Spawns one item at the coordinates given in the map, using keys x, y, z and world. A missing key
 * prints its name to standard error and returns before the world is touched.
 */
package tld.sullysmod.modid.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class ScorpionEntityDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ScorpionEntityDiesProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ScorpionEntityDiesProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ScorpionEntityDiesProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScorpionEntityDiesProcedure!");
			return;
		}
		// These casts require boxed Double coordinates; an Integer value throws ClassCastException
		// here rather than converting.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// Builds a stack of one Items.field_151070_bp and spawns it only when
			// world.field_72995_K is false.
			ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Items.field_151070_bp, 1));
			world.func_217376_c(entityToSpawn);
		}
	}
}
