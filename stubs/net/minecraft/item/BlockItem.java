// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class BlockItem extends Item
{
    private final Block block;

    public BlockItem(Block blockIn, Item.Properties builder)
    {
        super(builder);
        this.block = blockIn;
        BLOCK_TO_ITEM.put(blockIn, this);
    }

    public Block func_179223_d()
    {
        return this.block;
    }

    public ActionResultType func_195939_a(ItemUseContext context)
    {
        // This stub always places on the block above the clicked one and checks nothing first,
        // whereas Minecraft places against the clicked face and fails when the spot can't take the
        // block.
        BlockPos pos = context.pos.func_177984_a();
        BlockState before = context.world.func_180495_p(pos);
        BlockState state = this.block.func_196258_a(new BlockItemUseContext(context.world, context.player, context.item, pos));
        context.world.func_175656_a(pos, state);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(context.world, pos, state)))
        {
            context.world.func_175656_a(pos, before);
            return ActionResultType.FAIL;
        }
        if (context.player == null || !context.player.field_71075_bZ.field_75098_d)
        {
            context.item.func_190918_g(1);
        }
        return ActionResultType.SUCCESS;
    }
}
