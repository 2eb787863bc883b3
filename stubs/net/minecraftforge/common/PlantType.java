// Stand-in of the Minecraft 1.15.2 + Forge host API: the kind of ground a plant needs.
package net.minecraftforge.common;

public enum PlantType {
	Plains, Desert, Beach, Cave, Water, Nether, Crop
}
