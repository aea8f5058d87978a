/*
 * Checks what the mod's effects do to entities as the world ticks, each test in its own world.
 * Effects are given through give. Runs whose outcome depends on chance set a seed on the entity's
 * random source through func_70681_au().setSeed, so each run draws the same values. Blaze omen
 * tests use the world from nether() and compare it with the plain Game.world(); all the other
 * tests use Game.world().
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.bosses.InfernalJuggernautEntity;
import com.prisaria.minecraftmore.entities.misc.CrimsonSporeEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.CaveZombieEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.SculkCreeperEntity;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEntities;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import static org.junit.jupiter.api.Assertions.*;

public class EffectEventsTest
{
    private static ServerWorld nether()
    {
        // Builds a world through Game.world from DimensionType.field_223228_b_ and
        // Biomes.field_76778_j.
        return Game.world(DimensionType.field_223228_b_, Biomes.field_76778_j);
    }

    private static void give(LivingEntity entity, Effect effect, int duration, int amplifier)
    {
        // Builds an EffectInstance with the given duration and amplifier, passes true and false
        // for its last two flags, and hands it to func_195064_c.
        entity.func_195064_c(new EffectInstance(effect, duration, amplifier, true, false));
    }

    @Test
    public void blazeOmenSummonsJuggernaut()
    {
        ServerWorld world = nether();
        ServerPlayerEntity player = Game.player(world, 0, 64, 0);
        ZombieEntity target = Game.spawn(world, EntityType.field_200725_aD, 2, 64, 0);
        // Makes 301 attacks, from hit 0 to 300. After each attack the amplifier equals the hit
        // index, so the first attack gives 0 and each later one adds 1.
        for (int hit = 0; hit <= 300; hit++)
        {
            player.func_71059_n(target);
            assertEquals(hit, player.func_70660_b(CustomEffects.BLAZE_OMEN.get()).func_76458_c());
        }
        // The duration reads 24000 after the attacks.
        assertEquals(24000, player.func_70660_b(CustomEffects.BLAZE_OMEN.get()).func_76459_b());
        Game.tick(world, 1);
        List<InfernalJuggernautEntity> found = world.func_217357_a(InfernalJuggernautEntity.class, null);
        assertEquals(1, found.size());
        // One tick later exactly one juggernaut exists, within 40 of x=0 and within 5 of y=64. It
        // has 4 shields, and the player's effect has been removed.
        assertTrue(Math.abs(found.get(0).func_226277_ct_()) <= 40 && Math.abs(found.get(0).func_226278_cu_() - 64) <= 5);
        assertEquals(4, found.get(0).getShields());
        assertNull(player.func_70660_b(CustomEffects.BLAZE_OMEN.get()));
    }

    @Test
    public void blazeOmenGoesBackToZeroAfter599()
    {
        ServerWorld world = nether();
        ServerPlayerEntity player = Game.player(world, 0, 64, 0);
        give(player, CustomEffects.BLAZE_OMEN.get(), 24000, 599);
        player.func_71059_n(Game.spawn(world, EntityType.field_200725_aD, 2, 64, 0));
        // Starting from amplifier 599, a single attack brings the amplifier back to 0 instead of
        // 600.
        assertEquals(0, player.func_70660_b(CustomEffects.BLAZE_OMEN.get()).func_76458_c());
    }

    @Test
    public void blazeOmenOnlyInNetherAndNoAmbushOnBlockOrNearJuggernaut()
    {
        ServerWorld overworld = Game.world();
        ServerPlayerEntity visitor = Game.player(overworld, 0, 64, 0);
        visitor.func_71059_n(Game.spawn(overworld, EntityType.field_200725_aD, 2, 64, 0));
        // The same attack in the world from Game.world() gives no blaze omen at all.
        assertNull(visitor.func_70660_b(CustomEffects.BLAZE_OMEN.get()));
        ServerWorld world = nether();
        ServerPlayerEntity near = Game.player(world, 0, 64, 0);
        // With a juggernaut already 50 along x, no second one appears for this player, even at
        // amplifier 300.
        Game.spawn(world, CustomEntities.INFERNAL_JUGGERNAUT.get(), 50, 64, 0);
        give(near, CustomEffects.BLAZE_OMEN.get(), 24000, 300);
        ServerPlayerEntity blocked = Game.player(world, 1000, 64, 0);
        give(blocked, CustomEffects.BLAZE_OMEN.get(), 24000, 300);
        // The player's random source and a separate Random both use seed 5, so the draws repeat.
        // The block lands at x from 960 to 1039, y from 59 to 68 and z from -40 to 39. With it in
        // place, no juggernaut appears near this player either.
        blocked.func_70681_au().setSeed(5L);
        Random spot = new Random(5L);
        world.func_175656_a(new BlockPos(960 + spot.nextInt(80), 59 + spot.nextInt(10), -40 + spot.nextInt(80)), Blocks.field_150340_R.func_176223_P());
        Game.tick(world, 1);
        assertEquals(1, world.func_217357_a(InfernalJuggernautEntity.class, null).size());
        // Neither player's omen is used up, since no ambush took place.
        assertNotNull(near.func_70660_b(CustomEffects.BLAZE_OMEN.get()));
        assertNotNull(blocked.func_70660_b(CustomEffects.BLAZE_OMEN.get()));
    }

    @Test
    public void sculkInfestationTurnsWeakZombieIntoCaveZombie()
    {
        ServerWorld world = Game.world();
        ZombieEntity zombie = Game.spawn(world, EntityType.field_200725_aD, 3, 64, 0);
        ItemStack sword = new ItemStack(Items.field_151040_l);
        zombie.func_184201_a(EquipmentSlotType.MAINHAND, sword);
        zombie.func_200203_b(new StringTextComponent("Rot"));
        zombie.func_110163_bv();
        zombie.func_82227_f(true);
        // The zombie gets a sword, the name "Rot", func_110163_bv, func_82227_f(true) and the
        // value 5 before infestation.
        zombie.func_70606_j(5.0F);
        give(zombie, CustomEffects.SCULK_INFESTATION.get(), 400, 0);
        Game.tick(world, 1);
        List<CaveZombieEntity> cave = world.func_217357_a(CaveZombieEntity.class, null);
        assertEquals(1, cave.size());
        // After one tick exactly one cave zombie exists at the zombie's x of 3 and the zombie has
        // field_70128_L set. The sword now belongs to the cave zombie and the zombie's old stack
        // is empty (func_190926_b). The name and the two flags checked last carry over.
        assertTrue(zombie.field_70128_L);
        assertEquals(3.0D, cave.get(0).func_226277_ct_());
        assertSame(Items.field_151040_l, cave.get(0).func_184614_ca().func_77973_b());
        assertTrue(sword.func_190926_b());
        assertEquals("Rot", cave.get(0).func_200201_e().getString());
        assertTrue(cave.get(0).func_104002_bU() && cave.get(0).func_70631_g_());
    }

    @Test
    public void sculkInfestationHurtsFreezesAndTurnsWeakCreeper()
    {
        ServerWorld world = Game.world();
        ZombieEntity zombie = Game.spawn(world, EntityType.field_200725_aD, 0, 64, 0);
        CowEntity cow = Game.spawn(world, EntityType.field_200796_j, 10, 64, 0);
        CowEntity weakCow = Game.spawn(world, EntityType.field_200796_j, 20, 64, 0);
        // The weak cow is set to 4 and the creeper to 5, against full values for the zombie and
        // the other cow.
        weakCow.func_70606_j(4.0F);
        CreeperEntity creeper = Game.spawn(world, EntityType.field_200797_k, 30, 64, 0);
        creeper.func_70606_j(5.0F);
        for (LivingEntity entity : new LivingEntity[] { zombie, cow, weakCow, creeper })
        {
            give(entity, CustomEffects.SCULK_INFESTATION.get(), 400, 0);
        }
        // The value is read before the tick and serves as the cow's reference for every later
        // loss.
        float full = cow.func_110138_aP();
        Game.tick(world, 1);
        // After one tick the zombie has func_175446_cd set and is still alive. The cow is down 1,
        // the cow at 4 loses nothing, and the creeper at 5 is replaced by exactly one sculk
        // creeper.
        assertTrue(zombie.func_175446_cd() && zombie.func_70089_S());
        assertEquals(full - 1, cow.func_110143_aJ());
        assertEquals(4.0F, weakCow.func_110143_aJ());
        assertTrue(creeper.field_70128_L);
        assertEquals(1, world.func_217357_a(SculkCreeperEntity.class, null).size());
        Game.tick(world, 40);
        // By 41 ticks in all the cow is down 2.
        assertEquals(full - 2, cow.func_110143_aJ());
        ZombieEntity cured = Game.spawn(world, EntityType.field_200725_aD, 40, 64, 0);
        // The effect is given for only 20 ticks. Once it runs out the effect is gone and
        // func_175446_cd reads false again.
        give(cured, CustomEffects.SCULK_INFESTATION.get(), 20, 0);
        Game.tick(world, 20);
        assertTrue(cured.func_70660_b(CustomEffects.SCULK_INFESTATION.get()) == null && !cured.func_175446_cd());
    }

    @Test
    public void crimsonSporesSpreadSpawnHurtAndWashOff()
    {
        ServerWorld world = Game.world();
        // Each seed makes that carrier's draws repeat between runs. The asserts record the
        // outcome: the carrier at x=0 spawns a spore, the one at x=20 loses 1, and the one at x=40
        // passes the effect on to its neighbour.
        CowEntity spawner = carrier(world, 0, 2082L);
        CowEntity hurt = carrier(world, 20, 537L);
        CowEntity spreader = carrier(world, 40, 36523L);
        CowEntity neighbour = Game.spawn(world, EntityType.field_200796_j, 41, 64, 0);
        // The enderman at x=39 stands beside the spreader at x=40, yet no enderman may end up
        // carrying the spores.
        Game.spawn(world, CustomEntities.MORE_ENDERMAN.get(), 39, 64, 0);
        CowEntity wet = carrier(world, 60, 0L);
        // Water is set at the wet carrier's own position, and within one tick its effect is gone.
        world.func_175656_a(new BlockPos(60, 64, 0), Blocks.field_150355_j.func_176223_P());
        Game.tick(world, 1);
        List<CrimsonSporeEntity> spores = world.func_217357_a(CrimsonSporeEntity.class, null);
        assertEquals(1, spores.size());
        // Exactly one spore exists, within 4 of x=0, the spawning carrier's position; the spawning
        // carrier itself loses nothing.
        assertTrue(Math.abs(spores.get(0).func_226277_ct_()) <= 4);
        assertEquals(hurt.func_110138_aP() - 1, hurt.func_110143_aJ());
        assertEquals(spawner.func_110138_aP(), spawner.func_110143_aJ());
        assertNotNull(neighbour.func_70660_b(CustomEffects.CRIMSON_SPORES.get()));
        assertEquals(0, world.func_175647_a(LivingEntity.class, null, e -> e instanceof MoreEndermanEntity && e.func_70660_b(CustomEffects.CRIMSON_SPORES.get()) != null).size());
        assertNull(wet.func_70660_b(CustomEffects.CRIMSON_SPORES.get()));
        assertNotNull(spreader.func_70660_b(CustomEffects.CRIMSON_SPORES.get()));
    }

    private static CowEntity carrier(ServerWorld world, double x, long seed)
    {
        CowEntity cow = Game.spawn(world, EntityType.field_200796_j, x, 64, 0);
        // The seed is set after the cow is spawned and given the effect for 2400, so those steps
        // do not draw from the seeded source.
        give(cow, CustomEffects.CRIMSON_SPORES.get(), 2400, 0);
        cow.func_70681_au().setSeed(seed);
        return cow;
    }

    @Test
    public void gunkedHurtsAndStopsJumping()
    {
        ServerWorld world = Game.world();
        CowEntity cow = Game.spawn(world, EntityType.field_200796_j, 0, 70, 0);
        CowEntity weak = Game.spawn(world, EntityType.field_200796_j, 20, 64, 0);
        weak.func_70606_j(1.0F);
        give(cow, CustomEffects.GUNKED.get(), 400, 0);
        give(weak, CustomEffects.GUNKED.get(), 400, 0);
        // The cow is off the ground at y=70, with field_70122_E false and motion (0.2,0.5,0).
        // After one tick it is lower than 70 and its x is still exactly 0, so neither the upward
        // nor the sideways part moved it.
        cow.field_70122_E = false;
        cow.func_213317_d(new Vec3d(0.2D, 0.5D, 0.0D));
        Game.tick(world, 1);
        assertTrue(cow.func_226278_cu_() < 70.0D && cow.func_226277_ct_() == 0.0D);
        assertEquals(cow.func_110138_aP() - 1, cow.func_110143_aJ());
        // The cow set to 1 loses nothing, while the other cow is down 1 after the first tick.
        assertEquals(1.0F, weak.func_110143_aJ());
        Game.tick(world, 60);
        // Sixty ticks later the cow is down 2.
        assertEquals(cow.func_110138_aP() - 2, cow.func_110143_aJ());
    }

    @Test
    public void immobilisedStopsGravityAndAiUntilLastTicks()
    {
        ServerWorld world = Game.world();
        ZombieEntity zombie = Game.spawn(world, EntityType.field_200725_aD, 0, 64, 0);
        // The effect is given for 12 ticks. After one tick both func_189652_ae and func_175446_cd
        // read true.
        give(zombie, CustomEffects.IMMOBILISED.get(), 12, 0);
        Game.tick(world, 1);
        assertTrue(zombie.func_189652_ae() && zombie.func_175446_cd());
        Game.tick(world, 2);
        // Two ticks later both already read false, though the effect was given for 12.
        assertFalse(zombie.func_189652_ae() || zombie.func_175446_cd());
    }
}
