/*
 * Static helpers shared by the test classes. overworld() loads the mod before it builds a world,
 * spawn() places a new entity, and all() and drops() search a fixed cube around the origin.
 */
package tld.sullysmod.modid;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.FMLLauncher;

/** Loads the mod once, the way the launcher does, and acts as the host would in the tests. */
public final class Host {
	private Host() {
	}

	public static SullysModMod mod() {
		try {
			// Any exception from loading is rethrown as an AssertionError, so a broken load fails
			// the calling test with its cause attached.
			return (SullysModMod) FMLLauncher.launch();
		} catch (Exception e) {
			throw new AssertionError("The mod failed to load", e);
		}
	}

	public static ServerWorld overworld() {
		// The mod is loaded first, so a world is only built after the registry events have run;
		// each call returns a new world.
		mod();
		return new ServerWorld(DimensionType.field_223227_a_);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> T spawn(EntityType<?> type, World world, double x, double y, double z) {
		// The cast to T is unchecked; a mismatched T only fails later, at the caller, with a
		// ClassCastException.
		T entity = (T) type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	public static <T extends Entity> List<T> all(World world, Class<T> type) {
		// Only entities inside -1000 to 1000 on each axis are found; anything beyond that is
		// missed.
		return world.func_217357_a(type, new AxisAlignedBB(-1000, -1000, -1000, 1000, 1000, 1000));
	}

	public static List<Item> drops(World world) {
		// Each ItemEntity is mapped to the Item reached through func_92059_d and func_77973_b, so
		// duplicates stay in the list.
		return all(world, ItemEntity.class).stream().map(e -> e.func_92059_d().func_77973_b()).collect(Collectors.toList());
	}
}
