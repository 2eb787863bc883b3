// Stand-in of the Minecraft 1.15.2 + Forge host API: serialized data, used only as a type.
package com.mojang.datafixers;

public class Dynamic<T> {
}
