// Stand-in of the Minecraft 1.15.2 + Forge host API: a property whose values are directions.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction> {
	private final String name;
	private final List<Direction> allowed;

	/**
	 * Accepts no allowed values, unlike the game's enum properties, which throw.
	 */
	protected DirectionProperty(String name, Direction... allowed) {
		this.name = name;
		this.allowed = Arrays.asList(allowed);
	}

	public static DirectionProperty func_196962_a(String name, Direction... allowed) {
		return new DirectionProperty(name, allowed);
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<Direction> func_177700_c() {
		return allowed;
	}
}
