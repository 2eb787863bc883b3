/*
 * Gives the entity from the map an EffectInstance of Effects.field_82731_v with duration 100 and
 * amplifier 0. Only the entity key is required, and an entity that is not a LivingEntity is
 * skipped without any message.
 */
package tld.sullysmod.modid.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class WitherMossMobplayerCollidesWithPlantProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WitherMossMobplayerCollidesWithPlantProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 100, 0));
	}
}
