// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends net.minecraftforge.registries.ForgeRegistryEntry<Block> implements net.minecraft.util.IItemProvider
{
    protected final StateContainer<Block, BlockState> field_176227_L;
    final Material material;
    final boolean blocksMovement;
    final float hardness;
    private final boolean ticksRandomly;
    private final Map<Map<IProperty<?>, Comparable<?>>, BlockState> states = new HashMap<Map<IProperty<?>, Comparable<?>>, BlockState>();
    private BlockState defaultState;

    public Block(Block.Properties properties)
    {
        this.material = properties.material;
        this.blocksMovement = properties.blocksMovement;
        this.hardness = properties.hardness;
        this.ticksRandomly = properties.ticksRandomly;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<Block, BlockState>();
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_206893_a(this::state);
        this.defaultState = this.field_176227_L.func_177621_b();
    }

    BlockState state(Map<IProperty<?>, Comparable<?>> values)
    {
        return this.states.computeIfAbsent(values, v -> new BlockState(this, v));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
    }

    protected final void func_180632_j(BlockState state)
    {
        this.defaultState = state;
    }

    public final BlockState func_176223_P()
    {
        return this.defaultState;
    }

    public boolean func_149653_t(BlockState state)
    {
        return this.ticksRandomly;
    }

    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type)
    {
        return state.func_224755_d(worldIn, pos, Direction.UP);
    }

    public BlockState func_196258_a(BlockItemUseContext context)
    {
        return this.func_176223_P();
    }

    public BlockState func_185499_a(BlockState state, Rotation rot)
    {
        return state;
    }

    public BlockState func_185471_a(BlockState state, Mirror mirror)
    {
        return state;
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
    {
        return ActionResultType.PASS;
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
    {
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn)
    {
    }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
    }

    public static class Properties
    {
        private final Material material;
        private boolean blocksMovement = true;
        private float hardness;
        private boolean ticksRandomly;

        private Properties(Material material)
        {
            this.material = material;
            this.blocksMovement = material.func_76230_c();
        }

        public static Block.Properties func_200945_a(Material material)
        {
            return new Block.Properties(material);
        }

        /**
         * The colour argument is dropped in this stub, while the game's Properties keeps it as the
         * block's map colour.
         */
        public static Block.Properties func_200949_a(Material material, MaterialColor color)
        {
            return new Block.Properties(material);
        }

        public Block.Properties func_200942_a()
        {
            this.blocksMovement = false;
            return this;
        }

        public Block.Properties func_200944_c()
        {
            this.ticksRandomly = true;
            return this;
        }

        /**
         * Resistance is ignored here, whereas the game stores it as blast resistance, so only
         * hardness reaches the block in this stub.
         */
        public Block.Properties func_200948_a(float hardness, float resistance)
        {
            this.hardness = hardness;
            return this;
        }

        public Block.Properties func_200943_b(float hardnessAndResistance)
        {
            this.hardness = hardnessAndResistance;
            return this;
        }

        /**
         * The light value is discarded in this stub, unlike the game, which keeps it so the block
         * gives off light.
         */
        public Block.Properties func_200951_a(int lightValue)
        {
            return this;
        }

        /**
         * The sound type is discarded here, whereas the game keeps it for the block's step, place
         * and break sounds.
         */
        public Block.Properties func_200947_a(SoundType sound)
        {
            return this;
        }

        public Block.Properties func_222380_e()
        {
            return this;
        }

        public Block.Properties func_226896_b_()
        {
            return this;
        }
    }
}
