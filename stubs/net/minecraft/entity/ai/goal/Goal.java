// Stand-in of the Minecraft 1.15.2 + Forge host API: a mob's goal.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
