// Stand-in of the Minecraft 1.15.2 + Forge host API: the goal of fleeing from entities of a class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	public final CreatureEntity mob;
	public final Class<T> classToAvoid;
	public final float avoidDistance;
	public final double farSpeed;
	public final double nearSpeed;

	public AvoidEntityGoal(CreatureEntity mob, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
		this.mob = mob;
		this.classToAvoid = classToAvoid;
		this.avoidDistance = avoidDistance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
	}
}
