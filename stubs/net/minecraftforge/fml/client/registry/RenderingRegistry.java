// Stand-in of the Minecraft 1.15.2 + Forge host API: the renderer factory registered for each entity type.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> RENDERERS = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		RENDERERS.put(type, factory);
	}

	public static Map<EntityType<?>, IRenderFactory<?>> getEntityRenderers() {
		return RENDERERS;
	}
}
