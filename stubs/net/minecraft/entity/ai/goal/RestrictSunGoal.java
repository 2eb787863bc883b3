// Stand-in of the Minecraft 1.15.2 + Forge host API: the goal of keeping out of the sun.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RestrictSunGoal extends Goal {
	public final CreatureEntity mob;

	public RestrictSunGoal(CreatureEntity mob) {
		this.mob = mob;
	}
}
