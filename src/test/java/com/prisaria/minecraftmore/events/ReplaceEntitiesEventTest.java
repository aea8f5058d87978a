/*
 * Checks how ReplaceEntitiesEvent swaps vanilla mobs for the mod's own entities. Each test spawns
 * vanilla mobs through Game using the VanillaTypes entries, runs Game.tick, and then requires that
 * the originals have field_70128_L set and that mod entities of the expected class, position, flag
 * or variant are in the world. The golem helper fixes each iron golem's PlayerCreated flag and its
 * random seed so that outcomes repeat, and playerMade reads that flag back from a replacement. The
 * roll test also seeds the static ReplaceEntitiesEvent.rand, so both seeds must be set before the
 * tick.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.bosses.MoreWitherEntity;
import com.prisaria.minecraftmore.entities.golems.IronCannoneerEntity;
import com.prisaria.minecraftmore.entities.golems.IronDefenderEntity;
import com.prisaria.minecraftmore.entities.golems.IronGargoyleEntity;
import com.prisaria.minecraftmore.entities.golems.IronTelepathicEntity;
import com.prisaria.minecraftmore.entities.golems.MoreIronGolemEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreGhastEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import static com.prisaria.minecraftmore.Game.count;
import static org.junit.jupiter.api.Assertions.*;

public class ReplaceEntitiesEventTest
{
    /**
     * Spawns an iron golem at (x, 64, 0), hands it a tag holding only PlayerCreated, and seeds the
     * golem's own random so any roll that uses it gives the same result on every run.
     */
    private static IronGolemEntity golem(ServerWorld world, double x, boolean playerMade, long seed)
    {
        IronGolemEntity golem = Game.spawn(world, VanillaTypes.IRON_GOLEM, x, 64, 0);
        CompoundNBT tag = new CompoundNBT();
        tag.func_74757_a("PlayerCreated", playerMade);
        golem.func_70020_e(tag);
        golem.func_70681_au().setSeed(seed);
        return golem;
    }

    private static boolean playerMade(Entity golem)
    {
        // Saves the entity into a fresh tag and reads PlayerCreated from it, so the check works on
        // a replacement golem and shows whether the flag was carried over.
        return golem.func_189511_e(new CompoundNBT()).func_74767_n("PlayerCreated");
    }

    @Test
    public void witherExplodesAsMoreWitherAndGhastBecomesMoreGhast()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 105, 64, 100);
        Entity wither = Game.spawn(world, VanillaTypes.WITHER, 100, 64, 100);
        // The ghast sits at z 300, far from the wither and player at z 100, so its swap can't be
        // confused with anything near the wither.
        Entity ghast = Game.spawn(world, VanillaTypes.GHAST, 0, 64, 300);
        Game.tick(world, 1);
        assertTrue(wither.field_70128_L && ghast.field_70128_L);
        List<MoreWitherEntity> withers = world.func_217357_a(MoreWitherEntity.class, null);
        assertEquals(1, withers.size());
        // The wither was spawned at x 100, and its replacement must report exactly 100.5 from
        // func_226277_ct_.
        assertEquals(100.5D, withers.get(0).func_226277_ct_());
        // The player five blocks from the wither must end the tick below func_110138_aP, which
        // ties the swap to something hitting nearby entities.
        assertTrue(player.func_110143_aJ() < player.func_110138_aP());
        assertEquals(1, count(world, MoreGhastEntity.class));
    }

    @Test
    public void ironGolemBecomesMoreIronGolemAlwaysWhenPlayerMade()
    {
        ServerWorld world = Game.world();
        IronGolemEntity wild = golem(world, 0, false, 0L);
        IronGolemEntity made = golem(world, 100, true, 4096L);
        Game.tick(world, 1);
        assertTrue(wild.field_70128_L && made.field_70128_L);
        List<MoreIronGolemEntity> golems = world.func_217357_a(MoreIronGolemEntity.class, null);
        assertEquals(2, golems.size());
        for (MoreIronGolemEntity golem : golems)
        {
            // Only the golem spawned at x 100 was player-made, so x above 50 picks it out: each
            // replacement must keep PlayerCreated exactly when it came from x 100.
            assertEquals(golem.func_226277_ct_() > 50.0D, playerMade(golem));
        }
    }

    @Test
    public void wildIronGolemRollsOneOfFourGolems()
    {
        // Each seeds[i] pairs with made[i], the classes a wild golem with golem seed 4096 leaves
        // behind, in the order the world lists them. For example, seed 6144 leaves a single
        // IronCannoneerEntity, and seed 2 leaves an IronDefenderEntity followed by a
        // MoreIronGolemEntity.
        long[] seeds = { 4096L, 6144L, 2L, 256L };
        Class<?>[][] made = { { IronGargoyleEntity.class, IronGargoyleEntity.class }, { IronCannoneerEntity.class }, { IronDefenderEntity.class, MoreIronGolemEntity.class }, { IronTelepathicEntity.class, IronGargoyleEntity.class } };
        for (int i = 0; i < seeds.length; i++)
        {
            ServerWorld world = Game.world();
            // The golem seed stays 4096 in every round, so only the seed put into
            // ReplaceEntitiesEvent.rand changes the outcome.
            golem(world, 0, false, 4096L);
            ReplaceEntitiesEvent.rand.setSeed(seeds[i]);
            Game.tick(world, 1);
            List<Entity> entities = world.func_217357_a(Entity.class, null);
            // The size is checked before the class loop so that an extra or missing entity fails
            // here instead of through a bad index.
            assertEquals(made[i].length, entities.size());
            for (int j = 0; j < made[i].length; j++)
            {
                assertSame(made[i][j], entities.get(j).getClass());
            }
        }
    }

    @Test
    public void newGolemRemovedPastThreeNearbyUnlessPlayerMade()
    {
        ServerWorld world = Game.world();
        // Places existing MoreIronGolemEntity golems five blocks past each cluster: two near x 0,
        // three near x 100 and three near x 200.
        for (int x : new int[] { 0, 0, 100, 100, 100, 200, 200, 200 })
        {
            Game.spawn(world, CustomEntities.MORE_IRON_GOLEM.get(), x + 5, 64, 0);
        }
        golem(world, 0, false, 0L);
        golem(world, 100, false, 0L);
        golem(world, 200, true, 0L);
        Game.tick(world, 1);
        // Near x 0 the two existing golems plus the new one make 3, so it stays. Near x 100, three
        // plus one would make 4, so the count drops back to 3. Near x 200 the new golem is
        // player-made, so all 4 remain. The 20-block window keeps the clusters, which are 100
        // apart, from counting each other.
        int[] expected = { 3, 3, 4 };
        for (int i = 0; i < expected.length; i++)
        {
            int x = 100 * i;
            assertEquals(expected[i], world.func_175647_a(MoreIronGolemEntity.class, null, g -> Math.abs(g.func_226277_ct_() - x) < 20).size(), "at " + x);
        }
    }

    @Test
    public void endermanVariantFollowsPlace()
    {
        // Each row gives the dimension, biome, spawn height, enderman seed and expected variant.
        // In biome field_76772_c, height 40 gives variant 4 and height 64 gives 1. In the
        // field_223228_b_ rows only the seed changes, and that alone moves the variant from 5 to
        // 8.
        Object[][] places = {
            { DimensionType.field_223227_a_, Biomes.field_76772_c, 40, 0L, 4 },
            { DimensionType.field_223227_a_, Biomes.field_76772_c, 64, 0L, 1 },
            { DimensionType.field_223227_a_, Biomes.field_76774_n, 64, 0L, 2 },
            { DimensionType.field_223227_a_, Biomes.field_76769_d, 64, 0L, 3 },
            { DimensionType.field_223228_b_, Biomes.field_76778_j, 64, 0L, 5 },
            { DimensionType.field_223228_b_, Biomes.field_76778_j, 64, 180L, 8 } };
        for (Object[] place : places)
        {
            ServerWorld world = Game.world((DimensionType) place[0], (Biome) place[1]);
            EndermanEntity enderman = Game.spawn(world, VanillaTypes.ENDERMAN, 0, (Integer) place[2], 0);
            enderman.func_70681_au().setSeed((Long) place[3]);
            Game.tick(world, 1);
            assertTrue(enderman.field_70128_L);
            // Each row has its own world, so the first MoreEndermanEntity found is the replacement
            // for this row's enderman.
            assertEquals(place[4], world.func_217357_a(MoreEndermanEntity.class, null).get(0).getVariant());
        }
    }
}
