// Stand-in of the Minecraft 1.15.2 + Forge host API: an attribute of living entities.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double func_111110_b();
}
