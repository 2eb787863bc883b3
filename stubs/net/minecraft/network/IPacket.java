// Stand-in of the Minecraft 1.15.2 + Forge host API: a network packet.
package net.minecraft.network;

public interface IPacket<T> {
}
