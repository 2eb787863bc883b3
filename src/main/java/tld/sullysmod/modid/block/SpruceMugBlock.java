/*
 * Defines a directional spruce mug block that stores a horizontal facing, with its block item and
 * a client render layer. FACING is registered in the state builder, set to NORTH by default and
 * taken from the use context on placement. The rotate and mirror overrides keep it in step, and
 * the outline shape is chosen from it. Fixed overrides give the block constant flammability, map
 * colour, mob path type and push reaction, plus the usual drop fallback.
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
public class SpruceMugBlock extends SullysModModElements.ModElement {
	@ObjectHolder("sullys_mod:spruce_mug")
	public static final Block block = null;
	public SpruceMugBlock(SullysModModElements instance) {
		super(instance, 219);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, and it reads the block holder, so the block must already be registered when
		// client setup runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses the property object from HorizontalBlock rather than creating a new one, so these
		 * states carry the same facing property that class uses.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.6f, 5f).func_200951_a(0).func_226896_b_());
			// Works only because func_206840_a below adds FACING to the state container built
			// during the superclass constructor; without that, setting FACING here would fail.
			func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("spruce_mug");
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
			// Picks the shape from the facing; SOUTH has no case of its own and falls to the
			// default branch.
			switch (state.func_177229_b(FACING)) {
				default :
					return VoxelShapes.func_197873_a(0.3, 0, 0.3, 0.7, 0.55, 0.7);
				case WEST :
					return VoxelShapes.func_197873_a(0.7, 0, 0.3, 0.3, 0.55, 0.7);
				case EAST :
					return VoxelShapes.func_197873_a(0.3, 0, 0.7, 0.7, 0.55, 0.3);
				case NORTH :
					return VoxelShapes.func_197873_a(0.7, 0, 0.7, 0.3, 0.55, 0.3);

			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without registering FACING here, every read or write of FACING in this class would
			// fail, including the default state and placement.
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes under rotation; its new value is the rotation applied to the
			// current facing, so a NORTH mug turned once clockwise reads EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@SuppressWarnings("deprecation")
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Each placed mug takes its facing from the placement context, so the NORTH default is
			// used only where no placement sets it.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// The same flammability of 2 for every face and every position.
			return 2;
		}

		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151663_o;
		}

		@Override
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			return PathNodeType.WALKABLE;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// When pushed by a piston, the block is destroyed instead of moved.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Falls back to one mug only when the loot table returns nothing.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
