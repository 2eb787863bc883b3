// Stand-in of the Minecraft 1.15.2 + Forge host API: a channel that keeps its messages by id.
package net.minecraftforge.fml.network.simple;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Only records each message class by id; the encoder, decoder and handler are ignored, whereas
 * Forge's channel uses them to send and handle messages.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final String version;
	private final Map<Integer, Class<?>> messages = new TreeMap<>();

	public SimpleChannel(ResourceLocation name, String version) {
		this.name = name;
		this.version = version;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (messages.putIfAbsent(index, messageType) != null)
			throw new IllegalArgumentException("Message id " + index + " is taken on " + name + " (version " + version + ")");
	}

	public Map<Integer, Class<?>> getMessages() {
		return messages;
	}
}
