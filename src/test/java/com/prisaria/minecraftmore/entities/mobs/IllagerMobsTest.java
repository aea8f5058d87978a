/*
 * Checks the mod's illager-type hostile mobs in worlds from Mobs.floored, driving them with
 * Game.tick or Game.until. The tests assert on what each mob spawns, targets, holds in its main
 * hand or does to nearby entities. The ward helper reads the enchanted-armour capability from an
 * entity so the enchanter test can inspect it. Setup through func_213386_a with
 * SpawnReason.NATURAL decides held items and variants, which three tests check right after it.
 */
package com.prisaria.minecraftmore.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.data.IEntityCapabilities;
import com.prisaria.minecraftmore.entities.misc.ChillagerIceChunkEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.*;
import com.prisaria.minecraftmore.entities.projectiles.GunkBallEntity;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomItems;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

public class IllagerMobsTest
{
    /**
     * Copies the capability out of the lambda through a one-element array, because a captured
     * local must be effectively final. Returns null when the capability is absent.
     */
    static IEntityCapabilities ward(Entity entity)
    {
        IEntityCapabilities[] found = {null};
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY, null).ifPresent(cap -> found[0] = cap);
        return found[0];
    }

    @Test
    public void chillagerSummonsIceChunkAboveItselfAtItsTarget()
    {
        ServerWorld world = Mobs.floored(0);
        ChillagerEntity chillager = Mobs.spawn(world, CustomEntities.CHILLAGER.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 8, 64, 0);
        // Ticks until the first ice chunk exists, at most 100 ticks. get(0) then fails the test if
        // none appeared.
        for (int i = 0; i < 100 && world.func_217357_a(ChillagerIceChunkEntity.class, null).isEmpty(); i++)
        {
            Game.tick(world, 1);
        }
        ChillagerIceChunkEntity chunk = world.func_217357_a(ChillagerIceChunkEntity.class, null).get(0);
        assertSame(player, chunk.func_70638_az());
        // The chunk appears about 3 blocks above the chillager (within 0.5), with LifeTicks of 100
        // give or take 1.
        assertEquals(chillager.func_226278_cu_() + 3.0D, chunk.func_226278_cu_(), 0.5D);
        assertEquals(100, chunk.func_189511_e(new CompoundNBT()).func_74762_e("LifeTicks"), 1);
    }

    @Test
    public void chillagerSpawnsOnlyUnderOpenSky()
    {
        ServerWorld world = Mobs.floored(0);
        ChillagerEntity chillager = Mobs.spawn(world, CustomEntities.CHILLAGER.get(), 0, 0);
        // Under open sky the NATURAL check passes. With a block at y 70 over the chillager's
        // column, NATURAL fails and SPAWNER still passes.
        assertTrue(chillager.func_213380_a(world, SpawnReason.NATURAL));
        world.func_175656_a(new BlockPos(0, 70, 0), net.minecraft.block.Blocks.field_150343_Z.func_176223_P());
        assertFalse(chillager.func_213380_a(world, SpawnReason.NATURAL));
        assertTrue(chillager.func_213380_a(world, SpawnReason.SPAWNER));
    }

    @Test
    public void enchanterEnchantsAndHealsANearbyMonsterUntilItStraysAway()
    {
        ServerWorld world = Mobs.floored(70);
        EnchanterEntity enchanter = Mobs.spawn(world, CustomEntities.ENCHANTER.get(), 0, 0);
        ZombieEntity zombie = Mobs.spawn(world, net.minecraft.entity.EntityType.field_200725_aD, 4, 0);
        zombie.func_94061_f(true);
        // The still zombie is 4 blocks away and left at 5 health, so the later full-health check
        // shows the enchanter healed it.
        zombie.func_70606_j(5.0F);
        Game.tick(world, 55);
        IEntityCapabilities ward = ward(zombie);
        assertTrue(ward.getEnchanted());
        assertEquals(enchanter.enchantment1, ward.getEnchantment1());
        // The enchantment the zombie carries equals the enchanter's enchantment1 and lies between
        // 1 and 7.
        assertTrue(ward.getEnchantment1() >= 1 && ward.getEnchantment1() <= 7);
        assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ());
        // Moving the zombie 30 blocks away clears the enchantment within one tick.
        zombie.func_70107_b(30, 64, 0);
        Game.tick(world, 1);
        assertFalse(ward.getEnchanted());
    }

    @Test
    public void enchanterIgnoresPassiveMobs()
    {
        ServerWorld world = Mobs.floored(70);
        EnchanterEntity enchanter = Mobs.spawn(world, CustomEntities.ENCHANTER.get(), 0, 0);
        // The field_200784_X mob and a second enchanter are the only neighbours. After 60 ticks
        // the first enchanter has no targeted entity.
        Mobs.spawn(world, net.minecraft.entity.EntityType.field_200784_X, 4, 0);
        Mobs.spawn(world, CustomEntities.ENCHANTER.get(), 0, 4);
        Game.tick(world, 60);
        assertFalse(enchanter.hasTargetedEntity());
    }

    @Test
    public void geomancerCastsAtItsTargetButRaisesNothing()
    {
        ServerWorld world = Mobs.floored(0);
        GeomancerEntity geomancer = Mobs.spawn(world, CustomEntities.GEOMANCER.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 6, 64, 0);
        boolean cast = false;
        for (int i = 0; i < 100; i++)
        {
            Game.tick(world, 1);
            // ORs the flag over every tick, so a single tick of casting is enough to pass.
            cast |= geomancer.func_193082_dl();
        }
        assertTrue(cast);
        assertSame(player, geomancer.func_70638_az());
        // Only the geomancer and the player exist afterward, so casting added no entity.
        assertEquals(2, world.func_217357_a(Entity.class, null).size());
    }

    @Test
    public void gunkerShootsGunkBallsAtItsTarget()
    {
        ServerWorld world = Mobs.floored(0);
        GunkerEntity gunker = Mobs.spawn(world, CustomEntities.GUNKER.get(), 0, 0);
        gunker.func_213386_a(world, world.func_175649_E(gunker.func_180425_c()), SpawnReason.NATURAL, null, null);
        assertSame(CustomItems.GUNK_SHOOTER.get(), gunker.func_184614_ca().func_77973_b());
        ServerPlayerEntity player = Game.player(world, 8, 64, 0);
        // Game.until is given 150 ticks and a check for the first gunk ball. It is then given 20
        // ticks to see the GUNKED effect on the player.
        Game.until(world, 150, () -> !world.func_217357_a(GunkBallEntity.class, null).isEmpty());
        GunkBallEntity ball = world.func_217357_a(GunkBallEntity.class, null).get(0);
        assertSame(gunker, ball.owner);
        assertTrue(gunker.func_213398_dR());
        Game.until(world, 20, () -> player.func_70660_b(CustomEffects.GUNKED.get()) != null);
    }

    @Test
    public void mountaineerKeepsItsVariantAndHitsPlayers()
    {
        ServerWorld world = Mobs.floored(0);
        MountaineerEntity mountaineer = Mobs.spawn(world, CustomEntities.MOUNTAINEER.get(), 0, 0);
        mountaineer.func_213386_a(world, world.func_175649_E(mountaineer.func_180425_c()), SpawnReason.NATURAL, null, null);
        MountaineerEntity copy = CustomEntities.MOUNTAINEER.get().func_200721_a(world);
        copy.func_70020_e(mountaineer.func_189511_e(new CompoundNBT()));
        // NATURAL setup gave variant 1, and a copy loaded from the saved tag reads 1 as well.
        assertEquals(1, mountaineer.getVariant());
        assertEquals(1, copy.getVariant());
        ServerPlayerEntity player = Game.player(world, 3, 64, 0);
        // Within 20 ticks the mountaineer has hurt the player 3 blocks away. The player's health
        // stays a multiple of 5, so the damage taken is a multiple of 5.
        Game.tick(world, 20);
        assertSame(mountaineer, player.func_70643_av());
        assertTrue(player.func_110143_aJ() < 20.0F);
        assertEquals(0.0F, player.func_110143_aJ() % 5.0F);
    }

    @Test
    public void vindicatorChefSpawnsHoldingALadle()
    {
        ServerWorld world = Mobs.floored(0);
        VindicatorChefEntity chef = Mobs.spawn(world, CustomEntities.VINDICATOR_CHEF.get(), 0, 0);
        chef.func_213386_a(world, world.func_175649_E(chef.func_180425_c()), SpawnReason.NATURAL, null, null);
        // After NATURAL setup the chef's main-hand item is the ladle.
        assertSame(CustomItems.LADLE.get(), chef.func_184614_ca().func_77973_b());
    }
}
