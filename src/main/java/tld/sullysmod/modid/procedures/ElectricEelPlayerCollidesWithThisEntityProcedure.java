/*
 * Strikes a lightning bolt at the coordinates taken from the map. It needs x, y, z and world. Any
 * missing key prints its name to standard error and returns early, and nothing happens at all
 * unless the world is a ServerWorld.
 */
package tld.sullysmod.modid.procedures;

import java.util.Map;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ElectricEelPlayerCollidesWithThisEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ElectricEelPlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ElectricEelPlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ElectricEelPlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ElectricEelPlayerCollidesWithThisEntityProcedure!");
			return;
		}
		// Coordinates must arrive as boxed Double values, or these casts throw ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// (int) truncates toward zero, so x = -3.7 becomes -3 and 3.7 becomes 3, which can shift
		// the bolt one block from the entity on the negative side; false is passed as the last
		// constructor argument.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world, (int) x, (int) y, (int) z, false));
	}
}
