/*
 * Tops up a raid with extra raiders when its leading raider first starts updating. On each
 * living-entity update, a raider that passes both checks on itself is treated as the captain. For
 * each custom type in turn (chillager or gunker depending on biome, then illusioner, enchanter and
 * redstone golem), a count is read from the CustomWaveMembers table through getDefaultNumSpawns,
 * keyed by the raid's current wave value. That many are spawned at the captain's position and
 * enrolled in its raid. Spawning is limited to the captain's first 40 ticks and is skipped while a
 * raider of the same type is already near the captain.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.entities.bosses.RedstoneGolemEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.ChillagerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.EnchanterEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.GunkerEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.util.Actions;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.raid.Raid;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SummonCustomRaidersEvent
{
    public static final Random rand = new Random();

    @SubscribeEvent
    public static void createRaiders(LivingEvent.LivingUpdateEvent event)
    {
        // The update event fires every tick for every living entity, so this guard narrows it to
        // raiders that pass both checks. Everything below runs again on each later tick that still
        // passes, which is why each spawn block needs its own guard.
        if (event.getEntityLiving() instanceof AbstractRaiderEntity && ((AbstractRaiderEntity) event.getEntityLiving()).func_213630_eb() && ((AbstractRaiderEntity) event.getEntityLiving()).func_213657_el())
        {
            AbstractRaiderEntity captain = (AbstractRaiderEntity) event.getEntityLiving();
            int i = captain.func_213663_ek().func_221315_l();

            // Cold biomes get chillagers, everywhere else gets gunkers
            if (captain.field_70170_p.func_226691_t_(captain.func_180425_c()) == Biomes.field_76774_n || captain.field_70170_p.func_226691_t_(captain.func_180425_c()) == Biomes.field_76775_o || captain.field_70170_p.func_226691_t_(captain.func_180425_c()) == Biomes.field_76770_e)
            {
                // Spawning only happens while the captain's tick age is under 40 and no chillager
                // is inside its bounding box grown by 10 horizontally and 5 vertically. New
                // chillagers appear at the captain's position, so on the next tick they fail this
                // check and the batch is not repeated. A wave count of 0 spawns nothing, and the
                // check is retried until tick 40.
                if (captain.field_70173_aa < 40 && captain.field_70170_p.func_217357_a(ChillagerEntity.class, event.getEntityLiving().func_174813_aQ().func_72314_b(10, 5, 10)).size() == 0)
                {
                    // The third argument is true, so the count comes from the raid's own wave
                    // value and i plays no part in the index. For example, a raid value of 4 gives
                    // CHILLAGER.waveCounts[4] = 2.
                    int j = getDefaultNumSpawns(CustomWaveMembers.CHILLAGER, i, true, captain.func_213663_ek());

                    for (int l = 0; l < j; ++l)
                    {
                        ChillagerEntity chillager = CustomEntities.CHILLAGER.get().func_200721_a(captain.field_70170_p);
                        // Attaches the new entity to the captain's raid before its spawn setup
                        // runs.
                        chillager.func_213652_a(captain.func_213663_ek());

                        // A persistent captain passes its persistence on, so the extra raiders do
                        // not despawn independently of it.
                        if (captain.func_104002_bU())
                        {
                            chillager.func_110163_bv();
                        }

                        // Runs the entity's initial-spawn setup with the local difficulty at the
                        // captain's block and the EVENT reason, with no group data or tag.
                        chillager.func_213386_a(captain.field_70170_p, captain.field_70170_p.func_175649_E(captain.func_180425_c()), SpawnReason.EVENT, null, null);
                        // Enrolls the raider in the raid under the raid's current wave value, the
                        // same value used to pick the count, with no position and the flag set to
                        // true.
                        captain.func_213663_ek().func_221317_a(captain.func_213663_ek().func_221315_l(), chillager, null, true);
                        // Placement comes last, after raid membership and spawn setup, at the
                        // captain's exact coordinates.
                        Actions.createEntity(captain.field_70170_p, chillager, captain.func_226277_ct_(), captain.func_226278_cu_(), captain.func_226281_cx_());
                    }
                }
            }
            else
            {
                // Uses the same guard and batch as the chillager branch, keyed on gunkers. GUNKER
                // and CHILLAGER share one count table, so a wave gets the same number of either
                // kind and only the biome decides which.
                if (captain.field_70173_aa < 40 && captain.field_70170_p.func_217357_a(GunkerEntity.class, event.getEntityLiving().func_174813_aQ().func_72314_b(10, 5, 10)).size() == 0)
                {
                    int j = getDefaultNumSpawns(CustomWaveMembers.GUNKER, i, true, captain.func_213663_ek());

                    for (int l = 0; l < j; ++l)
                    {
                        GunkerEntity gunker = CustomEntities.GUNKER.get().func_200721_a(captain.field_70170_p);
                        gunker.func_213652_a(captain.func_213663_ek());

                        if (captain.func_104002_bU())
                        {
                            gunker.func_110163_bv();
                        }

                        gunker.func_213386_a(captain.field_70170_p, captain.field_70170_p.func_175649_E(captain.func_180425_c()), SpawnReason.EVENT, null, null);
                        captain.func_213663_ek().func_221317_a(captain.func_213663_ek().func_221315_l(), gunker, null, true);
                        Actions.createEntity(captain.field_70170_p, gunker, captain.func_226277_ct_(), captain.func_226278_cu_(), captain.func_226281_cx_());
                    }
                }
            }

            // Illusioners are considered in every biome, after the biome-dependent batch. The
            // proximity check looks only for illusioners, so chillagers or gunkers just spawned do
            // not block it.
            if (captain.field_70173_aa < 40 && captain.field_70170_p.func_217357_a(IllusionerEntity.class, event.getEntityLiving().func_174813_aQ().func_72314_b(10, 5, 10)).size() == 0)
            {
                // ILLUSIONER has non-zero counts only at wave values 3, 5 and 7; for example, 5
                // gives 2.
                int j = getDefaultNumSpawns(CustomWaveMembers.ILLUSIONER, i, true, captain.func_213663_ek());

                for (int l = 0; l < j; ++l)
                {
                    // Uses the vanilla entity type from EntityType rather than a CustomEntities
                    // entry, matching the ILLUSIONER row.
                    IllusionerEntity illusioner = EntityType.field_200764_D.func_200721_a(captain.field_70170_p);
                    illusioner.func_213652_a(captain.func_213663_ek());

                    if (captain.func_104002_bU())
                    {
                        illusioner.func_110163_bv();
                    }

                    illusioner.func_213386_a(captain.field_70170_p, captain.field_70170_p.func_175649_E(captain.func_180425_c()), SpawnReason.EVENT, null, null);
                    captain.func_213663_ek().func_221317_a(captain.func_213663_ek().func_221315_l(), illusioner, null, true);
                    Actions.createEntity(captain.field_70170_p, illusioner, captain.func_226277_ct_(), captain.func_226278_cu_(), captain.func_226281_cx_());
                }
            }

            // Enchanters have the steepest table, rising from 1 at wave 1 to 5 at wave 7 and
            // beyond.
            if (captain.field_70173_aa < 40 && captain.field_70170_p.func_217357_a(EnchanterEntity.class, event.getEntityLiving().func_174813_aQ().func_72314_b(10, 5, 10)).size() == 0)
            {
                int j = getDefaultNumSpawns(CustomWaveMembers.ENCHANTER, i, true, captain.func_213663_ek());

                for (int l = 0; l < j; ++l)
                {
                    EnchanterEntity enchanter = CustomEntities.ENCHANTER.get().func_200721_a(captain.field_70170_p);
                    enchanter.func_213652_a(captain.func_213663_ek());

                    if (captain.func_104002_bU())
                    {
                        enchanter.func_110163_bv();
                    }

                    enchanter.func_213386_a(captain.field_70170_p, captain.field_70170_p.func_175649_E(captain.func_180425_c()), SpawnReason.EVENT, null, null);
                    captain.func_213663_ek().func_221317_a(captain.func_213663_ek().func_221315_l(), enchanter, null, true);
                    Actions.createEntity(captain.field_70170_p, enchanter, captain.func_226277_ct_(), captain.func_226278_cu_(), captain.func_226281_cx_());
                }
            }

            // REDSTONE_GOLEM yields one golem at wave values 5 and 7; every other value gives 0.
            if (captain.field_70173_aa < 40 && captain.field_70170_p.func_217357_a(RedstoneGolemEntity.class, event.getEntityLiving().func_174813_aQ().func_72314_b(10, 5, 10)).size() == 0)
            {
                int j = getDefaultNumSpawns(CustomWaveMembers.REDSTONE_GOLEM, i, true, captain.func_213663_ek());

                for (int l = 0; l < j; ++l)
                {
                    RedstoneGolemEntity redstoneGolem = CustomEntities.REDSTONE_GOLEM.get().func_200721_a(captain.field_70170_p);
                    redstoneGolem.func_213652_a(captain.func_213663_ek());

                    if (captain.func_104002_bU())
                    {
                        redstoneGolem.func_110163_bv();
                    }

                    redstoneGolem.func_213386_a(captain.field_70170_p, captain.field_70170_p.func_175649_E(captain.func_180425_c()), SpawnReason.EVENT, null, null);
                    captain.func_213663_ek().func_221317_a(captain.func_213663_ek().func_221315_l(), redstoneGolem, null, true);
                    Actions.createEntity(captain.field_70170_p, redstoneGolem, captain.func_226277_ct_(), captain.func_226278_cu_(), captain.func_226281_cx_());
                }
            }
        }
    }

    /**
     * With useRaidWave true, the wave argument is ignored and the index is the raid's wave value
     * clamped to the last slot. A value of 10 with the 8-entry tables reads index 7, so ENCHANTER
     * gives 5. With false, wave is used unclamped and must lie between 0 and 7.
     */
    private static int getDefaultNumSpawns(CustomWaveMembers member, int wave, boolean useRaidWave, Raid raid)
    {
        return useRaidWave ? member.waveCounts[Math.min(raid.func_221315_l(), member.waveCounts.length - 1)] : member.waveCounts[wave];
    }

    /**
     * Each row pairs an entity type with an array indexed by wave value, where entry n is how many
     * of that type join at wave n. The constants call get() on CustomEntities entries during class
     * initialisation, so those entries must be registered before this enum is first touched.
     */
    enum CustomWaveMembers
    {
        /**
         * Read across the rows at index 3: ENCHANTER adds 1, GUNKER or CHILLAGER 0, ILLUSIONER 1
         * and REDSTONE_GOLEM 0.
         */
        ENCHANTER(CustomEntities.ENCHANTER.get(), new int[]{0, 1, 1, 1, 2, 3, 4, 5}),
        GUNKER(CustomEntities.GUNKER.get(), new int[]{0, 0, 1, 0, 2, 1, 2, 3}),
        ILLUSIONER(EntityType.field_200764_D, new int[]{0, 0, 0, 1, 0, 2, 0, 2}),
        CHILLAGER(CustomEntities.CHILLAGER.get(), new int[]{0, 0, 1, 0, 2, 1, 2, 3}),
        REDSTONE_GOLEM(CustomEntities.REDSTONE_GOLEM.get(), new int[]{0, 0, 0, 0, 0, 1, 0, 1});

        private static final CustomWaveMembers[] VALUES;
        private final EntityType<? extends AbstractRaiderEntity> type;
        /**
         * Eight entries per row; when the raid's value is used, reads past the last entry are
         * clamped to it in getDefaultNumSpawns.
         */
        private final int[] waveCounts;

        static
        {
            VALUES = values();
        }

        CustomWaveMembers(EntityType<? extends AbstractRaiderEntity> typeIn, int[] waveCountsIn)
        {
            this.type = typeIn;
            this.waveCounts = waveCountsIn;
        }
    }
}
