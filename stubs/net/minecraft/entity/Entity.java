// Stand-in of the Minecraft 1.15.2 + Forge host API: an entity: its type, world, position, motion, fire and removal.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	/** True once the entity is removed from its world. */
	public boolean field_70128_L;
	private final EntityType<?> type;
	private double x;
	private double y;
	private double z;
	private Vec3d motion = Vec3d.field_186680_a;
	private int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public float func_213311_cf() {
		return type.func_220333_h();
	}

	public float func_213302_cg() {
		return type.func_220334_j();
	}

	public AxisAlignedBB func_174813_aQ() {
		double half = func_213311_cf() / 2.0D;
		return new AxisAlignedBB(x - half, y, z - half, x + half, y + func_213302_cg(), z + half);
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	/** Sets the entity on fire for the given seconds, unless it already burns longer. */
	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Only counts fire down by one tick, with no damage, while Minecraft's base tick also hurts a
	 * burning entity every second and handles water, lava and portals.
	 */
	public void func_70030_z() {
		if (fireTicks > 0)
			fireTicks--;
	}

	/**
	 * Only the water tag can be true here, tested by the block material at eye height, while
	 * Minecraft checks the fluid state there against any tag.
	 */
	public boolean func_208600_a(Tag<Fluid> tag) {
		return tag == FluidTags.field_206959_a
				&& field_70170_p.func_180495_p(new BlockPos(x, y + func_213302_cg() * 0.85F, z)).func_185904_a() == Material.field_151586_h;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.playSound(this, sound, volume, pitch);
	}

	/** Drops the stack as an item entity at this entity's position; an empty stack drops nothing. */
	public ItemEntity func_199701_a_(ItemStack stack) {
		if (stack.func_190926_b())
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public IPacket<?> func_213297_N() {
		return null;
	}
}
