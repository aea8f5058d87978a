// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Cancelable;

public class BlockEvent extends net.minecraftforge.eventbus.api.Event
{
    private final IWorld world;
    private final BlockPos pos;

    public BlockEvent(IWorld world, BlockPos pos)
    {
        this.world = world;
        this.pos = pos;
    }

    public IWorld getWorld()
    {
        return world;
    }

    public BlockPos getPos()
    {
        return pos;
    }

    @Cancelable
    public static class EntityPlaceEvent extends BlockEvent
    {
        private final BlockState placedBlock;

        /**
         * Forge's event also carries the placing entity and a block snapshot; this keeps only the
         * placed state.
         */
        public EntityPlaceEvent(IWorld world, BlockPos pos, BlockState placedBlock)
        {
            super(world, pos);
            this.placedBlock = placedBlock;
        }

        public BlockState getPlacedBlock()
        {
            return placedBlock;
        }
    }
}
