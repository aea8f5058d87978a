// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext
{
    final World world;
    final PlayerEntity player;
    final ItemStack item;
    final BlockPos pos;

    public ItemUseContext(World world, PlayerEntity player, ItemStack item, BlockPos pos)
    {
        this.world = world;
        this.player = player;
        this.item = item;
        this.pos = pos;
    }
}
