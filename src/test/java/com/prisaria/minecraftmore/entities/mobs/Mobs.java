package com.prisaria.minecraftmore.entities.mobs;

import com.prisaria.minecraftmore.Game;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

// Test support: a world with an obsidian floor at y 63 (and a roof, so that no sky is seen) and seeded mobs.
final class Mobs
{
    static ServerWorld floored(ServerWorld world, int roofY)
    {
        // The floor and roof use the same extent. roofY 0, or any value not above zero, leaves the
        // sky open.
        Game.floor(world, 63, 12);
        return roofY > 0 ? Game.floor(world, roofY, 12) : world;
    }

    static ServerWorld floored(int roofY)
    {
        return floored(Game.world(), roofY);
    }

    static <T extends Entity> T spawn(World world, EntityType<T> type, double x, double z)
    {
        T entity = Game.spawn(world, type, x, 64, z);
        // A fixed seed per entity makes random choices the same on every run.
        entity.func_70681_au().setSeed(7L);
        return entity;
    }
}
