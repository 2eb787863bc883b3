// Stand-in of the Minecraft 1.15.2 + Forge host API: a player using a block item on a position.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final PlayerEntity player;

	public BlockItemUseContext(World world, PlayerEntity player, ItemStack item, BlockPos pos) {
		this.player = player;
	}

	/** The horizontal direction the placer looks in; north without a placer. */
	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : player.func_174811_aO();
	}
}
