/*
 * Applies an effect to every PlayerEntity near the given point. It reads x, y, z and world from
 * the map. A missing key is printed to standard error and ends the method, so no player is
 * affected.
 */
package tld.sullysmod.modid.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class ScorpionPlayerCollidesWithThisEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ScorpionPlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ScorpionPlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ScorpionPlayerCollidesWithThisEntityProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScorpionPlayerCollidesWithThisEntityProcedure!");
			return;
		}
		// Each coordinate must be a boxed Double, or the cast throws ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The box reaches 2 blocks each way, so around (10, 64, 10) it spans 8 to 12 on every
		// axis; each player found there gets a new EffectInstance of duration 100 and amplifier 0,
		// and the loop does nothing if the box is empty.
		for (PlayerEntity player : world.func_217357_a(PlayerEntity.class, new AxisAlignedBB(x - 2, y - 2, z - 2, x + 2, y + 2, z + 2)))
			player.func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 0));
	}
}
