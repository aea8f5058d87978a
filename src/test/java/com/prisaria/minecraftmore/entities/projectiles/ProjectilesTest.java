/*
 * JUnit tests that launch each custom projectile in a fresh Game world at still mobs and players,
 * then check removal, damage taken, effects and recorded attackers after a fixed number of ticks.
 * Small helpers place still shooters, players with 100 health, and blocks, count lost health, and
 * add a projectile then tick. Positions are chosen so each shot passes or misses the bystanders on
 * purpose.
 */
package com.prisaria.minecraftmore.entities.projectiles;

import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.golems.IronGargoyleEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.CaveZombieEntity;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEntities;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class ProjectilesTest
{
    /**
     * Every mob this helper returns has had func_94061_f(true) called on it before any tick runs.
     */
    static <T extends MobEntity> T still(ServerWorld world, EntityType<T> type, double x, double y, double z)
    {
        T mob = Game.spawn(world, type, x, y, z);
        mob.func_94061_f(true);
        return mob;
    }

    /**
     * Raises the value of attribute field_111267_a to 100, then sets health to 100. Hits that
     * would empty a normal 20-point bar can then still be measured with lost().
     */
    static ServerPlayerEntity sturdy(ServerWorld world, double x, double y, double z)
    {
        ServerPlayerEntity player = Game.player(world, x, y, z);
        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        player.func_70606_j(100.0F);
        return player;
    }

    /**
     * Example: with func_110138_aP() at 20 and func_110143_aJ() at 17, the result is 3.
     */
    static float lost(LivingEntity entity)
    {
        return entity.func_110138_aP() - entity.func_110143_aJ();
    }

    /**
     * Returns the same projectile it was given, so a test can add, tick and assert on it in one
     * expression.
     */
    static <T extends Entity> T fire(ServerWorld world, T projectile, int ticks)
    {
        world.func_217376_c(projectile);
        Game.tick(world, ticks);
        return projectile;
    }

    static void block(ServerWorld world, int x, int y, int z)
    {
        world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150343_Z.func_176223_P());
    }

    @Test
    void cannonBallHitsWithItsOwnerAndExplodes()
    {
        ServerWorld world = Game.world();
        MonsterEntity shooter = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity target = Game.player(world, 6, 64, 0);
        ServerPlayerEntity bystander = Game.player(world, 6, 64, 1.5);
        CannonBallEntity ball = fire(world, new CannonBallEntity(world, shooter, 1, 0, 0), 10);
        assertFalse(ball.func_70089_S());
        assertSame(shooter, target.func_70643_av());
        assertTrue(lost(target) >= 8.0F);
        assertTrue(lost(bystander) > 0.0F);
        // The target six blocks away loses at least 8, the bystander 1.5 blocks to the side is
        // also hurt, and the shooter takes nothing.
        assertEquals(0.0F, lost(shooter));
        ServerPlayerEntity other = sturdy(world, 0, 64, -6);
        CannonBallEntity stray = new CannonBallEntity(world, shooter, 0, 0, -1);
        // With field_70235_a cleared, the stray ball still hurts the sturdy player at z -6 by at
        // least 5, but records no attacker.
        stray.field_70235_a = null;
        stray.func_70107_b(0, 64, -2);
        fire(world, stray, 10);
        assertNull(other.func_70643_av());
        assertTrue(lost(other) >= 5.0F);
    }

    @Test
    void frozenZombieSnowballSlowsAndHurtsBlazesMore()
    {
        ServerWorld world = Game.world();
        MonsterEntity thrower = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity target = Game.player(world, 3, 64, 0);
        MonsterEntity blaze = still(world, EntityType.field_200792_f, 0, 64, 3);
        FrozenZombieSnowballEntity ball = new FrozenZombieSnowballEntity(world, thrower);
        assertSame(CustomEntities.FROZEN_ZOMBIE_SNOWBALL.get(), ball.func_200600_R());
        ball.func_70186_c(1, 0, 0, 1.5F, 0);
        fire(world, ball, 5);
        assertFalse(ball.func_70089_S());
        assertEquals(3.0F, lost(target));
        // The target loses exactly 3, and after five ticks the effect still has at least 395 ticks
        // left.
        assertTrue(target.func_70660_b(Effects.field_76421_d).func_76459_b() >= 395);
        FrozenZombieSnowballEntity hot = new FrozenZombieSnowballEntity(world, thrower);
        hot.func_70186_c(0, 0, 1, 1.5F, 0);
        fire(world, hot, 5);
        // The blaze-type mob loses 6, twice what the player lost from the same kind of ball.
        assertEquals(6.0F, lost(blaze));
    }

    @Test
    void giantSnowballHitsHard()
    {
        ServerWorld world = Game.world();
        MonsterEntity thrower = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity target = Game.player(world, 3, 64, 0);
        GiantSnowballEntity ball = new GiantSnowballEntity(world, thrower);
        assertSame(CustomEntities.GIANT_SNOWBALL.get(), ball.func_200600_R());
        ball.func_70186_c(1, 0, 0, 1.5F, 0);
        fire(world, ball, 5);
        assertFalse(ball.func_70089_S());
        // The target three blocks away loses exactly 10 and also receives effect field_76421_d.
        assertEquals(10.0F, lost(target));
        assertNotNull(target.func_70660_b(Effects.field_76421_d));
    }

    @Test
    void gargoyleIceRockFreezesAndBreaksOnBlocks()
    {
        ServerWorld world = Game.world();
        IronGargoyleEntity gargoyle = still(world, CustomEntities.IRON_GARGOYLE.get(), 0, 64, 0);
        ServerPlayerEntity target = sturdy(world, 0, 64, 3);
        GargoyleIceRockEntity rock = new GargoyleIceRockEntity(world, gargoyle);
        rock.func_70186_c(0, -0.5, 1, 0.8F, 0);
        fire(world, rock, 5);
        assertEquals(20.0F, lost(target));
        EffectInstance slow = target.func_70660_b(Effects.field_76421_d);
        assertEquals(2, slow.func_76458_c());
        // The sturdy target loses exactly 20. The effect has level 2 and a duration of 200,
        // allowing for up to 5 ticks of drift.
        assertEquals(200, slow.func_76459_b(), 5);
        block(world, 10, 63, 10);
        GargoyleIceRockEntity ground = Game.spawn(world, CustomEntities.GARGOYLE_ICE_ROCK.get(), 10.5, 64.2, 10.5);
        ground.func_213293_j(0, -0.3, 0);
        // Spawned at y 64.2 above a block at y 63 and moving down by 0.3, the rock reaches 63.9,
        // inside that block, in one tick.
        Game.tick(world, 1);
        assertFalse(ground.func_70089_S());
    }

    @Test
    void gargoyleRocksFindOnlyTheirGargoyleAfterLoading()
    {
        ServerWorld world = Game.world();
        IronGargoyleEntity gargoyle = still(world, CustomEntities.IRON_GARGOYLE.get(), 0, 64, 0);
        MonsterEntity pillager = still(world, EntityType.field_220350_aJ, 3, 64, 0);
        GargoyleIceRockEntity ice = Game.spawn(world, CustomEntities.GARGOYLE_ICE_ROCK.get(), 0, 70, 0);
        ice.func_70020_e(new GargoyleIceRockEntity(world, gargoyle).func_189511_e(new CompoundNBT()));
        GargoyleRockEntity rock = Game.spawn(world, CustomEntities.GARGOYLE_ROCK.get(), 0, 70, 0);
        rock.func_70020_e(new GargoyleRockEntity(world, pillager).func_189511_e(new CompoundNBT()));
        Game.tick(world, 1);
        assertSame(gargoyle, ice.owner);
        // Each rock is loaded from data naming its thrower. After one tick the ice rock has found
        // its gargoyle, while the rock thrown by the other mob has no owner.
        assertNull(rock.owner);
        Game.tick(world, 59);
        assertFalse(ice.func_70089_S());
        // Sixty ticks in all, both rocks must be gone.
        assertFalse(rock.func_70089_S());
    }

    @Test
    void gargoyleRockHitsAndBounces()
    {
        ServerWorld world = Game.world();
        IronGargoyleEntity gargoyle = still(world, CustomEntities.IRON_GARGOYLE.get(), 0, 64, 0);
        ServerPlayerEntity target = Game.player(world, 0, 64, 3);
        GargoyleRockEntity rock = new GargoyleRockEntity(world, gargoyle);
        rock.func_70186_c(0, -0.5, 1, 0.8F, 0);
        fire(world, rock, 5);
        assertEquals(5.0F, lost(target));
        // The rock takes exactly 5 from the target and is still present after the hit.
        assertTrue(rock.func_70089_S());
        block(world, 20, 63, 20);
        GargoyleRockEntity bouncing = Game.spawn(world, CustomEntities.GARGOYLE_ROCK.get(), 20.5, 64.2, 20.5);
        bouncing.func_213293_j(0.4, -0.4, 0);
        Game.tick(world, 1);
        assertTrue(bouncing.func_213322_ci().field_72448_b > 0.0D);
        // One tick after hitting the block below it, the rock moves upward and its sideways speed
        // drops from 0.4 to 0.2.
        assertEquals(0.2D, bouncing.func_213322_ci().field_72450_a, 1e-6);
    }

    @Test
    void gunkBallGunksTargetAndSplashesNeighbours()
    {
        ServerWorld world = Game.world();
        MonsterEntity thrower = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity target = Game.player(world, 3, 64, 0);
        ServerPlayerEntity near = Game.player(world, 3, 64, 2);
        ServerPlayerEntity far = Game.player(world, 3, 64, 6);
        GunkBallEntity ball = new GunkBallEntity(world, thrower);
        ball.func_70186_c(3, -0.7, -0.8, 1.0F, 0);
        fire(world, ball, 6);
        assertFalse(ball.func_70089_S());
        assertEquals(3.0F, lost(target));
        assertEquals(100, target.func_70660_b(CustomEffects.GUNKED.get()).func_76459_b(), 6);
        assertEquals(40, near.func_70660_b(CustomEffects.GUNKED.get()).func_76459_b(), 6);
        // The direct target loses 3 with 100 ticks of GUNKED. The player two blocks over gets 40,
        // and the one six blocks over gets none; the tolerance of 6 matches the six ticks run.
        assertNull(far.func_70660_b(CustomEffects.GUNKED.get()));
        block(world, 10, 70, 10);
        GunkBallEntity buried = Game.spawn(world, CustomEntities.GUNK_BALL.get(), 10.5, 70.5, 10.5);
        Game.tick(world, 1);
        // A ball spawned at the centre of a solid block is removed after one tick.
        assertFalse(buried.func_70089_S());
    }

    @Test
    void summonerBallOnlyHurtsItsShootersTarget()
    {
        ServerWorld world = Game.world();
        MonsterEntity shooter = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity bystander = Game.player(world, 3, 64, 0);
        ServerPlayerEntity target = Game.player(world, 7, 64, 0);
        shooter.func_70624_b(target);
        SummonerBallEntity ball = fire(world, new SummonerBallEntity(world, shooter, 1, 0, 0), 15);
        assertEquals(0.0F, lost(bystander));
        // The bystander at x 3 sits on the path yet loses nothing, while the shooter's target at x
        // 7 loses exactly 2.
        assertEquals(2.0F, lost(target));
        assertFalse(ball.func_70089_S());
        block(world, -4, 64, 0);
        SummonerBallEntity wall = fire(world, new SummonerBallEntity(world, shooter, -1, 0, 0), 10);
        // A ball flying toward the block at x -4 is removed within 10 ticks.
        assertFalse(wall.func_70089_S());
    }

    @Test
    void vibrationTravelsToTheCaveZombieOnly()
    {
        ServerWorld world = Game.world();
        block(world, 6, 70, 0);
        MonsterEntity shooter = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        still(world, EntityType.field_220350_aJ, 3, 64, 0);
        CaveZombieEntity listener = still(world, CustomEntities.CAVE_ZOMBIE.get(), 6, 64, 0);
        VibrationEntity vibration = fire(world, new VibrationEntity(world, shooter, 1, 0, 0), 10);
        assertTrue(vibration.func_70089_S());
        // After 10 ticks the vibration is still alive past x 3.3, so it went through the mob at x
        // 3.
        assertTrue(vibration.func_226277_ct_() > 3.3D);
        Game.tick(world, 10);
        assertFalse(vibration.func_70089_S());
        assertTrue(listener.func_70089_S());
        VibrationEntity lost = fire(world, new VibrationEntity(world, shooter, 0, 1, 0), 39);
        assertTrue(lost.func_70089_S());
        Game.tick(world, 1);
        // Shot straight up with nothing to reach, it survives 39 ticks and is removed on the 40th.
        assertFalse(lost.func_70089_S());
    }

    @Test
    void witherBeamWithersAndHealsItsShooterOnAKill()
    {
        ServerWorld world = Game.world();
        MonsterEntity shooter = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        shooter.func_70606_j(5.0F);
        ServerPlayerEntity target = sturdy(world, 12, 64, 0);
        ServerPlayerEntity weak = Game.player(world, 0, 64, 12);
        weak.func_70606_j(5.0F);
        WitherBeamEntity beam = fire(world, new WitherBeamEntity(world, shooter, 1, 0, 0), 20);
        assertFalse(beam.func_70089_S());
        assertTrue(lost(target) >= 8.0F);
        assertEquals(1, target.func_70660_b(Effects.field_82731_v).func_76458_c());
        assertEquals(200, target.func_70660_b(Effects.field_82731_v).func_76459_b(), 20);
        // A hit that does not kill leaves the shooter at its 5 health, with wither level 1 for
        // about 200 ticks on the target.
        assertEquals(5.0F, shooter.func_110143_aJ());
        fire(world, new WitherBeamEntity(world, shooter, 0, 0, 1), 20);
        assertFalse(weak.func_70089_S());
        // Killing the 5-health player raises the shooter from 5 to 15, a gain of 10.
        assertEquals(15.0F, shooter.func_110143_aJ());
    }

    @Test
    void witherStormSkullWithersAndBlastsAround()
    {
        ServerWorld world = Game.world();
        MonsterEntity shooter = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity target = sturdy(world, 12, 64, 0);
        ServerPlayerEntity bystander = sturdy(world, 12, 64, 6);
        WitherStormSkullEntity skull = fire(world, new WitherStormSkullEntity(world, shooter, 1, 0, 0), 25);
        assertFalse(skull.func_70089_S());
        assertEquals(1, target.func_70660_b(Effects.field_82731_v).func_76458_c());
        assertEquals(300, target.func_70660_b(Effects.field_82731_v).func_76459_b(), 25);
        assertTrue(lost(bystander) > 0.0F);
        // The bystander six blocks from the impact is hurt but gets no wither, while the target
        // gets level 1 for about 300 ticks.
        assertNull(bystander.func_70660_b(Effects.field_82731_v));
    }

    @Test
    void wraithProjectileHitsAndStopsAtBlocks()
    {
        ServerWorld world = Game.world();
        MonsterEntity shooter = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity target = Game.player(world, 6, 64, 0);
        WraithProjectileEntity shot = fire(world, new WraithProjectileEntity(world, shooter, 1, 0, 0), 20);
        assertFalse(shot.func_70089_S());
        assertEquals(10.0F, lost(target));
        assertSame(shooter, target.func_70643_av());
        block(world, -4, 64, 0);
        // The shot takes exactly 10 from the target, records the shooter as its attacker, and is
        // removed by the block at x -4.
        assertFalse(fire(world, new WraithProjectileEntity(world, shooter, -1, 0, 0), 20).func_70089_S());
    }

    @Test
    void iceShardHitsTheWraithsTarget()
    {
        ServerWorld world = Game.world();
        MonsterEntity shooter = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity target = Game.player(world, 0, 64, 6);
        IceShardEntity shard = fire(world, new IceShardEntity(world, shooter, 0, 0, 1), 20);
        assertFalse(shard.func_70089_S());
        // Fired along +z, the shard takes exactly 10 from the player six blocks away.
        assertEquals(10.0F, lost(target));
    }

    @Test
    void overworldGhastFireballHitsAndBursts()
    {
        ServerWorld world = Game.world();
        MonsterEntity shooter = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity target = sturdy(world, 6, 64, 0);
        ServerPlayerEntity bystander = sturdy(world, 4.5, 64, 1.2);
        OverworldGhastFireballEntity ball = fire(world, new OverworldGhastFireballEntity(world, shooter, 1, 0, 0), 20);
        assertFalse(ball.func_70089_S());
        assertSame(shooter, target.func_70643_av());
        assertTrue(lost(target) >= 6.0F);
        assertTrue(lost(bystander) > 0.0F);
        // The target loses at least 6 and the bystander 1.2 blocks off the path is also hurt, but
        // the shooter loses nothing.
        assertEquals(0.0F, lost(shooter));
    }


    @Test
    void redstoneMonstrosityBulletHitsAndFallsBack()
    {
        ServerWorld world = Game.world();
        MonsterEntity thrower = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity target = Game.player(world, 3, 64, 0);
        RedstoneMonstrosityBulletEntity bullet = new RedstoneMonstrosityBulletEntity(world, thrower);
        bullet.func_70186_c(1, 0, 0, 1.5F, 0);
        fire(world, bullet, 5);
        assertFalse(bullet.func_70089_S());
        // The bullet three blocks away takes exactly 5.
        assertEquals(5.0F, lost(target));
        block(world, 0, 63, 0);
        RedstoneMonstrosityBulletEntity meteor = new RedstoneMonstrosityBulletEntity(world, thrower);
        meteor.func_70186_c(0, 1, 0, 1.0F, 0);
        fire(world, meteor, 30);
        // Shot upward at 1.0, the bullet is above y 70 after 30 ticks and is removed within 120
        // more ticks.
        assertTrue(meteor.func_226278_cu_() > 70.0D);
        Game.tick(world, 120);
        assertFalse(meteor.func_70089_S());
    }
}
