// Stand-in of the Minecraft 1.15.2 + Forge host API: a potion effect type.
package net.minecraft.potion;

public class Effect {
	private final String name;

	public Effect(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
