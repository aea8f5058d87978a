// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.tileentity;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public abstract class LockableLootTileEntity extends TileEntity
{
    /**
     * Only stored; the game later fills the inventory from this table and seed.
     */
    private ResourceLocation lootTable;
    private long lootTableSeed;

    public static void func_195479_a(IBlockReader reader, Random rand, BlockPos pos, ResourceLocation lootTable)
    {
        TileEntity tileentity = reader.func_175625_s(pos);
        if (tileentity instanceof LockableLootTileEntity)
        {
            ((LockableLootTileEntity) tileentity).func_189404_a(lootTable, rand.nextLong());
        }
    }

    public void func_189404_a(ResourceLocation lootTable, long seed)
    {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }
}
