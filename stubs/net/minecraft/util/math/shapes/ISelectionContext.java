// Stand-in of the Minecraft 1.15.2 + Forge host API: what a shape is asked for.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
	static ISelectionContext func_216377_a() {
		return new ISelectionContext() {
		};
	}
}
