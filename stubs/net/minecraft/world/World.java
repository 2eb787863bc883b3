// Stand-in of the Minecraft 1.15.2 + Forge host API: a world holding block states by position, its entities, the time of day, one light level and its dimension.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World implements IWorld {
	/** True on the client. */
	public final boolean field_72995_K;
	private final Dimension dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<SoundEvent> playedSounds = new ArrayList<>();
	private long dayTime;
	private int light = 15;

	public World(DimensionType type, boolean isRemote) {
		this.dimension = new Dimension(type);
		this.field_72995_K = isRemote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and neighbours get no updates; Minecraft also returns false for a
		// position outside the build height.
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)).map(e -> (T) e)
				.collect(Collectors.toList());
	}

	public void func_72877_b(long time) {
		this.dayTime = time;
	}

	/** Day is the first half of each 24000-tick day. */
	public boolean func_72935_r() {
		// Decided by the time alone here; Minecraft decides by how much sky light is subtracted.
		return Math.floorMod(dayTime, 24000L) < 12000L;
	}

	public void setLightLevel(int light) {
		this.light = light;
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(0, light - amount);
	}

	/** The sky is seen from a position when no block above it is solid. */
	@Override
	public boolean func_226660_f_(BlockPos pos) {
		return blocks.entrySet().stream().noneMatch(e -> e.getKey().func_177958_n() == pos.func_177958_n() && e.getKey().func_177952_p() == pos.func_177952_p()
				&& e.getKey().func_177956_o() > pos.func_177956_o() && e.getValue().func_185904_a() != Material.field_151579_a);
	}

	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		return entities.stream().noneMatch(e -> e != entity && !e.field_70128_L && e.func_174813_aQ().func_72326_a(shape.func_197752_a()));
	}

	public void playSound(Entity entity, SoundEvent sound, float volume, float pitch) {
		playedSounds.add(sound);
	}

	public List<SoundEvent> getPlayedSounds() {
		return playedSounds;
	}
}
