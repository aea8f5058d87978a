// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext
{
    public BlockItemUseContext(World world, PlayerEntity player, ItemStack item, BlockPos pos)
    {
        super(world, player, item, pos);
    }

    public Direction func_196010_d()
    {
        Vec3d look = this.player.func_70676_i(1.0F);
        double x = Math.abs(look.field_72450_a);
        double y = Math.abs(look.field_72448_b);
        double z = Math.abs(look.field_72449_c);
        if (y >= x && y >= z)
        {
            return look.field_72448_b > 0 ? Direction.UP : Direction.DOWN;
        }
        if (x >= z)
        {
            return look.field_72450_a > 0 ? Direction.EAST : Direction.WEST;
        }
        return look.field_72449_c > 0 ? Direction.SOUTH : Direction.NORTH;
    }
}
