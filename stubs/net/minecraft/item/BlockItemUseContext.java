// Stand-in of the Minecraft 1.15.2 + Forge host API: a player using a block item on a position.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final ItemStack item;
	private final BlockPos pos;

	public BlockItemUseContext(World world, PlayerEntity player, ItemStack item, BlockPos pos) {
		this.world = world;
		this.player = player;
		this.item = item;
		this.pos = pos;
	}

	public World func_195991_k() {
		return world;
	}

	public BlockPos func_195995_a() {
		return pos;
	}

	public ItemStack func_195996_i() {
		return item;
	}

	/** The horizontal direction the placer looks in; north without a placer. */
	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : player.func_174811_aO();
	}
}
