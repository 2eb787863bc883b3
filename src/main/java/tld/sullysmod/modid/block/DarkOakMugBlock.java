/*
 * Registers a dark oak mug block that faces one of several directions, and its item, as a mod
 * element, and sets the block's render layer on the client. The block supplier runs first. The
 * item supplier and clientLoad both read the static block field, which Forge fills through
 * @ObjectHolder only after registration, so they depend on that order. CustomBlock keeps FACING in
 * its state, sets it when placed, keeps it under rotation and mirroring, and drops itself whenever
 * the loot list comes back empty.
 */
package tld.sullysmod.modid.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import tld.sullysmod.modid.SullysModModElements;

@SullysModModElements.ModElement.Tag
public class DarkOakMugBlock extends SullysModModElements.ModElement {
	@ObjectHolder("sullys_mod:dark_oak_mug")
	public static final Block block = null;
	public DarkOakMugBlock(SullysModModElements instance) {
		super(instance, 210);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The static block field is read only when this supplier runs. That happens after the
		// block above has been registered and injected, or getRegistryName would fail on null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client side only; it uses the injected block, so it must run after registration.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * The property object is shared with HorizontalBlock, so it accepts the same set of
		 * values.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.6f, 5f).func_200951_a(0)
					.func_226896_b_());
			// This works because func_206840_a below has already been run by the superclass
			// constructor, putting FACING into the state container. NORTH is the facing of the
			// default state before any placement.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("dark_oak_mug");
		}
	
			@Override
			public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
				return false;
			}
			@Override
			public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
				return true;
			}
		@Override
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// All four cases use the same corner values, only in a different order: 0.3 and 0.7 on
			// each horizontal axis and 0.0 up to 0.45. Any facing other than NORTH, WEST or EAST
			// goes to default.
			switch (state.func_177229_b(FACING)) {
				case NORTH: return VoxelShapes.func_197873_a(0.7 , 0.0 , 0.7 , 0.3 , 0.45 , 0.3);
				case WEST: return VoxelShapes.func_197873_a(0.7 , 0.0 , 0.3 , 0.3 , 0.45 , 0.7);
				case EAST: return VoxelShapes.func_197873_a(0.3 , 0.0 , 0.7 , 0.7 , 0.45 , 0.3);
				default: return VoxelShapes.func_197873_a(0.3 , 0.0 , 0.3 , 0.7 , 0.45 , 0.7);
			}
        }
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The stored facing is turned by the rotation and written into a copy of the state, so
			// the shape switch reads the new facing.
			return state.func_206870_a(FACING, rot.func_185831_a (state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The current facing goes through the mirror, and the state builds its mirrored
			// version from the result.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state but overwrites FACING with a direction derived from
			// the use context, so the constructor's NORTH does not carry over into a placed mug.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns one fixed value for every state, position and face.
			return 2;
		}
		
	    @Override
	    public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
	        return MaterialColor.field_151663_o;
	    }
	    
	    @SuppressWarnings("deprecation")
		@Override
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			// Mob pathfinding always treats the mug as walkable, whatever its facing.
			return PathNodeType.WALKABLE;
		}
	    
	    @Override
	    public PushReaction func_149656_h(BlockState state) {
	        // The block is destroyed, not moved, when a piston pushes it.
	        return PushReaction.DESTROY;
	    }
	    
	    @Override
		public List<ItemStack> func_220076_a (BlockState state, LootContext.Builder builder) {
			// A non-empty loot table result is returned unchanged. Only an empty one falls back to
			// a single mug, so a loot table that yields nothing still drops one mug when the block
			// is broken.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
