// Stand-in of the Minecraft 1.15.2 + Forge host API: a mob's movement controller: where it is told to move, and how fast.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = Action.MOVE_TO;
	}

	public void func_75641_c() {
	}

	/** Turns an angle toward a target angle by at most the given step, in degrees. */
	protected float func_75639_a(float angle, float target, float maxStep) {
		float delta = ((target - angle) % 360.0F + 540.0F) % 360.0F - 180.0F;
		return angle + Math.max(-maxStep, Math.min(maxStep, delta));
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
