/*
 * Checks two conditions on the world at the given position and, when both hold, calls
 * func_70015_d(8) on the entity from the map. It needs entity, x, y, z and world. The first
 * missing key is printed to standard error and stops the method.
 */
package tld.sullysmod.modid.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TrollOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TrollOnEntityTickUpdateProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TrollOnEntityTickUpdateProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TrollOnEntityTickUpdateProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TrollOnEntityTickUpdateProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TrollOnEntityTickUpdateProcedure!");
			return;
		}
		// The casts require the entity to be an Entity and the coordinates to be boxed Double
		// values.
		Entity entity = (Entity) dependencies.get("entity");
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Both world checks must be true; the BlockPos uses truncated coordinates, so (5.9, 70.2,
		// -1.5) becomes (5, 70, -1), and each call that passes again calls func_70015_d with 8.
		if (world.func_72935_r() && world.func_226660_f_(new BlockPos((int) x, (int) y, (int) z)))
			entity.func_70015_d(8);
	}
}
