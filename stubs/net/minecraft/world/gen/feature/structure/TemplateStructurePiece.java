// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature.structure;

import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

public abstract class TemplateStructurePiece extends StructurePiece
{
    protected BlockPos field_186178_c;
    private Template template;
    private PlacementSettings placeSettings;

    public TemplateStructurePiece(IStructurePieceType type, int componentType)
    {
        super(type, componentType);
    }

    public TemplateStructurePiece(IStructurePieceType type, CompoundNBT nbt)
    {
        super(type, nbt);
        this.field_186178_c = new BlockPos(nbt.func_74762_e("TPX"), nbt.func_74762_e("TPY"), nbt.func_74762_e("TPZ"));
    }

    protected void func_186173_a(Template template, BlockPos pos, PlacementSettings settings)
    {
        // Stores these three values only, whereas the game's setup also computes the piece's
        // bounding box from the template size.
        this.template = template;
        this.field_186178_c = pos;
        this.placeSettings = settings;
    }

    @Override
    protected void func_143011_b(CompoundNBT nbt)
    {
        nbt.func_74768_a("TPX", this.field_186178_c.func_177958_n());
        nbt.func_74768_a("TPY", this.field_186178_c.func_177956_o());
        nbt.func_74768_a("TPZ", this.field_186178_c.func_177952_p());
    }

    @Override
    public boolean func_225577_a_(IWorld world, ChunkGenerator<?> generator, Random rand, MutableBoundingBox box, ChunkPos chunkPos)
    {
        // Places the whole template whatever the box is, whereas the game limits block placement
        // to the box passed in.
        for (Map.Entry<BlockPos, String> marker : this.template.place(world, this.field_186178_c, this.placeSettings).entrySet())
        {
            this.func_186175_a(marker.getValue(), marker.getKey(), world, rand, box);
        }
        return true;
    }

    protected abstract void func_186175_a(String function, BlockPos pos, IWorld world, Random rand, MutableBoundingBox box);
}
