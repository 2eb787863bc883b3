// Stand-in of the Minecraft 1.15.2 + Forge host API: names the registry entry that the host puts into a static field.
package net.minecraftforge.registries;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectHolder {
	String value();
}
