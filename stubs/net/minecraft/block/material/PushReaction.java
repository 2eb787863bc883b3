// Stand-in of the Minecraft 1.15.2 + Forge host API: how a block reacts to a piston.
package net.minecraft.block.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
