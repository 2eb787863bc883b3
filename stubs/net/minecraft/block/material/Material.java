// Stand-in of the Minecraft 1.15.2 + Forge host API: what a block is made of.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(MaterialColor.field_151660_b);
	public static final Material field_151577_b = new Material(MaterialColor.field_151661_c);
	public static final Material field_151575_d = new Material(MaterialColor.field_151663_o);
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m);
	public static final Material field_151586_h = new Material(MaterialColor.field_151662_n);
	public static final Material field_151585_k = new Material(MaterialColor.field_151669_i);
	public static final Material field_151580_n = new Material(MaterialColor.field_151659_e);
	public static final Material field_151592_s = new Material(MaterialColor.field_151660_b);
	/**
	 * Only the map colour is kept, while Minecraft's Material also records liquidity, solidity and
	 * push reaction.
	 */
	private final MaterialColor color;

	private Material(MaterialColor color) {
		this.color = color;
	}

	public MaterialColor func_151565_r() {
		return color;
	}
}
