// Stand-in of the Minecraft 1.15.2 + Forge host API: the goal of running when hurt.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	public final CreatureEntity mob;
	public final double speed;

	public PanicGoal(CreatureEntity mob, double speed) {
		this.mob = mob;
		this.speed = speed;
	}
}
