// Stand-in of the Minecraft 1.15.2 + Forge host API: the goal of targeting what hurt the mob; it may call mobs of the given classes for help.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public final CreatureEntity mob;
	public final Class<?>[] excludedReinforcementTypes;
	public Class<?>[] reinforcementTypes = new Class<?>[0];

	public HurtByTargetGoal(CreatureEntity mob, Class<?>... excludedReinforcementTypes) {
		this.mob = mob;
		this.excludedReinforcementTypes = excludedReinforcementTypes;
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		this.reinforcementTypes = reinforcementTypes;
		return this;
	}
}
