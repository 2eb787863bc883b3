// Stand-in of the Minecraft 1.15.2 + Forge host API: a tag of named values, only as a type.
package net.minecraft.nbt;

public class CompoundNBT {
}
