// Stand-in of the Minecraft 1.15.2 + Forge host API: a packet's bytes.
package net.minecraft.network;

public class PacketBuffer {
}
