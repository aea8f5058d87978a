// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IProperty;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class BlockState
{
    private static final IFluidState WATER = tag -> tag == FluidTags.field_206959_a;
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values;

    BlockState(Block block, Map<IProperty<?>, Comparable<?>> values)
    {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c()
    {
        return this.block;
    }

    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
    {
        Comparable<?> value = this.values.get(property);
        if (value == null)
        {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value)
    {
        if (!this.values.containsKey(property) || !property.func_177700_c().contains(value))
        {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.block);
        }
        Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<IProperty<?>, Comparable<?>>(this.values);
        changed.put(property, value);
        return this.block.state(changed);
    }

    public BlockState func_185907_a(Rotation rot)
    {
        return this.block.func_185499_a(this, rot);
    }

    public Material func_185904_a()
    {
        return this.block.material;
    }

    public boolean func_196958_f()
    {
        return this.block == Blocks.field_150350_a;
    }

    public boolean isAir(IBlockReader worldIn, BlockPos pos)
    {
        return this.func_196958_f();
    }

    public float func_185887_b(IBlockReader worldIn, BlockPos pos)
    {
        return this.block.hardness;
    }

    // of this stand-in's blocks, only the chest keeps a tile entity
    public boolean hasTileEntity()
    {
        return this.block == Blocks.field_150486_ae;
    }

    public boolean canEntityDestroy(IBlockReader worldIn, BlockPos pos, Entity entity)
    {
        return !this.func_196958_f();
    }

    public IFluidState func_204520_s()
    {
        return this.block == Blocks.field_150355_j ? WATER : Fluids.field_204541_a.func_207188_f();
    }

    public VoxelShape func_196952_d(IBlockReader worldIn, BlockPos pos)
    {
        return new VoxelShape(!this.block.blocksMovement);
    }

    /**
     * This stub ignores the side and position and answers only from whether the block blocks
     * movement, while the game tests the matching face of the block's shape, so a slab, for one,
     * gives different answers by side.
     */
    public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction side)
    {
        return this.block.blocksMovement;
    }

    public boolean func_215682_a(IBlockReader worldIn, BlockPos pos, Entity entity)
    {
        return this.func_224755_d(worldIn, pos, Direction.UP);
    }

    @Override
    public String toString()
    {
        return this.block.getClass().getSimpleName() + this.values;
    }
}
