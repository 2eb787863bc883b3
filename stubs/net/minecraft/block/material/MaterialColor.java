// Stand-in of the Minecraft 1.15.2 + Forge host API: a map colour.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor();
	public static final MaterialColor field_151661_c = new MaterialColor();
	public static final MaterialColor field_151659_e = new MaterialColor();
	public static final MaterialColor field_151669_i = new MaterialColor();
	public static final MaterialColor field_151665_m = new MaterialColor();
	public static final MaterialColor field_151662_n = new MaterialColor();
	public static final MaterialColor field_151663_o = new MaterialColor();
	public static final MaterialColor field_151655_K = new MaterialColor();
	/**
	 * Carries no colour value or index, unlike Minecraft's MaterialColor.
	 */
	private MaterialColor() {
	}
}
