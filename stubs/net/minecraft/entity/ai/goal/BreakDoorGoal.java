// Stand-in of the Minecraft 1.15.2 + Forge host API: the goal of breaking doors at the difficulties the predicate allows.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

public class BreakDoorGoal extends Goal {
	public final MobEntity mob;
	public final Predicate<Difficulty> difficultyPredicate;

	public BreakDoorGoal(MobEntity mob, Predicate<Difficulty> difficultyPredicate) {
		this.mob = mob;
		this.difficultyPredicate = difficultyPredicate;
	}
}
