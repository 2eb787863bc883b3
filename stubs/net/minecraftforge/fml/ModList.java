// Stand-in of the Minecraft 1.15.2 + Forge host API: the list of loaded mod files.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModFileInfo> files = new ArrayList<>();

	public static ModList get() {
		return INSTANCE;
	}

	public void add(ModFileInfo file) {
		files.add(file);
	}

	public ModFileInfo getModFileById(String modId) {
		return files.stream().filter(f -> f.getModId().equals(modId)).findFirst().orElse(null);
	}
}
