/*
 * Helpers that tests combine to build and drive a world. world() runs the same start step as
 * started(), then returns a newly constructed ServerWorld, so each call yields a separate world.
 * spawn and player construct an entity, hand it with coordinates to Actions.createEntity, and
 * return it for further use. tick and until advance the world, count queries it, and floor lays
 * blocks.
 */
package com.prisaria.minecraftmore;

import com.prisaria.minecraftmore.util.Actions;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;

import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertTrue;

// Test support: the mod started once through the stand-in's launcher, and a fresh server world per test.
public final class Game
{
    public static ServerWorld started()
    {
        return StandInLauncher.start();
    }

    public static ServerWorld world()
    {
        return world(DimensionType.field_223227_a_, Biomes.field_76772_c);
    }

    public static ServerWorld world(DimensionType type, Biome biome)
    {
        // The world returned by the start call is discarded; a new ServerWorld of the given
        // dimension and biome is returned instead.
        StandInLauncher.start();
        return new ServerWorld(type, biome);
    }

    public static <T extends Entity> T spawn(World world, EntityType<T> type, double x, double y, double z)
    {
        // The entity is built from its type for this world before Actions.createEntity receives
        // it. The same instance is returned so tests can keep acting on it.
        T entity = type.func_200721_a(world);
        Actions.createEntity(world, entity, x, y, z);
        return entity;
    }

    public static ServerPlayerEntity player(World world, double x, double y, double z)
    {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        Actions.createEntity(world, player, x, y, z);
        return player;
    }

    public static void tick(World world, int ticks)
    {
        // Ticks exactly ticks times; zero or a negative count ticks nothing.
        for (int i = 0; i < ticks; i++)
        {
            world.tick();
        }
    }

    public static void until(World world, int max, BooleanSupplier done)
    {
        // done is checked before each tick, so looping stops as soon as it holds, after at most
        // max ticks. The assertion rechecks done, so a condition met by the final tick still
        // passes. With max 0, only the current state counts.
        for (int i = 0; i < max && !done.getAsBoolean(); i++)
        {
            world.tick();
        }
        assertTrue(done.getAsBoolean(), "not within " + max + " ticks");
    }

    public static int count(World world, Class<? extends Entity> type)
    {
        return world.func_217357_a(type, null).size();
    }

    // an obsidian floor at height y, radius blocks out from the origin
    public static ServerWorld floor(ServerWorld world, int y, int radius)
    {
        // Covers a square of (2 × radius + 1)² columns centred on x = 0, z = 0. Radius 2 fills 25
        // positions from -2 to 2. A negative radius places nothing, and the same world is returned
        // for chaining.
        for (int x = -radius; x <= radius; x++)
        {
            for (int z = -radius; z <= radius; z++)
            {
                world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150343_Z.func_176223_P());
            }
        }
        return world;
    }
}
