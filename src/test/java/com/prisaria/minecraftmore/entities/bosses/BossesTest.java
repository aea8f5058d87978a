/*
 * Drives each boss entity in a world from Game and checks its attacks, its phase changes, its boss
 * bar, and that its custom state survives a save and load. Each test spawns the boss and seeds its
 * random source, so attack choice and timing repeat from run to run; the expected numbers rely on
 * those seeds. Each test then places a player or other mobs and advances time with Game.until,
 * given a condition and a tick count, or with Game.tick. Health is set directly to cross phase
 * thresholds, and bar reads the bar's percent through reflection to check it equals health over
 * maximum health. Round trips write the boss to NBT and read the data into a fresh entity of the
 * same type.
 */
package com.prisaria.minecraftmore.entities.bosses;

import static com.prisaria.minecraftmore.Game.until;
import static com.prisaria.minecraftmore.Game.count;
import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.golems.hostile.UnstableCubeEntity;
import com.prisaria.minecraftmore.entities.misc.HeartShardEntity;
import com.prisaria.minecraftmore.entities.misc.RedstoneBombEntity;
import com.prisaria.minecraftmore.entities.projectiles.IceShardEntity;
import com.prisaria.minecraftmore.entities.projectiles.RedstoneMonstrosityBulletEntity;
import com.prisaria.minecraftmore.entities.projectiles.WitherBeamEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import java.lang.reflect.Field;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class BossesTest
{
    // The boss bar's percent, read from the boss's own ServerBossInfo.
    static float bar(Entity boss)
    {
        try
        {
            // getDeclaredField looks only at the boss's runtime class itself. Any boss passed in
            // must therefore declare its own bossInfo field, or the lookup throws.
            Field bar = boss.getClass().getDeclaredField("bossInfo");
            Field percent = BossInfo.class.getDeclaredField("percent");
            // setAccessible lets the reads go through whatever the fields' access levels are.
            bar.setAccessible(true);
            percent.setAccessible(true);
            return percent.getFloat(bar.get(boss));
        }
        catch (ReflectiveOperationException e)
        {
            // A missing or unreadable field fails the test as an assertion instead of as an
            // unchecked error.
            throw new AssertionError(e);
        }
    }

    @Test
    void juggernautFiresVolleyThatLands()
    {
        ServerWorld world = Game.world();
        InfernalJuggernautEntity boss = Game.spawn(world, CustomEntities.INFERNAL_JUGGERNAUT.get(), 0, 64, 0);
        boss.func_70681_au().setSeed(1);
        ServerPlayerEntity player = Game.player(world, 12, 64, 0);
        // With the player 12 blocks away, the test waits up to 200 ticks for the first fireball
        // and then checks the player became the target.
        until(world, 200, () -> count(world, FireballEntity.class) > 0);
        assertSame(player, boss.func_70638_az());
        // The first hit takes the player from 20 to 14 health, and the last damage came from a
        // fireball.
        until(world, 30, () -> player.func_110143_aJ() < 20.0F);
        assertEquals(14.0F, player.func_110143_aJ());
        assertTrue(player.func_189748_bU().func_76364_f() instanceof FireballEntity);
    }

    @Test
    void juggernautShieldsFollowHealth()
    {
        ServerWorld world = Game.world();
        InfernalJuggernautEntity boss = Game.spawn(world, CustomEntities.INFERNAL_JUGGERNAUT.get(), 0, 64, 0);
        boss.func_70681_au().setSeed(1);
        Entity arrow = new ArrowEntity(world, Game.player(world, 30, 64, 0));
        // At full health the shields refuse arrow damage. The arrow's shooter is a player 30
        // blocks away.
        assertFalse(boss.func_70097_a(DamageSource.func_188403_a(arrow, null), 5));
        // At 90 health the bar reads 0.6, which puts maximum health at 150, and two shields
        // remain. The tick lets the boss refresh its bar and its shield count.
        boss.func_70606_j(90);
        Game.tick(world, 1);
        assertEquals(0.6F, bar(boss), 1e-4);
        assertEquals(2, boss.getShields());
        // The shield count survives an NBT write and read into a fresh entity.
        InfernalJuggernautEntity read = CustomEntities.INFERNAL_JUGGERNAUT.get().func_200721_a(world);
        read.func_70020_e(boss.func_189511_e(new CompoundNBT()));
        assertEquals(2, read.getShields());
        // At 40 of 150 health no shields remain, so arrows now land, and fall damage is still
        // refused.
        boss.func_70606_j(40);
        Game.tick(world, 1);
        assertEquals(0, boss.getShields());
        assertTrue(boss.func_70097_a(DamageSource.func_188403_a(arrow, null), 5));
        assertFalse(boss.func_225503_b_(20, 1));
    }

    @Test
    void juggernautGroundSlamAndMeteors()
    {
        ServerWorld world = Game.world();
        InfernalJuggernautEntity boss = Game.spawn(world, CustomEntities.INFERNAL_JUGGERNAUT.get(), 0, 64, 0);
        ServerPlayerEntity player = Game.player(world, 5, 64, 0);
        // With seed 3 and 70 health, the wait runs until the player 5 blocks away is slowed by the
        // ground slam.
        boss.func_70681_au().setSeed(3);
        boss.func_70606_j(70);
        until(world, 100, () -> player.func_70660_b(Effects.field_76421_d) != null);
        // The slam costs the player 6 health. It leaves a second effect on the player but not on
        // the boss, and it sets the player on fire.
        assertEquals(14.0F, player.func_110143_aJ());
        assertNotNull(player.func_70660_b(Effects.field_76431_k));
        assertNull(boss.func_70660_b(Effects.field_76431_k));
        assertTrue(player.func_70027_ad());
        // The player is made tough so it lasts until the meteor attack. Exactly 15 bullets must
        // exist in the tick where the first one appears.
        tough(player);
        until(world, 600, () -> count(world, RedstoneMonstrosityBulletEntity.class) > 0);
        assertEquals(15, count(world, RedstoneMonstrosityBulletEntity.class));
    }

    @Test
    void moreWitherSkullsHitTarget()
    {
        ServerWorld world = Game.world();
        MoreWitherEntity boss = Game.spawn(world, CustomEntities.MORE_WITHER.get(), 0, 70, 0);
        boss.func_70681_au().setSeed(1);
        ServerPlayerEntity player = Game.player(world, 6, 70, 0);
        // The test waits up to 60 ticks for the wither effect on a player 6 blocks away, who must
        // also be the boss's target and have lost health.
        until(world, 60, () -> player.func_70660_b(Effects.field_82731_v) != null);
        assertSame(player, boss.func_70638_az());
        assertTrue(player.func_110143_aJ() < 20.0F);
    }

    @Test
    void moreWitherSideHeadsSkipUndead()
    {
        ServerWorld world = Game.world();
        MoreWitherEntity boss = Game.spawn(world, CustomEntities.MORE_WITHER.get(), 0, 70, 0);
        boss.func_70681_au().setSeed(1);
        // An undead husk stands 5 blocks to one side and a pig 5 blocks to the other. After 2
        // ticks both side heads, indices 1 and 2, must be watching the pig's id.
        Game.spawn(world, EntityType.field_200763_C, -5, 70, 0);
        Entity pig = Game.spawn(world, EntityType.field_200784_X, 5, 70, 0);
        Game.tick(world, 2);
        assertEquals(pig.func_145782_y(), boss.getWatchedTargetId(1));
        assertEquals(pig.func_145782_y(), boss.getWatchedTargetId(2));
    }

    @Test
    void moreWitherBreaksBlocksHealsAndPhases()
    {
        ServerWorld world = Game.world();
        MoreWitherEntity boss = Game.spawn(world, CustomEntities.MORE_WITHER.get(), 0, 70, 0);
        boss.func_70681_au().setSeed(1);
        // A block two above the boss's spawn height must be gone within 20 ticks.
        BlockPos above = new BlockPos(0, 72, 0);
        world.func_175656_a(above, Blocks.field_150368_y.func_176223_P());
        boss.func_70606_j(200);
        Game.tick(world, 20);
        assertTrue(world.func_175623_d(above));
        // Over those ticks health rises from 200 to 201, and the bar reads 201/300, so maximum
        // health is 300.
        assertEquals(201.0F, boss.func_110143_aJ());
        assertEquals(201.0F / 300.0F, bar(boss), 1e-4);
        // The boss rejects slowness and refuses fall damage.
        assertFalse(boss.func_195064_c(new EffectInstance(Effects.field_76421_d, 100)));
        assertFalse(boss.func_225503_b_(30, 1));
        // The bound origin survives NBT. The copy named read is kept for the status check at the
        // end.
        boss.setBoundOrigin(new BlockPos(3, 4, 5));
        MoreWitherEntity read = CustomEntities.MORE_WITHER.get().func_200721_a(world);
        read.func_70020_e(boss.func_189511_e(new CompoundNBT()));
        assertEquals(new BlockPos(3, 4, 5), read.getBoundOrigin());
        ServerPlayerEntity player = tough(Game.player(world, 10, 70, 0));
        // Reseeded to 5 and set to 140 health, the boss reaches the bullet phase, where the
        // attribute read below is 0.
        boss.func_70681_au().setSeed(5);
        boss.func_70606_j(140);
        until(world, 600, () -> count(world, RedstoneMonstrosityBulletEntity.class) > 0);
        assertEquals(0.0D, boss.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
        // At 70 health the boss must fire a wither beam within 1200 ticks. A 500-point hit then
        // kills it, and a nether star item drops.
        boss.func_70606_j(70);
        until(world, 1200, () -> count(world, WitherBeamEntity.class) > 0);
        boss.func_70097_a(DamageSource.field_76376_m, 500);
        assertTrue(world.func_217357_a(ItemEntity.class, null).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151156_bN));
        // Status byte 11, handled on the copy, sets megablastTimer to 30.
        read.func_70103_a((byte) 11);
        assertEquals(30, read.megablastTimer);
    }

    @Test
    void mossyGolemHitsAndPullsTarget()
    {
        // The golem bosses are spawned standing on a floor made by Game.floor.
        ServerWorld world = Game.floor(Game.world(), 63, 12);
        MossyGolemEntity boss = Game.spawn(world, CustomEntities.MOSSY_GOLEM.get(), 0, 64, 0);
        // After its initial spawn setup with reason EVENT, the golem has 400 health.
        boss.func_213386_a(world, world.func_175649_E(boss.func_180425_c()), SpawnReason.EVENT, null, null);
        assertEquals(400.0F, boss.func_110143_aJ());
        ServerPlayerEntity player = tough(Game.player(world, 6, 64, 0));
        boss.func_70681_au().setSeed(1);
        // Once pullTimer starts counting, one more tick gives the player upward motion.
        until(world, 300, () -> boss.pullTimer > 0);
        Game.tick(world, 1);
        assertTrue(player.func_213322_ci().field_72448_b > 0.0D);
        // The first hit costs exactly 24 health, measured against the raised maximum.
        until(world, 200, () -> player.func_110143_aJ() < player.func_110138_aP());
        assertEquals(player.func_110138_aP() - 24.0F, player.func_110143_aJ());
        // At 100 of 400 health the bar reads 0.25. The boss flag, maximum health and current
        // health all survive NBT.
        boss.func_70606_j(100);
        Game.tick(world, 1);
        assertEquals(0.25F, bar(boss), 1e-4);
        MossyGolemEntity read = CustomEntities.MOSSY_GOLEM.get().func_200721_a(world);
        read.func_70020_e(boss.func_189511_e(new CompoundNBT()));
        assertTrue(read.isBoss());
        assertEquals(400.0F, read.func_110138_aP());
        assertEquals(100.0F, read.func_110143_aJ());
    }

    @Test
    void redstoneGolemLaysMines()
    {
        ServerWorld world = Game.floor(Game.world(), 63, 12);
        RedstoneGolemEntity boss = Game.spawn(world, CustomEntities.REDSTONE_GOLEM.get(), 0, 64, 0);
        boss.func_70681_au().setSeed(1);
        boss.func_213386_a(world, world.func_175649_E(boss.func_180425_c()), SpawnReason.EVENT, null, null);
        ServerPlayerEntity player = Game.player(world, 8, 64, 0);
        // Bombs must appear within 300 ticks. Each must lie within 10 blocks of the origin on x
        // and z, at the floor height of 64.
        until(world, 300, () -> count(world, RedstoneBombEntity.class) > 0);
        for (RedstoneBombEntity bomb : world.func_217357_a(RedstoneBombEntity.class, null))
        {
            assertTrue(Math.abs(bomb.func_226277_ct_()) <= 10 && Math.abs(bomb.func_226281_cx_()) <= 10 && bomb.func_226278_cu_() == 64);
        }
        // At 300 of 400 health the bar reads 0.75, and the copy keeps a maximum health of 400.
        boss.func_70606_j(300);
        Game.tick(world, 1);
        assertEquals(0.75F, bar(boss), 1e-4);
        RedstoneGolemEntity read = CustomEntities.REDSTONE_GOLEM.get().func_200721_a(world);
        read.func_70020_e(boss.func_189511_e(new CompoundNBT()));
        assertEquals(400.0F, read.func_110138_aP());
    }

    @Test
    void redstonePrototypeShootsAndSummonsCubes()
    {
        ServerWorld world = Game.floor(Game.world(), 63, 12);
        RedstonePrototypeEntity boss = Game.spawn(world, CustomEntities.REDSTONE_PROTOTYPE.get(), 0, 64, 0);
        ServerPlayerEntity player = tough(Game.player(world, 8, 64, 0));
        // A base movement speed of zero keeps the prototype in place while it summons and shoots.
        boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
        boss.func_70681_au().setSeed(2);
        // Every summoned cube targets the player.
        until(world, 1200, () -> count(world, UnstableCubeEntity.class) > 0);
        for (UnstableCubeEntity cube : world.func_217357_a(UnstableCubeEntity.class, null))
        {
            assertSame(player, cube.func_70638_az());
        }
        until(world, 1200, () -> count(world, RedstoneMonstrosityBulletEntity.class) > 0);
        // At 250 health the bar reads 0.5, so maximum health is 500.
        boss.func_70606_j(250);
        Game.tick(world, 1);
        assertEquals(0.5F, bar(boss), 1e-4);
    }

    @Test
    void witherStormAbsorbsBlocksAndBeamsTarget()
    {
        ServerWorld world = Game.world();
        WitherStormEntity boss = Game.spawn(world, CustomEntities.WITHER_STORM.get(), 0, 70, 0);
        boss.func_70681_au().setSeed(1);
        // At 100 health, a falling block 1 block away is absorbed in one tick, raising growth to 1
        // and health to 101. A falling block 12 blocks away is only pulled toward the storm, along
        // -x.
        boss.func_70606_j(100);
        FallingBlockEntity near = new FallingBlockEntity(world, 1, 70, 0, Blocks.field_150368_y.func_176223_P());
        FallingBlockEntity far = new FallingBlockEntity(world, 12, 70, 0, Blocks.field_150368_y.func_176223_P());
        world.func_217376_c(near);
        world.func_217376_c(far);
        Game.tick(world, 1);
        assertFalse(near.func_70089_S());
        assertTrue(far.func_213322_ci().field_72450_a < 0.0D);
        assertEquals(1, boss.getGrowth());
        assertEquals(101.0F, boss.func_110143_aJ());
        Game.tick(world, 1);
        // The bar catches up one tick after the health change and reads 101/300.
        assertEquals(101.0F / 300.0F, bar(boss), 1e-4);
        // A growth of 88 survives NBT.
        boss.setGrowth(88);
        WitherStormEntity read = CustomEntities.WITHER_STORM.get().func_200721_a(world);
        read.func_70020_e(boss.func_189511_e(new CompoundNBT()));
        assertEquals(88, read.getGrowth());
        ServerPlayerEntity player = Game.player(world, 1, 70, 0);
        // A player 1 block away is made the target and the boss takes 1 damage. After one tick the
        // player is still unhurt, but 200 more ticks take all 20 health.
        boss.func_70624_b(player);
        boss.func_70097_a(DamageSource.field_76376_m, 1);
        Game.tick(world, 1);
        assertEquals(20.0F, player.func_110143_aJ());
        Game.tick(world, 200);
        assertEquals(0.0F, player.func_110143_aJ());
    }

    @Test
    void wretchedWraithSummonsAndShootsIce()
    {
        ServerWorld world = Game.floor(Game.world(), 63, 12);
        WretchedWraithEntity boss = Game.spawn(world, CustomEntities.WRETCHED_WRAITH.get(), 0, 64, 0);
        ServerPlayerEntity player = tough(Game.player(world, 6, 64, 0));
        boss.func_70681_au().setSeed(4);
        // The test waits for the first summon. With seed 4 it brings exactly three mobs, making
        // four with the boss, and every one of them targets the player.
        until(world, 600, () -> count(world, MobEntity.class) > 1);
        assertEquals(4, count(world, MobEntity.class));
        assertTrue(world.func_217357_a(MobEntity.class, null).stream().allMatch(mob -> mob == boss || mob.func_70638_az() == player));
        // At 100 health the wraith shoots ice shards within 40 ticks and the player gains an
        // effect. The bar reads 0.5, so maximum health is 200.
        boss.func_70606_j(100);
        until(world, 40, () -> count(world, IceShardEntity.class) > 0);
        assertNotNull(player.func_70660_b(Effects.field_76440_q));
        assertEquals(0.5F, bar(boss), 1e-4);
        // After a 500-point hit and 200 ticks for the death to finish, exactly one heart shard
        // exists and the boss is no longer alive.
        boss.func_70097_a(DamageSource.field_76376_m, 500);
        Game.tick(world, 200);
        assertEquals(1, count(world, HeartShardEntity.class));
        assertFalse(boss.func_70089_S());
    }

    @Test
    void feralEndermanCallsClones()
    {
        ServerWorld world = Game.floor(Game.world(), 63, 12);
        FeralEndermanEntity boss = Game.spawn(world, CustomEntities.FERAL_ENDERMAN.get(), 0, 64, 0);
        ServerPlayerEntity player = tough(Game.player(world, 10, 64, 0));
        boss.func_70681_au().setSeed(6);
        // The first clone targets the player, and both it and the boss are screaming.
        until(world, 1500, () -> count(world, FeralCloneEntity.class) > 0);
        FeralCloneEntity clone = world.func_217357_a(FeralCloneEntity.class, null).get(0);
        assertSame(player, clone.func_70638_az());
        assertTrue(clone.isScreaming() && boss.isScreaming());
        // After 3000 more ticks exactly three clones exist, and the player has taken damage.
        Game.tick(world, 3000);
        assertEquals(3, count(world, FeralCloneEntity.class));
        assertTrue(player.func_110143_aJ() < player.func_110138_aP());
        // At 125 health the bar reads 0.5, so maximum health is 250.
        boss.func_70606_j(125);
        Game.tick(world, 1);
        assertEquals(0.5F, bar(boss), 1e-4);
    }

    @Test
    void redstoneGargoyleThrowsTarget()
    {
        ServerWorld world = Game.floor(Game.world(), 63, 12);
        RedstoneGargoyleEntity gargoyle = Game.spawn(world, CustomEntities.REDSTONE_GARGOYLE.get(), 0, 64, 0);
        gargoyle.func_70681_au().setSeed(1);
        ServerPlayerEntity player = Game.player(world, 2, 64, 0);
        // With the player 2 blocks away, the first hit takes 16 of 20 health and throws the player
        // upward at more than 0.5 blocks per tick. This happens while the gargoyle is in its
        // ATTACK animation phase.
        until(world, 100, () -> player.func_110143_aJ() < 20.0F);
        assertEquals(4.0F, player.func_110143_aJ());
        assertTrue(player.func_213322_ci().field_72448_b > 0.5D);
        assertEquals(RedstoneGargoyleEntity.AnimationPhase.ATTACK, gargoyle.getAnimationPhase());
    }

    /**
     * Maximum health is raised before health is set, because health is clamped to the maximum. At
     * 1024 the player outlasts long fights whose damage the test does not measure.
     */
    static ServerPlayerEntity tough(ServerPlayerEntity player)
    {
        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024.0D);
        player.func_70606_j(1024.0F);
        return player;
    }
}
