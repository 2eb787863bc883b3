// Stand-in of the Minecraft 1.15.2 + Forge host API: a map colour.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
	public static final MaterialColor field_151661_c = new MaterialColor(1, 8368696);
	public static final MaterialColor field_151659_e = new MaterialColor(3, 13092807);
	public static final MaterialColor field_151669_i = new MaterialColor(7, 31744);
	public static final MaterialColor field_151665_m = new MaterialColor(11, 7368816);
	public static final MaterialColor field_151662_n = new MaterialColor(12, 4210943);
	public static final MaterialColor field_151663_o = new MaterialColor(13, 9402184);
	public static final MaterialColor field_151655_K = new MaterialColor(35, 1644825);
	public final int field_76290_q;
	public final int field_76291_p;

	private MaterialColor(int index, int color) {
		this.field_76290_q = index;
		this.field_76291_p = color;
	}
}
