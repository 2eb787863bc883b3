// Stand-in of the Minecraft 1.15.2 + Forge host API: one living entity's value of an attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	void func_111128_a(double baseValue);

	double func_111126_e();
}
