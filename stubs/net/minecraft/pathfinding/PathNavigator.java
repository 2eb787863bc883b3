// Stand-in of the Minecraft 1.15.2 + Forge host API: a mob's path navigator; it has a path while it moves to a target.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	private BlockPos target;

	public PathNavigator(MobEntity mob, World world) {
		this.field_75515_a = mob;
		this.field_75513_b = world;
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.target = new BlockPos(x, y, z);
		field_75515_a.func_70605_aq().func_75642_a(x, y, z, speed);
		return true;
	}

	public boolean func_75500_f() {
		return target == null;
	}
}
