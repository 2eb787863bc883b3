// Stand-in of the Minecraft 1.15.2 + Forge host API: the goal of wandering on land.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends Goal {
	public final CreatureEntity mob;
	public final double speed;

	public WaterAvoidingRandomWalkingGoal(CreatureEntity mob, double speed) {
		this.mob = mob;
		this.speed = speed;
	}
}
