// Stand-in of the Minecraft 1.15.2 + Forge host API: a fluid, only as a type.
package net.minecraft.fluid;

public abstract class Fluid {
}
