/*
 * Swaps the entity from the map for a new ScarabEntity.CustomEntity at x, y, z. All five keys must
 * be present: entity, x, y, z and world. The checks run in that order, and the first missing key
 * is printed to standard error and stops the method before anything changes.
 */
package tld.sullysmod.modid.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import tld.sullysmod.modid.entity.ScarabEntity;

public class Flyingscarab2PlayerCollidesWithThisEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Flyingscarab2PlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Flyingscarab2PlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Flyingscarab2PlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Flyingscarab2PlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Flyingscarab2PlayerCollidesWithThisEntityProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// The new entity takes its type from ScarabEntity.entity and is positioned with
			// func_70012_b, with 0 for the two trailing arguments, before it goes to
			// world.func_217376_c.
			Entity entityToSpawn = new ScarabEntity.CustomEntity(ScarabEntity.entity, world);
			entityToSpawn.func_70012_b(x, y, z, 0, 0);
			world.func_217376_c(entityToSpawn);
			// func_70106_y is called on the triggering entity only after its replacement has been
			// handed to the world, and only while field_72995_K is false.
			entity.func_70106_y();
		}
	}
}
