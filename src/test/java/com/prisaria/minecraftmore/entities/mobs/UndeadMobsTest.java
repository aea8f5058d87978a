/*
 * Checks the mod's undead mobs against their expected behaviour: how they detect, target and hurt
 * players; their projectiles and spells; their loot; their reaction to daylight; and their
 * teleports. Each test builds a roofed or open arena through Mobs, places players at chosen
 * distances and ticks the world, sometimes one tick at a time inside a bounded loop until the
 * awaited event appears. The teleport test registers a listener on the Forge event bus that counts
 * each WraithTeleportEvent, records its target x and cancels it. The wraith's position can then be
 * checked while it stays put.
 */
package com.prisaria.minecraftmore.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.CasterMonsterEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.*;
import com.prisaria.minecraftmore.entities.projectiles.*;
import com.prisaria.minecraftmore.events.WraithTeleportEvent;
import com.prisaria.minecraftmore.init.CustomBlocks;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEntities;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

public class UndeadMobsTest
{
    @Test
    public void caveZombieHuntsByHearingAndInfests()
    {
        ServerWorld world = Mobs.floored(70);
        CaveZombieEntity zombie = Mobs.spawn(world, CustomEntities.CAVE_ZOMBIE.get(), 0, 0);
        // The player at x 10 is heard, which leaves one vibration and a 100-tick cooldown, but is
        // not targeted.
        ServerPlayerEntity far = Game.player(world, 10, 64, 0);
        Game.tick(world, 1);
        assertNull(zombie.func_70638_az());
        assertEquals(1, world.func_217357_a(VibrationEntity.class, null).size());
        assertEquals(100, zombie.vibrationCooldown);
        // A second player at x 2 is close enough to be targeted and hurt within 30 ticks.
        ServerPlayerEntity near = Game.player(world, 2, 64, 0);
        Game.tick(world, 30);
        assertSame(near, zombie.func_70638_az());
        assertTrue(near.func_110143_aJ() < 20.0F);
        // The hits also apply an effect and sculk infestation lasting 240 ticks, give or take 30.
        assertNotNull(near.func_70660_b(Effects.field_76431_k));
        assertEquals(240, near.func_70660_b(CustomEffects.SCULK_INFESTATION.get()).func_76459_b(), 30);
        // The player at x 10 is never hurt.
        assertEquals(20.0F, far.func_110143_aJ());
    }

    @Test
    public void caveZombieIgnoresSneakersAndCreativeAndDiesInDaylight()
    {
        ServerWorld world = Mobs.floored(70);
        CaveZombieEntity zombie = Mobs.spawn(world, CustomEntities.CAVE_ZOMBIE.get(), 0, 0);
        ServerPlayerEntity sneaking = Game.player(world, 2, 64, 0);
        sneaking.func_213301_b(Pose.CROUCHING);
        // This second player, beside the zombie, is put in creative mode.
        Game.player(world, 0, 64, 2).field_71075_bZ.field_75098_d = true;
        // Neither the crouching player nor the creative player is heard: after 5 ticks there is no
        // target and no vibration.
        Game.tick(world, 5);
        assertNull(zombie.func_70638_az());
        assertTrue(world.func_217357_a(VibrationEntity.class, null).isEmpty());
        // In a default world with no roof, daylight kills a cave zombie within one tick.
        CaveZombieEntity outside = Game.spawn(Game.world(), CustomEntities.CAVE_ZOMBIE.get(), 0, 64, 0);
        Game.tick(outside.field_70170_p, 1);
        assertFalse(outside.func_70089_S());
    }

    @Test
    public void caveZombieSpawnsOnlyInDarkLowPlaces()
    {
        ServerWorld world = Mobs.floored(70);
        // The block at 39 makes a spot at y 40 under the roof, which is low enough for a natural
        // spawn.
        world.func_175656_a(new BlockPos(0, 39, 0), Blocks.field_150343_Z.func_176223_P());
        assertTrue(Game.spawn(world, CustomEntities.CAVE_ZOMBIE.get(), 0, 40, 0).func_213380_a(world, SpawnReason.NATURAL));
        CaveZombieEntity high = Game.spawn(world, CustomEntities.CAVE_ZOMBIE.get(), 0, 64, 0);
        // At y 64 a natural spawn fails, but a spawner spawn passes until the floor block beneath
        // turns to leaves.
        assertFalse(high.func_213380_a(world, SpawnReason.NATURAL));
        assertTrue(high.func_213380_a(world, SpawnReason.SPAWNER));
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_196642_W.func_176223_P());
        assertFalse(high.func_213380_a(world, SpawnReason.SPAWNER));
        ServerWorld open = Game.world();
        open.func_175656_a(new BlockPos(0, 39, 0), Blocks.field_150343_Z.func_176223_P());
        // Under open sky, even a spawner cannot place one at the low spot.
        assertFalse(Game.spawn(open, CustomEntities.CAVE_ZOMBIE.get(), 0, 40, 0).func_213380_a(open, SpawnReason.SPAWNER));
    }

    @Test
    public void frozenZombieThrowsASnowballWhenItTakesATarget()
    {
        ServerWorld world = Mobs.floored(70);
        FrozenZombieEntity zombie = Mobs.spawn(world, CustomEntities.FROZEN_ZOMBIE.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 8, 64, 0);
        // The loop ticks until the zombie takes a target. Taking it throws one snowball and starts
        // the throw counter, which reads 399 at that point.
        for (int i = 0; i < 60 && zombie.func_70638_az() == null; i++)
        {
            Game.tick(world, 1);
        }
        assertEquals(1, world.func_217357_a(FrozenZombieSnowballEntity.class, null).size());
        assertEquals(399, zombie.snowballThrowTicks);
        // Clearing and then restoring the target while the counter runs throws no second snowball.
        zombie.func_70624_b(null);
        zombie.func_70624_b(player);
        assertEquals(1, world.func_217357_a(FrozenZombieSnowballEntity.class, null).size());
    }

    @Test
    public void frozenZombieBareHandedHitsSlowByRegionalDifficulty()
    {
        for (boolean armed : new boolean[] {false, true})
        {
            ServerWorld world = Mobs.floored(70);
            FrozenZombieEntity zombie = Mobs.spawn(world, CustomEntities.FROZEN_ZOMBIE.get(), 0, 0);
            // Filling the throw counter keeps the zombie from throwing, so only its melee hits
            // count.
            zombie.snowballThrowTicks = 400;
            // The test runs once bare-handed and once with an item in the main hand.
            zombie.func_184201_a(EquipmentSlotType.MAINHAND, armed ? new ItemStack(Items.field_151040_l) : ItemStack.field_190927_a);
            ServerPlayerEntity player = Game.player(world, 1, 64, 0);
            Game.tick(world, 30);
            assertTrue(player.func_110143_aJ() < 20.0F);
            EffectInstance slowness = player.func_70660_b(Effects.field_76421_d);
            // Only a bare-handed hit causes slowness. Its duration must be between 171 and 200
            // ticks, and the armed run must cause none.
            assertEquals(armed, slowness == null);
            assertTrue(armed || slowness.func_76459_b() > 170 && slowness.func_76459_b() <= 200);
        }
    }

    @Test
    public void summonerDropsASkullOnceToAChargedCreeper()
    {
        ServerWorld world = Mobs.floored(70);
        CreeperEntity creeper = Mobs.spawn(world, EntityType.field_200797_k, 0, 5);
        // Lightning delivered through the creeper's lightning hook makes it a charged creeper.
        creeper.func_70077_a(new LightningBoltEntity(world, 0, 64, 5, true));
        // Two summoners killed by the same charged creeper leave one skull in total, so the skull
        // drop happens only once.
        for (int i = 0; i < 2; i++)
        {
            Mobs.spawn(world, CustomEntities.SUMMONER.get(), 0, 0).func_70097_a(DamageSource.func_76358_a(creeper), 100.0F);
        }
        List<ItemEntity> drops = world.func_217357_a(ItemEntity.class, null);
        assertEquals(1, drops.size());
        assertSame(Items.field_196182_dv, drops.get(0).func_92059_d().func_77973_b());
    }

    @Test
    public void jungleZombieAndWightHuntPlayers()
    {
        // The array is typed Object, so each entry is cast back to an entity type for spawning.
        // Each of the three must attack the player at x 3 within 40 ticks.
        for (Object type : new Object[] {CustomEntities.JUNGLE_ZOMBIE.get(), CustomEntities.WIGHT.get(), CustomEntities.SKELETON_BRUTE.get()})
        {
            ServerWorld world = Mobs.floored(70);
            MobEntity mob = Mobs.spawn(world, (net.minecraft.entity.EntityType<? extends MobEntity>) type, 0, 0);
            ServerPlayerEntity player = Game.player(world, 3, 64, 0);
            Game.tick(world, 40);
            assertSame(mob, player.func_70643_av(), type.toString());
            assertTrue(player.func_110143_aJ() < 20.0F, type.toString());
        }
    }

    @Test
    public void mossySkeletonShootsArrowsAtPlayers()
    {
        ServerWorld world = Mobs.floored(70);
        MossySkeletonEntity skeleton = Mobs.spawn(world, CustomEntities.MOSSY_SKELETON.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 8, 64, 0);
        // The loop ticks until the first arrow exists, up to 60 ticks. That arrow must fly toward
        // the player along positive x at more than 1 block per tick.
        for (int i = 0; i < 60 && world.func_217357_a(ArrowEntity.class, null).isEmpty(); i++)
        {
            Game.tick(world, 1);
        }
        assertSame(player, skeleton.func_70638_az());
        assertTrue(world.func_217357_a(ArrowEntity.class, null).get(0).func_213322_ci().field_72450_a > 1.0D);
    }

    @Test
    public void wraithCastsFireRingAroundItsTarget()
    {
        ServerWorld world = Mobs.floored(70);
        WraithEntity wraith = Mobs.spawn(world, CustomEntities.WRAITH.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 6, 64, 0);
        // After 40 ticks, fire must burn at the player's block and at the block one north and one
        // east of it, which lies on the ring around the player.
        Game.tick(world, 40);
        BlockPos at = player.func_180425_c();
        assertSame(player, wraith.func_70638_az());
        assertSame(CustomBlocks.WRAITH_FIRE.get(), world.func_180495_p(at).func_177230_c());
        assertSame(CustomBlocks.WRAITH_FIRE.get(), world.func_180495_p(at.func_177978_c().func_177974_f()).func_177230_c());
    }

    @Test
    public void wraithsBurnInDaylightUnlessHelmeted()
    {
        // Roof 0 leaves the sky open, so both wraiths stand in daylight.
        ServerWorld world = Mobs.floored(0);
        WraithEntity bare = Mobs.spawn(world, CustomEntities.WRAITH.get(), 0, 0);
        WraithEntity helmeted = Mobs.spawn(world, CustomEntities.WRAITH.get(), 5, 5);
        helmeted.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y));
        Game.tick(world, 1);
        assertTrue(bare.func_70027_ad());
        assertFalse(helmeted.func_70027_ad());
        // After the first tick, the helmet has taken at most one point of damage.
        assertTrue(helmeted.func_184582_a(EquipmentSlotType.HEAD).func_77952_i() <= 1);
    }

    @Test
    public void eliteWraithSingleShotFiresWraithProjectiles()
    {
        ServerWorld world = Mobs.floored(70);
        EliteWraithEntity wraith = Mobs.spawn(world, CustomEntities.ELITE_WRAITH.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 6, 64, 0);
        // The loop allows up to 200 ticks for the first wraith projectile. The single-shot counter
        // is still running when it appears.
        for (int i = 0; i < 200 && world.func_217357_a(WraithProjectileEntity.class, null).isEmpty(); i++)
        {
            Game.tick(world, 1);
        }
        assertSame(player, wraith.func_70638_az());
        assertTrue(wraith.singleShotTicks > 0);
        assertFalse(world.func_217357_a(WraithProjectileEntity.class, null).isEmpty());
    }

    @Test
    public void wraithsTeleportAwayWhenCloseAndPastTheirTargetWhenFarUnlessCancelled()
    {
        // Single-element arrays let the listener lambda change values that the test reads
        // afterward.
        int[] posted = {0};
        double[] targetX = {0.0D};
        boolean[] active = {true};
        // Nothing here removes the listener. Setting active to false in the finally block makes it
        // stop counting and stop cancelling, which lets later teleports go through.
        MinecraftForge.EVENT_BUS.addListener(WraithTeleportEvent.class, event -> {
            posted[0] += active[0] ? 1 : 0;
            targetX[0] = event.getTargetX();
            event.setCanceled(active[0]);
        });
        try
        {
            for (EntityType<? extends CasterMonsterEntity> type : Arrays.asList(CustomEntities.WRAITH.get(), CustomEntities.ELITE_WRAITH.get()))
            {
                for (int playerX : new int[] {2, 6})
                {
                    ServerWorld world = Mobs.floored(70);
                    // Extends solid ground at y 63 over x 13 to 21 and z -5 to 5, giving the
                    // wraith room to land beyond a far target.
                    for (int x = 13; x <= 21; x++)
                    {
                        for (int z = -5; z <= 5; z++)
                        {
                            world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150343_Z.func_176223_P());
                        }
                    }
                    CasterMonsterEntity wraith = Mobs.spawn(world, type, 0, 0);
                    // The AI is switched off and the target is set by hand, and a teleport must
                    // still be posted within 300 ticks.
                    wraith.func_94061_f(true);
                    wraith.func_70624_b(Game.player(world, playerX, 64, 0));
                    int before = posted[0];
                    for (int i = 0; i < 300 && posted[0] == before; i++)
                    {
                        Game.tick(world, 1);
                    }
                    assertTrue(posted[0] > before);
                    // A near player at x 2 makes the wraith teleport away, to a target within 8
                    // blocks of the origin along x. A player at x 6 makes it aim at x 12 or more,
                    // past the player. Because the event was cancelled, the wraith stays at the
                    // origin.
                    assertTrue(playerX == 2 ? Math.abs(targetX[0]) <= 8.0D : targetX[0] >= 12.0D, type + " " + targetX[0]);
                    assertEquals(0.0D, wraith.func_226277_ct_());
                    assertEquals(0.0D, wraith.func_226281_cx_());
                }
            }
        }
        finally
        {
            active[0] = false;
        }
        // under a roof at 65 no spot has room for a wraith's body, and every teleport is refused
        for (int roof : new int[] {70, 65})
        {
            // With the listener now passing events through, the wraith leaves x 0 within 100 ticks
            // under a roof at 70, and stays put under a roof at 65.
            ServerWorld world = Mobs.floored(roof);
            WraithEntity wraith = Mobs.spawn(world, CustomEntities.WRAITH.get(), 0, 0);
            wraith.func_94061_f(true);
            wraith.func_70624_b(Game.player(world, 2, 64, 0));
            Game.tick(world, 100);
            assertEquals(roof == 65, wraith.func_226277_ct_() == 0.0D, "roof " + roof);
        }
    }

    @Test
    public void summonerRaisesUndeadSetOnItsTarget()
    {
        ServerWorld world = Mobs.floored(70);
        SummonerEntity summoner = Mobs.spawn(world, CustomEntities.SUMMONER.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 8, 64, 0);
        List<MobEntity> undead = Collections.emptyList();
        for (int i = 0; i < 100 && undead.isEmpty(); i++)
        {
            Game.tick(world, 1);
            // Every mob other than the summoner counts as raised undead. The player is not a
            // MobEntity.
            undead = world.func_175647_a(MobEntity.class, null, mob -> mob != summoner);
        }
        // One cast raises either 5 or 11 undead, and each of them must target the player.
        assertTrue(undead.size() == 5 || undead.size() == 11, "" + undead.size());
        for (MobEntity mob : undead)
        {
            assertSame(player, mob.func_70638_az());
        }
    }

    @Test
    public void incineratorBeamBurnsItsTarget()
    {
        ServerWorld world = Mobs.floored(70);
        IncineratorEntity incinerator = Mobs.spawn(world, CustomEntities.INCINERATOR.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 8, 64, 0);
        // After 30 ticks the beam has locked onto the player but has done no damage yet. After 60
        // more ticks the player is burning and hurt.
        Game.tick(world, 30);
        assertSame(player, incinerator.getTargetedEntity());
        assertEquals(20.0F, player.func_110143_aJ());
        Game.tick(world, 60);
        assertTrue(player.func_70027_ad());
        assertTrue(player.func_110143_aJ() < 20.0F);
        // Removing the player makes the incinerator drop its lock within one tick.
        player.func_70106_y();
        Game.tick(world, 1);
        assertFalse(incinerator.hasTargetedEntity());
    }
}
