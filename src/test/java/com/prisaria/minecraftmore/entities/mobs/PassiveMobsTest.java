/*
 * Tests the mod's passive mobs: the piggy bank's loot drops, its transformations, its flight from
 * players and its spawn chance, plus whether three mobs wander in water or on land. Every world
 * here is built with roof 0, so Mobs.floored lays only the floor at 63 and leaves the sky open.
 * The piggy bank is spawned at the origin with its random source seeded with 7, so each run draws
 * the same random values.
 */
package com.prisaria.minecraftmore.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.misc.PiggyBankEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

public class PassiveMobsTest
{
    @Test
    public void piggyBankDropsItsLootAndBecomesAPig()
    {
        ServerWorld world = Mobs.floored(0);
        PiggyBankEntity piggy = Mobs.spawn(world, CustomEntities.PIGGY_BANK.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 12, 64, 0);
        // A hit of 100 kills the piggy bank at once, so its loot is on the ground before any tick.
        piggy.func_70097_a(DamageSource.func_76358_a(player), 100.0F);
        List<ItemEntity> drops = world.func_217357_a(ItemEntity.class, null);
        // Five drops are expected, in the order they entered the world. The first three come from
        // droppableItems, droppableArmourItems and droppableArtefacts in turn. The fourth is a
        // fixed item that must carry NBT data, and the fifth is a stack of 5 to 29 emeralds.
        assertEquals(5, drops.size());
        assertTrue(Arrays.asList(piggy.droppableItems).contains(drops.get(0).func_92059_d().func_77973_b()));
        assertTrue(Arrays.asList(piggy.droppableArmourItems).contains(drops.get(1).func_92059_d().func_77973_b()));
        assertTrue(Arrays.asList(piggy.droppableArtefacts).contains(drops.get(2).func_92059_d().func_77973_b()));
        assertSame(Items.field_151134_bR, drops.get(3).func_92059_d().func_77973_b());
        assertTrue(drops.get(3).func_92059_d().func_77978_p() != null);
        assertSame(Items.field_151166_bC, drops.get(4).func_92059_d().func_77973_b());
        int emeralds = drops.get(4).func_92059_d().func_190916_E();
        assertTrue(emeralds >= 5 && emeralds <= 29);
        // The pig appears exactly on the 20th tick after death. There is none after 19 ticks, and
        // after the 20th the piggy bank is gone and one pig exists.
        Game.tick(world, 19);
        assertTrue(world.func_217357_a(PigEntity.class, null).isEmpty());
        Game.tick(world, 1);
        assertFalse(piggy.func_70089_S());
        assertEquals(1, world.func_217357_a(PigEntity.class, null).size());
    }

    @Test
    public void piggyBankStruckByLightningBecomesAZombiePigman()
    {
        ServerWorld world = Mobs.floored(0);
        PiggyBankEntity piggy = Mobs.spawn(world, CustomEntities.PIGGY_BANK.get(), 0, 0);
        // A lightning bolt at the piggy bank's block turns it, within one tick, into a zombie
        // pigman.
        world.func_217468_a(new LightningBoltEntity(world, 0.5D, 64, 0.5D, false));
        Game.tick(world, 1);
        assertFalse(piggy.func_70089_S());
        ZombiePigmanEntity pigman = world.func_217357_a(ZombiePigmanEntity.class, null).get(0);
        // The zombie pigman must hold the expected item in its main hand and stand at x 0.
        assertSame(Items.field_151010_B, pigman.func_184614_ca().func_77973_b());
        assertEquals(0.0D, pigman.func_226277_ct_());
    }

    @Test
    public void piggyBankFleesPlayersAndJumpsWhenHurt()
    {
        ServerWorld world = Mobs.floored(0);
        PiggyBankEntity piggy = Mobs.spawn(world, CustomEntities.PIGGY_BANK.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 4, 64, 0);
        // Within 20 ticks the piggy bank runs from the player, ending more than 6 blocks away
        // after starting at 4.
        Game.tick(world, 20);
        assertTrue(piggy.func_70032_d(player) > 6.0F);
        piggy.func_70097_a(DamageSource.func_76358_a(player), 1.0F);
        // A one-point hit gives it upward velocity, which is the jump.
        assertTrue(piggy.func_213322_ci().field_72448_b > 0.0D);
    }

    @Test
    public void piggyBankSpawnsOnHalfOfTheAttemptsOnSolidGround()
    {
        ServerWorld world = Mobs.floored(0);
        PiggyBankEntity piggy = Mobs.spawn(world, CustomEntities.PIGGY_BANK.get(), 0, 0);
        int spawned = 0;
        // Over 100 natural spawn checks on solid floor, roughly half should pass. The window of 30
        // to 70 allows for random spread.
        for (int i = 0; i < 100; i++)
        {
            spawned += piggy.func_213380_a(world, SpawnReason.NATURAL) ? 1 : 0;
        }
        assertTrue(spawned > 30 && spawned < 70, "" + spawned);
        // Once the block under it is replaced with leaves, every one of 20 checks must fail.
        world.func_175656_a(new BlockPos(0, 63, 0), net.minecraft.block.Blocks.field_196642_W.func_176223_P());
        for (int i = 0; i < 20; i++)
        {
            assertFalse(piggy.func_213380_a(world, SpawnReason.NATURAL));
        }
    }

    @Test
    public void passiveMobsWanderInWaterAndOnLand()
    {
        Game.started();
        for (EntityType<? extends MobEntity> type : Arrays.<EntityType<? extends MobEntity>>asList(CustomEntities.LILYPERR.get(), CustomEntities.SKELETON_FISH.get(), CustomEntities.WOOLY_CREEPER.get()))
        {
            ServerWorld world = Mobs.floored(0);
            // Of the three mobs, only the wooly creeper is tested on dry floor. The other two get
            // the pool.
            boolean swims = type != CustomEntities.WOOLY_CREEPER.get();
            // a pool 25 by 25 and 5 deep on the floor
            for (int i = 0; swims && i < 25 * 25 * 5; i++)
            {
                // The index i walks x and z from -12 to 12, and y rises one layer per 625 blocks.
                // For example, i 0 fills (-12, 64, -12), i 624 fills (12, 64, 12), i 625 starts
                // layer 65, and i 3124 ends layer 68.
                world.func_175656_a(new BlockPos(i % 25 - 12, 64 + i / 625, i / 25 % 25 - 12), Blocks.field_150355_j.func_176223_P());
            }
            MobEntity mob = Mobs.spawn(world, type, 0, 0);
            // After 400 ticks each mob must still be alive and more than 2 blocks from the origin
            // horizontally, which proves it has moved.
            Game.tick(world, 400);
            assertTrue(mob.func_70089_S());
            assertTrue(Math.hypot(mob.func_226277_ct_(), mob.func_226281_cx_()) > 2.0D, type.toString());
            // a swimmer keeps to the pool, whose surface is at 69
            assertTrue(mob.func_226278_cu_() < 70.0D, type.toString());
        }
    }
}
