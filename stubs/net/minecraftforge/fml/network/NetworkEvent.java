// Stand-in of the Minecraft 1.15.2 + Forge host API: network events and the context a message handler gets.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
	}
}
