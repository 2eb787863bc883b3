// Stand-in of the Minecraft 1.15.2 + Forge host API: the goal of attacking the target in melee.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	public final CreatureEntity mob;
	public final double speed;
	public final boolean useLongMemory;

	public MeleeAttackGoal(CreatureEntity mob, double speed, boolean useLongMemory) {
		this.mob = mob;
		this.speed = speed;
		this.useLongMemory = useLongMemory;
	}
}
