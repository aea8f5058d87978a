/*
 * Tests whether several mod mobs pass their natural and spawner spawn checks under set light and
 * sky conditions. A roof at 70 gives darkness with no sky, and roof 0 gives open sky in daytime.
 * night gives open sky after 13000 ticks. canSpawn creates the mob at the origin just above the
 * floor and asks that mob whether it may spawn there for the given reason. Each check uses a fresh
 * world, so no state from an earlier case leaks in.
 */
package com.prisaria.minecraftmore.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.init.CustomEntities;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

public class SpawnRulesTest
{
    static boolean canSpawn(ServerWorld world, EntityType<? extends MobEntity> type, SpawnReason reason)
    {
        // The mob stands at y 64, directly above the floor block at 63 that some tests replace.
        return Game.spawn(world, type, 0, 64, 0).func_213380_a(world, reason);
    }

    static ServerWorld night(ServerWorld world)
    {
        // Advances a fresh world by 13000 ticks so the check runs at night.
        Game.tick(world, 13000);
        return world;
    }

    @Test
    public void darkDwellersSpawnAtLowLightOnSolidGround()
    {
        Game.started();
        List<EntityType<? extends MobEntity>> types = Arrays.asList(CustomEntities.WRAITH.get(), CustomEntities.ELITE_WRAITH.get(), CustomEntities.SUMMONER.get(), CustomEntities.CORRUPTED_ENDERMAN.get());
        for (EntityType<? extends MobEntity> type : types)
        {
            // Each dark dweller may spawn under a roof or at night. It may not spawn in open
            // daylight, or when the block beneath it is leaves.
            assertTrue(canSpawn(Mobs.floored(70), type, SpawnReason.NATURAL), type.toString());
            assertTrue(canSpawn(night(Mobs.floored(0)), type, SpawnReason.NATURAL), type.toString());
            assertFalse(canSpawn(Mobs.floored(0), type, SpawnReason.NATURAL), type.toString());
            ServerWorld leaves = Mobs.floored(70);
            leaves.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_196642_W.func_176223_P());
            assertFalse(canSpawn(leaves, type, SpawnReason.NATURAL), type.toString());
        }
    }

    @Test
    public void frozenZombieAndEnchanterSpawnUnderOpenSkyAtNight()
    {
        Game.started();
        for (EntityType<? extends MobEntity> type : Arrays.<EntityType<? extends MobEntity>>asList(CustomEntities.FROZEN_ZOMBIE.get(), CustomEntities.ENCHANTER.get()))
        {
            // These two mobs need both night and open sky: daylight fails, and so does a roofed
            // arena.
            assertTrue(canSpawn(night(Mobs.floored(0)), type, SpawnReason.NATURAL), type.toString());
            assertFalse(canSpawn(Mobs.floored(0), type, SpawnReason.NATURAL), type.toString());
            assertFalse(canSpawn(Mobs.floored(70), type, SpawnReason.NATURAL), type.toString());
        }
        // From a spawner, the enchanter passes under a roof, while the frozen zombie is still
        // refused there.
        assertTrue(canSpawn(Mobs.floored(70), CustomEntities.ENCHANTER.get(), SpawnReason.SPAWNER));
        assertFalse(canSpawn(Mobs.floored(70), CustomEntities.FROZEN_ZOMBIE.get(), SpawnReason.SPAWNER));
    }

    @Test
    public void redstoneCubeSpawnsUnderARoofButNotAboveWater()
    {
        Game.started();
        assertTrue(canSpawn(Mobs.floored(70), CustomEntities.REDSTONE_CUBE.get(), SpawnReason.SPAWNER));
        ServerWorld water = Mobs.floored(70);
        // Only the block under the spawn point turns to water, and that alone denies the spawn.
        water.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P());
        assertFalse(canSpawn(water, CustomEntities.REDSTONE_CUBE.get(), SpawnReason.SPAWNER));
    }
}
