package com.prisaria.minecraftmore.entities.mobs;

import com.prisaria.minecraftmore.Game;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

// Test support: a world with an obsidian floor at y 63 (and a roof, so that no sky is seen) and seeded mobs.
final class Mobs
{
    static ServerWorld floored(ServerWorld world, int roofY)
    {
        for (int x = -12; x <= 12; x++)
        {
            for (int z = -12; z <= 12; z++)
            {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150343_Z.func_176223_P());
                if (roofY > 0)
                {
                    world.func_175656_a(new BlockPos(x, roofY, z), Blocks.field_150343_Z.func_176223_P());
                }
            }
        }
        return world;
    }

    static ServerWorld floored(int roofY)
    {
        return floored(Game.world(), roofY);
    }

    static <T extends Entity> T spawn(World world, EntityType<T> type, double x, double z)
    {
        T entity = Game.spawn(world, type, x, 64, z);
        entity.func_70681_au().setSeed(7L);
        return entity;
    }
}
