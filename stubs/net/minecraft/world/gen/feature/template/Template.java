// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Template
{
    private final Map<BlockPos, BlockState> blocks;
    private final Map<BlockPos, String> dataMarkers;

    Template(Map<BlockPos, BlockState> blocks, Map<BlockPos, String> dataMarkers)
    {
        this.blocks = blocks;
        this.dataMarkers = dataMarkers;
    }

    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos)
    {
        int x = settings.mirror == Mirror.FRONT_BACK ? -pos.func_177958_n() : pos.func_177958_n();
        int z = settings.mirror == Mirror.LEFT_RIGHT ? -pos.func_177952_p() : pos.func_177952_p();
        // Rotates about the origin, whereas the game rotates about the settings' center offset.
        return new BlockPos(x, pos.func_177956_o(), z).func_190942_a(settings.rotation);
    }

    public Map<BlockPos, String> place(IWorld world, BlockPos origin, PlacementSettings settings)
    {
        for (Map.Entry<BlockPos, BlockState> block : this.blocks.entrySet())
        {
            // Unlike the game, this places no block entity data and no entities.
            world.func_180501_a(origin.func_177971_a(func_186266_a(settings, block.getKey())), block.getValue(), 2);
        }
        Map<BlockPos, String> placed = new HashMap<>();
        for (Map.Entry<BlockPos, String> marker : this.dataMarkers.entrySet())
        {
            placed.put(origin.func_177971_a(func_186266_a(settings, marker.getKey())), marker.getValue());
        }
        return placed;
    }
}
