/*
 * Turns block patterns finished by a placement into mod entities. On each Forge entity-place
 * event, createGolems runs five pattern checks in turn around the placed position: one for a key
 * golem and the others for a wither storm, lapis, spirit or squall golem. A match sets each
 * pattern block to the field_150350_a default state, then creates the entity through its
 * CustomEntities type and Actions.createEntity. Some matches also pass SoundEvents.field_190021_aL
 * to func_184185_a, ask func_217362_a for a player and fire a CriteriaTriggers entry. The checks
 * share only the world, so blocks cleared by an earlier match are what later checks read.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.entities.bosses.WitherStormEntity;
import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.entities.golems.LapisGolemEntity;
import com.prisaria.minecraftmore.entities.golems.SpiritGolemEntity;
import com.prisaria.minecraftmore.entities.golems.SquallGolemEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.util.Actions;

import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CreateCustomGolemsEvent {
    public static final Random rand = new Random();

    /**
     * There is no early return, so all five checks are evaluated even after one has matched. Every
     * write goes through func_201672_e() of event.getWorld().
     */
    @SubscribeEvent
    public static void createGolems(BlockEvent.EntityPlaceEvent event) {

        // KEY GOLEM
        if (event.getPlacedBlock() == Blocks.field_150340_R.func_176223_P()) {
            // The outer test compares the placed state by identity with the default state of
            // field_150340_R, so only that exact state qualifies. This inner test compares blocks,
            // so any state of field_196625_cS one func_177977_b step away matches.
            if (event.getWorld().func_180495_p(event.getPos().func_177977_b()).func_177230_c() == Blocks.field_196625_cS) {
                // Spawn key golem
                event.getWorld().func_201672_e().func_175656_a(event.getPos(), Blocks.field_150350_a.func_176223_P());
                // Both pattern blocks are cleared before the golem is created, so its spawn
                // position is already empty when Actions.createEntity runs.
                event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b(), Blocks.field_150350_a.func_176223_P());
                KeyGolemEntity keyGolem = CustomEntities.KEY_GOLEM.get().func_200721_a(event.getWorld().func_201672_e());
                // The first and third coordinates add 0.5 to func_177958_n and func_177952_p of
                // the placed position, so 10 and -3 become 10.5 and -2.5. The second uses
                // func_177956_o of the func_177977_b position unchanged.
                Actions.createEntity(event.getWorld().func_201672_e(), keyGolem, event.getPos().func_177958_n() + 0.5, event.getPos().func_177977_b().func_177956_o(), event.getPos().func_177952_p() + 0.5);
                // func_217362_a is given the new golem and 10.0D and may return null; the
                // instanceof test below is false for null, so no trigger fires then.
                PlayerEntity player = event.getWorld().func_201672_e().func_217362_a(keyGolem, 10.0D);
                keyGolem.func_184185_a(SoundEvents.field_190021_aL, 2.0F, 1.0F);
                if (player instanceof ServerPlayerEntity) {
                    // The CriteriaTriggers entry field_192133_m takes a ServerPlayerEntity, hence
                    // the instanceof check and cast.
                    CriteriaTriggers.field_192133_m.func_192229_a((ServerPlayerEntity)player, keyGolem);
                }
            }
        }

        // WITHER STORM
        if (event.getPlacedBlock().func_177230_c() == Blocks.field_196705_eO) {
            // The column needs field_150483_bI one func_177977_b step away and the exact
            // field_150425_aM default state two steps away. Then either the
            // func_177978_c/func_177968_d pair or the func_177974_f/func_177976_e pair must hold
            // field_150425_aM beside the middle block and field_196705_eO beside the placed block.
            if ((event.getWorld().func_180495_p(event.getPos().func_177977_b()).func_177230_c() == Blocks.field_150483_bI
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177977_b()) == Blocks.field_150425_aM.func_176223_P())
                    && ((event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177978_c()) == Blocks.field_150425_aM.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177978_c()).func_177230_c() == Blocks.field_196705_eO
                    && event.getWorld().func_180495_p(event.getPos().func_177968_d()).func_177230_c() == Blocks.field_196705_eO
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177968_d()) == Blocks.field_150425_aM.func_176223_P())
                    || (event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177974_f()) == Blocks.field_150425_aM.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177974_f()).func_177230_c() == Blocks.field_196705_eO
                    && event.getWorld().func_180495_p(event.getPos().func_177976_e()).func_177230_c() == Blocks.field_196705_eO
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177976_e()) == Blocks.field_150425_aM.func_176223_P()))) {
                // Spawn wither storm
                boolean northSouth = event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177978_c()) == Blocks.field_150425_aM.func_176223_P()
                        && event.getWorld().func_180495_p(event.getPos().func_177978_c()).func_177230_c() == Blocks.field_196705_eO
                        && event.getWorld().func_180495_p(event.getPos().func_177968_d()).func_177230_c() == Blocks.field_196705_eO
                        && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177968_d()) == Blocks.field_150425_aM.func_176223_P();
                // northSouth repeats the first alternative of the test above. When both pairs
                // match it is true, so only the func_177978_c/func_177968_d side is cleared and
                // the other pair is left standing.
                event.getWorld().func_201672_e().func_175656_a(event.getPos(), Blocks.field_150350_a.func_176223_P());
                event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b(), Blocks.field_150350_a.func_176223_P());
                event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177977_b(), Blocks.field_150350_a.func_176223_P());
                // The arm blocks, and the blocks one func_177984_a step from each arm, are cleared
                // only on the side northSouth picks; the three column blocks above are cleared
                // either way.
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177976_e(), Blocks.field_150350_a.func_176223_P());
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177974_f(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177978_c(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177968_d(), Blocks.field_150350_a.func_176223_P());
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177976_e().func_177984_a(), Blocks.field_150350_a.func_176223_P());
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177974_f().func_177984_a(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177978_c().func_177984_a(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177968_d().func_177984_a(), Blocks.field_150350_a.func_176223_P());
                WitherStormEntity witherStorm = CustomEntities.WITHER_STORM.get().func_200721_a(event.getWorld().func_201672_e());
                // The spawn height is func_177956_o of the position two func_177977_b steps down,
                // the bottom of the column. ignite is called only after Actions.createEntity has
                // run.
                Actions.createEntity(event.getWorld().func_201672_e(), witherStorm, event.getPos().func_177958_n() + 0.5, event.getPos().func_177977_b().func_177977_b().func_177956_o(), event.getPos().func_177952_p() + 0.5);
                witherStorm.ignite();
                // Unlike the golems, the wither storm gets no func_184185_a call, but it fires the
                // same trigger when the returned player is a ServerPlayerEntity.
                PlayerEntity player = event.getWorld().func_201672_e().func_217362_a(witherStorm, 10.0D);
                if (player instanceof ServerPlayerEntity) {
                    CriteriaTriggers.field_192133_m.func_192229_a((ServerPlayerEntity) player, witherStorm);
                }
            }

        }

        // LAPIS GOLEM
        if (event.getPlacedBlock().func_177230_c() == Blocks.field_196625_cS) {
            // Every test here compares exact default states, so other states of these blocks do
            // not count. Because && binds tighter than ||, the arms must be either the
            // func_177978_c/func_177968_d pair or the func_177974_f/func_177976_e pair of the
            // middle block. Both alternatives sit under the field_150342_X middle and
            // field_150343_Z bottom tests.
            if (event.getWorld().func_180495_p(event.getPos().func_177977_b()) == Blocks.field_150342_X.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177977_b()) == Blocks.field_150343_Z.func_176223_P()
                    && (event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177978_c()) == Blocks.field_150368_y.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177968_d()) == Blocks.field_150368_y.func_176223_P()
                    || (event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177974_f()) == Blocks.field_150368_y.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177976_e()) == Blocks.field_150368_y.func_176223_P()))) {
                // Spawn lapis golem
                boolean northSouth = event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177978_c()) == Blocks.field_150368_y.func_176223_P()
                        && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177968_d()) == Blocks.field_150368_y.func_176223_P();
                // Only five blocks are cleared here: the column plus the two arms on the
                // northSouth side. If both arm pairs match, northSouth is true and the
                // func_177974_f/func_177976_e arms stay in the world.
                event.getWorld().func_201672_e().func_175656_a(event.getPos(), Blocks.field_150350_a.func_176223_P());
                event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b(), Blocks.field_150350_a.func_176223_P());
                event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177977_b(), Blocks.field_150350_a.func_176223_P());
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177976_e(), Blocks.field_150350_a.func_176223_P());
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177974_f(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177978_c(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177968_d(), Blocks.field_150350_a.func_176223_P());
                LapisGolemEntity lapisGolem = CustomEntities.LAPIS_GOLEM.get().func_200721_a(event.getWorld().func_201672_e());
                // For a placed position with func_177958_n 4 and func_177952_p 9, the golem goes
                // to 4.5 and 9.5, at func_177956_o of the position two func_177977_b steps down.
                Actions.createEntity(event.getWorld().func_201672_e(), lapisGolem, event.getPos().func_177958_n() + 0.5, event.getPos().func_177977_b().func_177977_b().func_177956_o(), event.getPos().func_177952_p() + 0.5);
                PlayerEntity player = event.getWorld().func_201672_e().func_217362_a(lapisGolem, 10.0D);
                // Taming runs only when a player was returned. setTamedBy receives that player,
                // func_70624_b gets null and func_72960_a gets the golem and byte 7, all before
                // the sound and trigger calls.
                if (player != null) {
                    lapisGolem.setTamedBy(player);
                    lapisGolem.func_70624_b(null);
                    lapisGolem.field_70170_p.func_72960_a(lapisGolem, (byte) 7);
                }
                lapisGolem.func_184185_a(SoundEvents.field_190021_aL, 2.0F, 1.0F);
                if (player instanceof ServerPlayerEntity) {
                    CriteriaTriggers.field_192133_m.func_192229_a((ServerPlayerEntity) player, lapisGolem);
                }
            }
        }

        // SPIRIT GOLEM
        if (event.getPlacedBlock().func_177230_c() == Blocks.field_196625_cS) {
            // The layout matches the lapis check, with field_150475_bE in the middle and
            // field_196579_bG below and as arms. This check fires on the same field_196625_cS
            // placement as the lapis and squall checks, so the middle, bottom and arm blocks alone
            // decide which one applies.
            if (event.getWorld().func_180495_p(event.getPos().func_177977_b()) == Blocks.field_150475_bE.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177977_b()) == Blocks.field_196579_bG.func_176223_P()
                    && (event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177978_c()) == Blocks.field_196579_bG.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177968_d()) == Blocks.field_196579_bG.func_176223_P()
                    || (event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177974_f()) == Blocks.field_196579_bG.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177976_e()) == Blocks.field_196579_bG.func_176223_P()))) {
                // Spawn spirit golem
                boolean northSouth = event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177978_c()) == Blocks.field_196579_bG.func_176223_P()
                        && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177968_d()) == Blocks.field_196579_bG.func_176223_P();
                event.getWorld().func_201672_e().func_175656_a(event.getPos(), Blocks.field_150350_a.func_176223_P());
                event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b(), Blocks.field_150350_a.func_176223_P());
                event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177977_b(), Blocks.field_150350_a.func_176223_P());
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177976_e(), Blocks.field_150350_a.func_176223_P());
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177974_f(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177978_c(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177968_d(), Blocks.field_150350_a.func_176223_P());
                // The spirit golem gets no player lookup, taming or trigger; after creation it
                // only gets the func_184185_a call.
                SpiritGolemEntity spiritGolem = CustomEntities.SPIRIT_GOLEM.get().func_200721_a(event.getWorld().func_201672_e());
                Actions.createEntity(event.getWorld().func_201672_e(), spiritGolem, event.getPos().func_177958_n() + 0.5, event.getPos().func_177977_b().func_177977_b().func_177956_o(), event.getPos().func_177952_p() + 0.5);
                spiritGolem.func_184185_a(SoundEvents.field_190021_aL, 2.0F, 1.0F);
            }
        }

        // SQUALL GOLEM
        if (event.getPlacedBlock().func_177230_c() == Blocks.field_196625_cS) {
            // field_150340_R is required both in the middle and as the arms, with field_196579_bG
            // below. As in the lapis check, the arm alternatives group by && before ||.
            if (event.getWorld().func_180495_p(event.getPos().func_177977_b()) == Blocks.field_150340_R.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177977_b()) == Blocks.field_196579_bG.func_176223_P()
                    && (event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177978_c()) == Blocks.field_150340_R.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177968_d()) == Blocks.field_150340_R.func_176223_P()
                    || (event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177974_f()) == Blocks.field_150340_R.func_176223_P()
                    && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177976_e()) == Blocks.field_150340_R.func_176223_P()))) {
                // Spawn squall golem
                boolean northSouth = event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177978_c()) == Blocks.field_150340_R.func_176223_P()
                        && event.getWorld().func_180495_p(event.getPos().func_177977_b().func_177968_d()) == Blocks.field_150340_R.func_176223_P();
                event.getWorld().func_201672_e().func_175656_a(event.getPos(), Blocks.field_150350_a.func_176223_P());
                event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b(), Blocks.field_150350_a.func_176223_P());
                event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177977_b(), Blocks.field_150350_a.func_176223_P());
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177976_e(), Blocks.field_150350_a.func_176223_P());
                if (!northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177974_f(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177978_c(), Blocks.field_150350_a.func_176223_P());
                if (northSouth) event.getWorld().func_201672_e().func_175656_a(event.getPos().func_177977_b().func_177968_d(), Blocks.field_150350_a.func_176223_P());
                // The squall golem is created at the same centred position as the other golems,
                // and gets only the func_184185_a call with no player lookup or trigger.
                SquallGolemEntity squallGolem = CustomEntities.SQUALL_GOLEM.get().func_200721_a(event.getWorld().func_201672_e());
                Actions.createEntity(event.getWorld().func_201672_e(), squallGolem, event.getPos().func_177958_n() + 0.5, event.getPos().func_177977_b().func_177977_b().func_177956_o(), event.getPos().func_177952_p() + 0.5);
                squallGolem.func_184185_a(SoundEvents.field_190021_aL, 2.0F, 1.0F);
            }
        }
    }
}
