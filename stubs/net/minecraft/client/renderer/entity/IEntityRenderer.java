// Stand-in of the Minecraft 1.15.2 + Forge host API: a renderer that owns a model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
	// model
	M func_217764_d();
}
