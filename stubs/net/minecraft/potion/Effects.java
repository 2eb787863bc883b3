// Stand-in of the Minecraft 1.15.2 + Forge host API: the vanilla effects the mod uses.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76436_u = new Effect("poison");
	public static final Effect field_82731_v = new Effect("wither");
	public static final Effect field_76443_y = new Effect("saturation");
}
