/*
 * Exercises the mod's non-mob entities (key gates, mob generators, the orb, both vine kinds,
 * redstone bombs, rifts, ice chunks, crimson spores and ice spikes) in worlds from Game. The tests
 * advance time with Game.tick and assert on exact tick counts, health, saved fields and entity
 * counts. Four static helpers are shared. still and carriedKey place mobs and key golems. reload
 * checks that a field survives NBT save and load, and count tallies entities by exact class.
 * Several tests fix an entity's random seed just before the tick where it makes a random choice,
 * so the asserted outcome repeats.
 */
package com.prisaria.minecraftmore.entities.misc;

import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.ChillagerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.EliteWraithEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.FrozenZombieEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.WightEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.WraithEntity;
import com.prisaria.minecraftmore.entities.projectiles.PoisonQuillEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomItems;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class MiscTest
{
    /**
     * Spawns through Game.spawn and calls func_94061_f(true) before returning. Tests use it for
     * mobs whose velocity or health they assert later.
     */
    static <T extends MobEntity> T still(ServerWorld world, EntityType<T> type, double x, double y, double z)
    {
        T mob = Game.spawn(world, type, x, y, z);
        mob.func_94061_f(true);
        return mob;
    }

    /**
     * Spawns the golem at y 64 in the player's column, sets its colour, then hits it for 1 point
     * as the player. The assertSame fails the test unless func_184187_bx then returns the player,
     * so callers can rely on that link.
     */
    static KeyGolemEntity carriedKey(ServerWorld world, ServerPlayerEntity player, DyeColor colour)
    {
        KeyGolemEntity key = Game.spawn(world, CustomEntities.KEY_GOLEM.get(), player.func_226277_ct_(), 64, player.func_226281_cx_());
        key.setKeyColour(colour);
        key.func_70097_a(DamageSource.func_76358_a(player), 1.0F);
        assertSame(player, key.func_184187_bx());
        return key;
    }

    /**
     * Creates a new entity of the same type in the same world and loads it from the tag the
     * original writes. The cast holds because the copy comes from the original's own type object.
     * The copy is not added to the world; tests that need it to tick add it with func_217376_c.
     */
    static <T extends Entity> T reload(T entity)
    {
        @SuppressWarnings("unchecked")
        T read = (T) entity.func_200600_R().func_200721_a(entity.field_70170_p);
        read.func_70020_e(entity.func_189511_e(new CompoundNBT()));
        return read;
    }

    /**
     * Matches classes with ==, so subclasses of a listed type are not counted. With no types
     * given, anyMatch is false and the result is 0.
     */
    static long count(ServerWorld world, Class<?>... types)
    {
        return world.func_217357_a(Entity.class, null).stream().filter(e -> Arrays.stream(types).anyMatch(t -> t == e.getClass())).count();
    }

    @Test
    void keyGateOpensForCarriedKeyOfItsColour()
    {
        ServerWorld world = Game.world();
        KeyGateEntity gate = Game.spawn(world, CustomEntities.KEY_GATE.get(), 0, 64, 0);
        gate.setColour(DyeColor.RED);
        ServerPlayerEntity player = Game.player(world, 0, 64, 6);
        Game.tick(world, 1);
        // One tick after spawning, a player 6 blocks from the gate carries Effects.field_76419_f
        // at amplifier 2.
        assertEquals(2, player.func_70660_b(Effects.field_76419_f).func_76458_c());
        KeyGolemEntity key = carriedKey(world, player, DyeColor.YELLOW);
        // A yellow key is refused by a red gate. After recolouring, the same call succeeds and the
        // key golem is used up.
        assertFalse(gate.func_184230_a(player, Hand.MAIN_HAND));
        key.setKeyColour(DyeColor.RED);
        assertTrue(gate.func_184230_a(player, Hand.MAIN_HAND));
        assertFalse(key.func_70089_S());
        Game.tick(world, 1);
        assertTrue(gate.getOpen());
        assertEquals(0.1F, gate.func_213302_cg());
        KeyGateEntity read = reload(gate);
        assertTrue(read.getOpen());
        assertEquals(DyeColor.RED, read.getColour());
        // Once open, the gate dies from a single 1-point player hit and drops the red key gate
        // item. The closed gate in the next test refuses 10 points.
        gate.func_70097_a(DamageSource.func_76358_a(player), 1.0F);
        assertFalse(gate.func_70089_S());
        assertSame(CustomItems.RED_KEY_GATE.get(), world.func_217357_a(ItemEntity.class, null).get(0).func_92059_d().func_77973_b());
    }

    @Test
    void closedKeyGateIsUnbreakableShovesAndTakesDye()
    {
        ServerWorld world = Game.world();
        KeyGateEntity gate = Game.spawn(world, CustomEntities.KEY_GATE.get(), 0, 64, 0);
        MonsterEntity zombie = still(world, EntityType.field_200725_aD, 1.5, 64, 0);
        MonsterEntity beside = still(world, EntityType.field_200725_aD, 0, 64, 1.5);
        Game.tick(world, 1);
        // Of the two still zombies, the one on the x side gains x velocity above 0.5 in one tick.
        // The one on the z side gains no z velocity.
        assertTrue(zombie.func_213322_ci().field_72450_a > 0.5D);
        assertEquals(0.0D, beside.func_213322_ci().field_72449_c, 1e-9);
        assertFalse(gate.func_70097_a(DamageSource.func_76358_a(zombie), 10.0F));
        assertTrue(gate.func_70089_S());
        ServerPlayerEntity player = Game.player(world, 0, 64, 6);
        // A stack of two blue dyes recolours the gate and loses one item. A second use with the
        // remaining dye returns false while the gate is already blue.
        ItemStack dye = new ItemStack(new DyeItem(DyeColor.BLUE, new Item.Properties()), 2);
        player.func_184611_a(Hand.MAIN_HAND, dye);
        assertTrue(gate.func_184230_a(player, Hand.MAIN_HAND));
        assertEquals(DyeColor.BLUE, gate.getColour());
        assertEquals(1, dye.func_190916_E());
        assertFalse(gate.func_184230_a(player, Hand.MAIN_HAND));
    }

    @Test
    void mobGeneratorSpawnsIcyUndeadAndKeyDestroysIt()
    {
        ServerWorld world = Game.world();
        Game.floor(world, 63, 31);
        MobGeneratorEntity generator = Game.spawn(world, CustomEntities.MOB_GENERATOR.get(), 0, 64, 0);
        generator.setVariant(1);
        // Seeding the generator's random fixes which undead appear and how many.
        generator.func_70681_au().setSeed(3);
        // Nothing exists after 79 ticks and 1 to 5 monsters exist after the 80th, so variant 1
        // spawns on tick 80.
        Game.tick(world, 79);
        assertEquals(0, world.func_217357_a(MonsterEntity.class, null).size());
        Game.tick(world, 1);
        int spawned = world.func_217357_a(MonsterEntity.class, null).size();
        assertTrue(spawned >= 1 && spawned <= 5);
        // Every spawned monster must have one of these five exact classes.
        assertEquals(spawned, count(world, WraithEntity.class, StrayEntity.class, FrozenZombieEntity.class, WightEntity.class, EliteWraithEntity.class));
        assertFalse(generator.func_70097_a(DamageSource.field_76376_m, 100.0F));
        assertEquals(1, reload(generator).getVariant());
        ServerPlayerEntity player = Game.player(world, 0, 64, 3);
        // A lime key golem carried by a player 3 blocks away removes both the key and the
        // generator.
        generator.setColour(DyeColor.LIME);
        KeyGolemEntity key = carriedKey(world, player, DyeColor.LIME);
        assertTrue(generator.func_184230_a(player, Hand.MAIN_HAND));
        assertFalse(key.func_70089_S());
        assertFalse(generator.func_70089_S());
    }

    @Test
    void mobGeneratorStopsAtItsCapAndPlainOnesSpawnFaster()
    {
        ServerWorld world = Game.world();
        Game.floor(world, 63, 31);
        MobGeneratorEntity generator = Game.spawn(world, CustomEntities.MOB_GENERATOR.get(), 0, 64, 0);
        generator.setVariant(1);
        // Fifteen still pillagers 30 blocks away make up the monster count. After 80 ticks the
        // count is still 15, so the generator added nothing with them present.
        for (int i = 0; i < 15; i++)
        {
            still(world, EntityType.field_220350_aJ, 30, 64, i);
        }
        Game.tick(world, 80);
        assertEquals(15, world.func_217357_a(MonsterEntity.class, null).size());
        // A second world with a generator left at its default variant: nothing exists after 29
        // ticks, and a monster exists on tick 30.
        ServerWorld open = Game.world();
        Game.floor(open, 63, 76);
        Game.spawn(open, CustomEntities.MOB_GENERATOR.get(), 0, 64, 0);
        Game.tick(open, 29);
        assertEquals(0, open.func_217357_a(MonsterEntity.class, null).size());
        Game.tick(open, 1);
        assertTrue(open.func_217357_a(MonsterEntity.class, null).size() >= 1);
    }

    @Test
    void orbOfDominanceStaysPutAndKeepsPiece()
    {
        ServerWorld world = Game.world();
        OrbOfDominanceEntity orb = Game.spawn(world, CustomEntities.ORB_OF_DOMINANCE.get(), 0, 64, 0);
        Game.player(world, 3, 64, 0);
        // The orb is given x velocity 1 with a player 3 blocks away, yet its x is still 0 after 5
        // ticks.
        orb.func_213293_j(1, 0, 0);
        Game.tick(world, 5);
        assertEquals(0.0D, orb.func_226277_ct_());
        assertFalse(orb.getPiece1());
        assertFalse(orb.func_70097_a(DamageSource.field_76376_m, 50.0F));
        orb.setPiece1(true);
        assertTrue(reload(orb).getPiece1());
    }

    @Test
    void poisonQuillVineRisesAndFiresQuills()
    {
        ServerWorld world = Game.world();
        PoisonQuillVineEntity vine = Game.spawn(world, CustomEntities.POISON_QUILL_VINE.get(), 0, 64, 0);
        ServerPlayerEntity player = Game.player(world, 6, 64, 0);
        vine.func_70681_au().setSeed(1);
        // With seed 1, after 29 ticks the vine has risen and targets the player but has fired
        // nothing. Tick 30 fires the first quill, and poisonQuillShots reads 9 after it.
        Game.tick(world, 29);
        assertTrue(vine.shouldRise);
        assertSame(player, vine.func_70638_az());
        assertTrue(world.func_217357_a(PoisonQuillEntity.class, null).isEmpty());
        Game.tick(world, 1);
        assertEquals(1, world.func_217357_a(PoisonQuillEntity.class, null).size());
        assertEquals(9, vine.poisonQuillShots);
        // Twenty ticks later the player is down to 10 health.
        Game.tick(world, 20);
        assertEquals(10.0F, player.func_110143_aJ());
        // A limited life puts LifeTicks in the saved tag, and the key is still there after a
        // reload.
        vine.setLimitedLife(40);
        assertTrue(reload(vine).func_189511_e(new CompoundNBT()).func_74764_b("LifeTicks"));
    }

    @Test
    void vinesOnlyTakeDamageRisenAndThornTheAttacker()
    {
        ServerWorld world = Game.world();
        PoisonQuillVineEntity quillVine = Game.spawn(world, CustomEntities.POISON_QUILL_VINE.get(), 0, 64, 0);
        QuickGrowingVineEntity vine = Game.spawn(world, CustomEntities.QUICK_GROWING_VINE.get(), 40, 64, 0);
        ServerPlayerEntity attacker = Game.player(world, 100, 64, 0);
        // Runs the same checks on both vine kinds, 40 blocks apart. The first iteration's player
        // at x 5 stays in the world, 35 blocks from the second vine.
        for (MobEntity v : new MobEntity[] {quillVine, vine})
        {
            Game.tick(world, 1);
            // Before any player is near, the vine refuses damage.
            assertFalse(v.func_70097_a(DamageSource.func_76358_a(attacker), 1.0F));
            Game.player(world, v.func_226277_ct_() + 5, 64, 0);
            Game.tick(world, 1);
            // One tick with a player 5 blocks away brings func_213302_cg to 3.0, and from then on
            // damage is accepted.
            assertEquals(3.0F, v.func_213302_cg());
            // The thorn reply depends on the seed. Seed 2 leaves the attacker at 20, and seed 0
            // costs the attacker 1 point.
            v.func_70681_au().setSeed(2);
            assertTrue(v.func_70097_a(DamageSource.func_76358_a(attacker), 1.0F));
            assertEquals(20.0F, attacker.func_110143_aJ());
            v.func_70681_au().setSeed(0);
            v.func_70097_a(DamageSource.func_76358_a(attacker), 2.0F);
            assertEquals(19.0F, attacker.func_110143_aJ());
            // Restores the attacker to 20 so the next vine's health checks start from the same
            // value.
            attacker.func_70606_j(20.0F);
            Game.tick(world, 20);
        }
    }

    @Test
    void quickGrowingVineRisesNearPlayerRetractsAndWithers()
    {
        ServerWorld world = Game.world();
        QuickGrowingVineEntity vine = Game.spawn(world, CustomEntities.QUICK_GROWING_VINE.get(), 0, 64, 0);
        ServerPlayerEntity player = Game.player(world, 8, 64, 0);
        // A player 8 blocks away leaves the vine down at 0.1. Moved to 5 blocks, the player raises
        // it to 3.0 within one tick, and moved to 20 blocks, the player clears shouldRise within
        // one tick.
        Game.tick(world, 2);
        assertFalse(vine.shouldRise);
        assertEquals(0.1F, vine.func_213302_cg());
        player.func_70107_b(5, 64, 0);
        Game.tick(world, 1);
        assertTrue(vine.shouldRise);
        assertEquals(3.0F, vine.func_213302_cg());
        player.func_70107_b(20, 64, 0);
        Game.tick(world, 1);
        assertFalse(vine.shouldRise);
        // The reload copy is taken with 5 ticks of life left. After the original dies, the copy is
        // added and also dies within 5 ticks, so the remaining life travels in the saved tag.
        vine.setLimitedLife(5);
        QuickGrowingVineEntity read = reload(vine);
        Game.tick(world, 5);
        assertFalse(vine.func_70089_S());
        world.func_217376_c(read);
        Game.tick(world, 5);
        assertFalse(read.func_70089_S());
    }

    @Test
    void redstoneBombExplodesOnProximityButNotForRaiders()
    {
        ServerWorld world = Game.world();
        RedstoneBombEntity bomb = Game.spawn(world, CustomEntities.REDSTONE_BOMB.get(), 0, 64, 0);
        // A still pillager 1 block away leaves the bomb unused and is unhurt after 5 ticks. A
        // zombie 1 block on the other side sets the bomb off within one tick and loses health.
        MonsterEntity pillager = still(world, EntityType.field_220350_aJ, 1, 64, 0);
        Game.tick(world, 5);
        assertFalse(bomb.used);
        assertEquals(pillager.func_110138_aP(), pillager.func_110143_aJ());
        MonsterEntity zombie = still(world, EntityType.field_200725_aD, -1, 64, 0);
        Game.tick(world, 1);
        assertTrue(bomb.used);
        assertTrue(zombie.func_110143_aJ() < 20.0F);
        // The triggered bomb is gone 100 ticks after the zombie was placed.
        Game.tick(world, 99);
        assertFalse(bomb.func_70089_S());
        // An untriggered bomb lives exactly 600 ticks: it is alive after 599 and gone after 600.
        RedstoneBombEntity idle = Game.spawn(world, CustomEntities.REDSTONE_BOMB.get(), 50, 64, 0);
        Game.tick(world, 599);
        assertTrue(idle.func_70089_S());
        Game.tick(world, 1);
        assertFalse(idle.func_70089_S());
    }

    @Test
    void iceRiftSendsWaveAndFlingsWhatTouchesIt()
    {
        ServerWorld world = Game.world();
        RiftEntity rift = Game.spawn(world, CustomEntities.RIFT.get(), 0, 80, 0);
        ServerPlayerEntity player = Game.player(world, 0, 80, 0);
        Game.player(world, 0, 80, 20);
        // The player standing in the rift keeps x 0 for 79 ticks. On tick 80 the player is thrown
        // more than 2 blocks away (squared distance above 4).
        Game.tick(world, 79);
        assertEquals(0.0D, player.func_226277_ct_());
        Game.tick(world, 1);
        assertTrue(player.func_70068_e(rift) > 4.0D);
        // it lands on the ground of its column, and no column here holds a block
        assertEquals(0.0D, player.func_226278_cu_());
        // By 300 ticks in total one wave has been summoned: one chillager, one stray and two
        // frozen zombies.
        Game.tick(world, 220);
        assertEquals(1, rift.wavesSummoned);
        assertEquals(1, count(world, ChillagerEntity.class));
        assertEquals(1, count(world, StrayEntity.class));
        assertEquals(2, count(world, FrozenZombieEntity.class));
        assertFalse(rift.func_70097_a(DamageSource.field_76376_m, 100.0F));
        rift.setVariant(3);
        assertEquals(3, reload(rift).getVariant());
    }

    @Test
    void bossRiftSummonsOneBossAndClosesAndNaturalRiftsHover()
    {
        ServerWorld world = Game.world();
        RiftEntity rift = Game.spawn(world, CustomEntities.RIFT.get(), 0, 80, 0);
        // Variant 4 is the boss rift.
        rift.setVariant(4);
        Game.tick(world, 299);
        // a seed that summons the Feral Enderman, the boss that can be pushed
        rift.func_70681_au().setSeed(12345);
        // On tick 300 the monster list holds exactly two entries.
        Game.tick(world, 1);
        List<MonsterEntity> monsters = world.func_217357_a(MonsterEntity.class, null);
        assertEquals(1, monsters.size() - 1);
        // After 401 more ticks the rift is gone, and every listed monster is within 40 blocks of
        // it, compared by squared distance so the bound is 1600.
        Game.tick(world, 401);
        assertFalse(rift.func_70089_S());
        monsters.forEach(boss -> assertTrue(boss.func_70068_e(rift) < 40.0D * 40.0D));
        RiftEntity natural = CustomEntities.RIFT.get().func_200721_a(world);
        natural.func_70107_b(0, 64, 0);
        // Natural spawn setup moves the rift from y 64 to between 74 and 84, a lift of 10 to under
        // 20 blocks.
        natural.func_213386_a(world, world.func_175649_E(natural.func_180425_c()), SpawnReason.NATURAL, null, null);
        assertTrue(natural.func_226278_cu_() >= 74.0D && natural.func_226278_cu_() < 84.0D);
        // The SPAWNER spawn check depends on the random: seed 180 passes and seed 0 fails.
        natural.func_70681_au().setSeed(180);
        assertTrue(natural.func_213380_a(world, SpawnReason.SPAWNER));
        natural.func_70681_au().setSeed(0);
        assertFalse(natural.func_213380_a(world, SpawnReason.SPAWNER));
    }

    @Test
    void chillagerIceChunkFallsOnItsTarget()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 0, 64, 0);
        MonsterEntity pillager = still(world, EntityType.field_220350_aJ, 0, 64, 0.5);
        // The chunk starts 4 blocks east and 2 blocks up from the player, aimed at the player,
        // with a still pillager half a block from the player.
        ChillagerIceChunkEntity chunk = Game.spawn(world, CustomEntities.CHILLAGER_ICE_CHUNK.get(), 4, 66, 0);
        chunk.setLimitedLife(100);
        chunk.func_70624_b(player);
        Game.tick(world, 3);
        // After 3 ticks the chunk has moved toward the player without hitting. By tick 13 it is
        // gone, the player has lost 6 points and the pillager is untouched.
        assertTrue(chunk.func_226277_ct_() < 4.0D);
        assertEquals(20.0F, player.func_110143_aJ());
        Game.tick(world, 10);
        assertFalse(chunk.func_70089_S());
        assertEquals(14.0F, player.func_110143_aJ());
        assertEquals(pillager.func_110138_aP(), pillager.func_110143_aJ());
        // A far-off chunk is saved and reloaded, then its target is set again and its life is cut
        // to 3. It expires in 3 ticks without touching the player's 14.
        ChillagerIceChunkEntity late = Game.spawn(world, CustomEntities.CHILLAGER_ICE_CHUNK.get(), 100, 66, 0);
        late.setLimitedLife(100);
        late.func_70624_b(player);
        ChillagerIceChunkEntity read = reload(late);
        read.func_70624_b(player);
        read.setLimitedLife(3);
        world.func_217376_c(read);
        Game.tick(world, 3);
        assertFalse(read.func_70089_S());
        assertEquals(14.0F, player.func_110143_aJ());
    }

    @Test
    void crimsonSporeGrowsToItsLastPhase()
    {
        ServerWorld world = Game.world();
        CrimsonSporeEntity spore = Game.spawn(world, CustomEntities.CRIMSON_SPORE.get(), 0, 64, 0);
        // With seed 7 the phase is still below 4 after 1000 ticks and reaches 4 by 16000. Phase 4
        // also survives a reload.
        spore.func_70681_au().setSeed(7);
        Game.tick(world, 1000);
        int phase = spore.getGrowthPhase();
        Game.tick(world, 15000);
        assertEquals(4, spore.getGrowthPhase());
        assertTrue(phase < 4);
        assertEquals(4, reload(spore).getGrowthPhase());
    }

    @Test
    void iceSpikeRisesAfterWarmupAndSparesItsCaster()
    {
        ServerWorld world = Game.world();
        MonsterEntity caster = still(world, EntityType.field_220350_aJ, 0, 64, 0);
        ServerPlayerEntity player = Game.player(world, 0.5, 64, 0);
        // The player is half a block from the spike's spot and the caster stands on it.
        IceSpikeEntity spike = new IceSpikeEntity(world, 0, 64, 0, 0.0F, 5, caster);
        world.func_217376_c(spike);
        // The player is unhurt for 12 ticks and loses 6 on tick 13. The caster keeps full health,
        // and the player's func_70643_av returns the caster.
        Game.tick(world, 12);
        assertEquals(20.0F, player.func_110143_aJ());
        Game.tick(world, 1);
        assertEquals(14.0F, player.func_110143_aJ());
        assertEquals(caster.func_110138_aP(), caster.func_110143_aJ());
        assertSame(caster, player.func_70643_av());
        // The spike is gone 30 ticks after it strikes.
        Game.tick(world, 30);
        assertFalse(spike.func_70089_S());
        // The caster link survives a reload even for a spike that was never added to a world.
        assertSame(caster, reload(new IceSpikeEntity(world, 0, 64, 0, 0.0F, 5, caster)).getCaster());
    }

}
