/*
 * Checks SummonCustomRaidersEvent by starting a raid around a pillager tagged as patrol leader,
 * ticking the world, and counting raiders of the classes in MEMBERS. The raid helper passes the
 * same wave number both to the Raid constructor and to the call that adds the leader, and it
 * stores leaderAge in field_70173_aa so that an older leader can be tested. The members helper
 * turns the world's raiders into counts that the expected arrays compare against index by index.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.bosses.RedstoneGolemEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.ChillagerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.EnchanterEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.GunkerEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.raid.Raid;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import static org.junit.jupiter.api.Assertions.*;

public class SummonCustomRaidersEventTest
{
    /**
     * The order of MEMBERS fixes which slot of each count array belongs to which class, so every
     * expected array follows this order.
     */
    private static final Class<?>[] MEMBERS = { EnchanterEntity.class, GunkerEntity.class, ChillagerEntity.class, IllusionerEntity.class, RedstoneGolemEntity.class };

    private static ServerWorld raid(Biome biome, int wave, int leaderAge)
    {
        ServerWorld world = Game.world(DimensionType.field_223227_a_, biome);
        PillagerEntity leader = EntityType.field_220350_aJ.func_200721_a(world);
        CompoundNBT tag = new CompoundNBT();
        tag.func_74757_a("PatrolLeader", true);
        leader.func_70020_e(tag);
        leader.func_110163_bv();
        // The leader's field_70173_aa is set from leaderAge, and an age of 40 is what the late
        // case relies on.
        leader.field_70173_aa = leaderAge;
        new Raid(wave).func_221317_a(wave, leader, new BlockPos(0, 63, 0), false);
        return world;
    }

    private static int[] members(ServerWorld world)
    {
        int[] counts = new int[MEMBERS.length];
        for (AbstractRaiderEntity raider : world.func_217357_a(AbstractRaiderEntity.class, null))
        {
            for (int i = 0; i < MEMBERS.length; i++)
            {
                // isInstance also matches subclasses, so a raider that fits several entries is
                // counted under each of them.
                if (MEMBERS[i].isInstance(raider))
                {
                    counts[i]++;
                }
            }
        }
        return counts;
    }

    @Test
    public void raidLeaderBringsCustomMembersOfItsWave()
    {
        ServerWorld world = raid(Biomes.field_76772_c, 5, 0);
        Game.tick(world, 2);
        // Wave 5 in biome field_76772_c must yield three EnchanterEntity, one GunkerEntity, no
        // ChillagerEntity, two IllusionerEntity and one RedstoneGolemEntity.
        assertArrayEquals(new int[] { 3, 1, 0, 2, 1 }, members(world));
        for (AbstractRaiderEntity raider : world.func_217357_a(AbstractRaiderEntity.class, null))
        {
            assertTrue(raider.func_213657_el() && raider.func_104002_bU());
        }
    }

    @Test
    public void raidMembersFollowBiomeWaveAndLeaderAge()
    {
        ServerWorld cold = raid(Biomes.field_76774_n, 4, 0);
        // This hand-spawned enchanter is in the world when members counts, so it is part of the
        // expected counts for the cold raid.
        Game.spawn(cold, CustomEntities.ENCHANTER.get(), 3, 64, 3);
        Game.tick(cold, 1);
        assertArrayEquals(new int[] { 1, 0, 2, 0, 0 }, members(cold));
        ServerWorld bonus = raid(Biomes.field_76772_c, 8, 0);
        Game.tick(bonus, 1);
        // Compared with wave 5, wave 8 raises enchanters from 3 to 5 and gunkers from 1 to 3, and
        // leaves the other three counts unchanged.
        assertArrayEquals(new int[] { 5, 3, 0, 2, 1 }, members(bonus));
        ServerWorld late = raid(Biomes.field_76772_c, 5, 40);
        Game.tick(late, 1);
        // A leader aged 40 must leave every count at zero. The pillager leader itself never counts
        // because PillagerEntity is not in MEMBERS.
        assertArrayEquals(new int[5], members(late));
    }
}
