// Stand-in of the Minecraft 1.15.2 + Forge host API: the sounds of a block.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185852_e = new SoundType();
	public static final SoundType field_222474_u = new SoundType();
}
