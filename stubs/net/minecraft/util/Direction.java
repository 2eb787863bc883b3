// Stand-in of the Minecraft 1.15.2 + Forge host API: the six directions; the horizontal ones go clockwise south, west, north, east.
package net.minecraft.util;

public enum Direction {
	DOWN(-1), UP(-1), NORTH(2), SOUTH(0), WEST(1), EAST(3);

	private final int horizontalIndex;

	Direction(int horizontalIndex) {
		this.horizontalIndex = horizontalIndex;
	}

	public Direction func_176734_d() {
		switch (this) {
			case DOWN: return UP;
			case UP: return DOWN;
			case NORTH: return SOUTH;
			case SOUTH: return NORTH;
			case WEST: return EAST;
			default: return WEST;
		}
	}

	public int func_176736_b() {
		return horizontalIndex;
	}

	/** The horizontal direction of a yaw in degrees: 0 south, 90 west, 180 north, 270 east. */
	public static Direction func_176733_a(double yaw) {
		return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D) & 3);
	}

	public static Direction func_176731_b(int horizontalIndex) {
		for (Direction direction : values())
			if (direction.horizontalIndex == (horizontalIndex & 3))
				return direction;
		throw new IllegalArgumentException();
	}

	public Axis func_176740_k() {
		return this == DOWN || this == UP ? Axis.Y : this == NORTH || this == SOUTH ? Axis.Z : Axis.X;
	}

	public enum Axis {
		X, Y, Z
	}
}
