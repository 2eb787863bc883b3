// Stand-in of the Minecraft 1.15.2 + Forge host API: the server's world.
package net.minecraft.world.server;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
	public ServerWorld(DimensionType type) {
		super(type, false);
	}

	public void func_217468_a(LightningBoltEntity bolt) {
		func_217376_c(bolt);
	}
}
