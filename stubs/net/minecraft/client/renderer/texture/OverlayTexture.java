// Stand-in of the Minecraft 1.15.2 + Forge host API: overlay texture constants.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	// no overlay
	public static final int field_229196_a_ = 655360;
}
