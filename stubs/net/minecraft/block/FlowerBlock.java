// Stand-in of the Minecraft 1.15.2 + Forge host API: a flower, with the effect of the stew made from it.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	public FlowerBlock(Effect effect, int effectDuration, Properties properties) {
		super(properties);
	}
}
