// Stand-in of the Minecraft 1.15.2 + Forge host API: the physical side.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
