// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class StructurePiece
{
    private final int componentType;

    protected StructurePiece(IStructurePieceType type, int componentType)
    {
        this.componentType = componentType;
    }

    public StructurePiece(IStructurePieceType type, CompoundNBT nbt)
    {
        this(type, nbt.func_74762_e("GD"));
    }

    public CompoundNBT write()
    {
        // Writes only GD and the subclass data, and the piece type is never kept. The game's write
        // also stores the piece id, BB and O.
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("GD", this.componentType);
        this.func_143011_b(nbt);
        return nbt;
    }

    protected abstract void func_143011_b(CompoundNBT nbt);

    public abstract boolean func_225577_a_(IWorld world, ChunkGenerator<?> generator, Random rand, MutableBoundingBox box, ChunkPos chunkPos);
}
