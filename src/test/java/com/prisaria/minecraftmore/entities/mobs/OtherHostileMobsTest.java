/*
 * Runs the mod's hostile mobs through short simulated encounters and checks what they target, what
 * they fire or summon, and how taming and saving work. Each test builds a fresh world through
 * Mobs. Most tests use a roof at 70 so the arena is dark and has no sky. Each test spawns a mob
 * whose random source is seeded with 7, places a player at a set distance and advances the world
 * with Game.tick before asserting. Several tests tick one step at a time inside a bounded loop
 * until the awaited event shows up. A slow reaction is therefore still caught, and the asserts
 * after the loop fail if the bound runs out.
 */
package com.prisaria.minecraftmore.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.misc.PoisonQuillVineEntity;
import com.prisaria.minecraftmore.entities.misc.QuickGrowingVineEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.*;
import com.prisaria.minecraftmore.entities.projectiles.OverworldGhastFireballEntity;
import com.prisaria.minecraftmore.entities.projectiles.VibrationEntity;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEntities;
import java.util.EnumSet;
import java.util.Set;
import net.minecraft.block.Blocks;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

public class OtherHostileMobsTest
{
    @Test
    public void corruptedEndermanHuntsPlayers()
    {
        // The player at x 4 stands four blocks from the mob at the origin, and the roof at 70
        // keeps the arena dark.
        ServerWorld world = Mobs.floored(70);
        MobEntity enderman = Mobs.spawn(world, CustomEntities.CORRUPTED_ENDERMAN.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 4, 64, 0);
        Game.tick(world, 40);
        // After 40 ticks the player's recorded attacker must be this enderman itself.
        assertSame(enderman, player.func_70643_av());
        // The lost health must be a whole multiple of 7, so every hit landed for exactly 7. For
        // example, health 6 gives (20 - 6) % 7 = 0, while a stray point of other damage would
        // leave a remainder.
        assertEquals(0.0F, (20.0F - player.func_110143_aJ()) % 7.0F);
        // The modulo check also accepts a loss of zero, so this line demands that at least one hit
        // landed.
        assertTrue(player.func_110143_aJ() < 20.0F);
    }

    @Test
    public void moreEndermanStrikesBackAndKeepsItsVariant()
    {
        ServerWorld world = Mobs.floored(70);
        MoreEndermanEntity enderman = Mobs.spawn(world, CustomEntities.MORE_ENDERMAN.get(), 0, 0);
        // Variant 8 is checked again after the NBT round trip at the end.
        enderman.setVariant(8);
        ServerPlayerEntity player = Game.player(world, 4, 64, 0);
        Game.tick(world, 40);
        // While unprovoked for 40 ticks, this enderman leaves the player unharmed.
        assertEquals(20.0F, player.func_110143_aJ());
        // One point of damage credited to the player provokes it, and the next 40 ticks must hurt
        // the player.
        enderman.func_70097_a(DamageSource.func_76358_a(player), 1.0F);
        Game.tick(world, 40);
        assertTrue(player.func_110143_aJ() < 20.0F);
        // A new entity loaded from the first one's saved NBT must report the same variant.
        MoreEndermanEntity copy = CustomEntities.MORE_ENDERMAN.get().func_200721_a(world);
        copy.func_70020_e(enderman.func_189511_e(new CompoundNBT()));
        assertEquals(8, copy.getVariant());
    }

    @Test
    public void moreGhastHuntsPlayersWithFireballsOutsideTheOverworld()
    {
        // This world is outside the overworld, where the ghast is expected to hunt on its own.
        ServerWorld nether = Game.world(DimensionType.field_223228_b_, Biomes.field_76778_j);
        MoreGhastEntity ghast = Mobs.spawn(nether, CustomEntities.MORE_GHAST.get(), 0, 0);
        ServerPlayerEntity player = Game.player(nether, 10, 64, 0);
        boolean fired = false;
        // A fireball can explode and vanish between two checks, so the world is sampled after
        // every tick and a single sighting latches fired.
        for (int i = 0; i < 60; i++)
        {
            Game.tick(nether, 1);
            fired |= !nether.func_217357_a(FireballEntity.class, null).isEmpty();
        }
        assertSame(player, ghast.func_70638_az());
        assertTrue(fired);
        // In the overworld the same mob stays passive until it is hit. Once provoked, it fires the
        // overworld fireball type instead.
        ServerWorld overworld = Game.world();
        MoreGhastEntity passive = Mobs.spawn(overworld, CustomEntities.MORE_GHAST.get(), 0, 0);
        ServerPlayerEntity attacker = Game.player(overworld, 10, 64, 0);
        Game.tick(overworld, 60);
        // Sixty ticks with a player ten blocks away are not enough for it to pick a target.
        assertNull(passive.func_70638_az());
        passive.func_70097_a(DamageSource.func_76358_a(attacker), 1.0F);
        fired = false;
        for (int i = 0; i < 60; i++)
        {
            Game.tick(overworld, 1);
            fired |= !overworld.func_217357_a(OverworldGhastFireballEntity.class, null).isEmpty();
        }
        assertSame(attacker, passive.func_70638_az());
        assertTrue(fired);
    }

    @Test
    public void moreGhastTamedWithLeavesSitsAndSavesItsOwner()
    {
        ServerWorld world = Game.world();
        MoreGhastEntity ghast = Mobs.spawn(world, CustomEntities.MORE_GHAST.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 3, 64, 0);
        // The player holds a stack of ten leaves, wrapped in a fresh BlockItem. The feeding loop
        // below can use up to all of them.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(new BlockItem(Blocks.field_196642_W, new Item.Properties()), 10));
        Game.tick(world, 1);
        // One tick of the player holding leaves nearby puts the ghast into its charging state.
        assertTrue(ghast.isCharging());
        // Taming may take several feedings. The loop feeds up to ten times and stops once the
        // ghast is tamed, and every interaction must report success.
        for (int i = 0; i < 10 && !ghast.isTamed(); i++)
        {
            assertTrue(ghast.func_184230_a(player, Hand.MAIN_HAND));
        }
        assertTrue(ghast.isTamed());
        // At least one leaf was consumed from the stack.
        assertTrue(player.func_184614_ca().func_190916_E() < 10);
        // Once tamed, the ghast is at 30 health.
        assertEquals(30.0F, ghast.func_110143_aJ());
        // Two ticks give the tamed ghast time to sit down.
        Game.tick(world, 2);
        assertTrue(ghast.isSitting());
        // The tamed flag, the sitting flag and the owner all survive an NBT round trip into a new
        // entity.
        MoreGhastEntity copy = CustomEntities.MORE_GHAST.get().func_200721_a(world);
        copy.func_70020_e(ghast.func_189511_e(new CompoundNBT()));
        assertTrue(copy.isTamed() && copy.isSitting());
        assertSame(player, copy.getOwner());
        // Starting from 20 health, one more feeding with leaves heals 2.5, for 22.5.
        ghast.func_70606_j(20.0F);
        ghast.func_184230_a(player, Hand.MAIN_HAND);
        assertEquals(22.5F, ghast.func_110143_aJ());
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // An interaction with an empty hand makes the ghast stand up by the next tick.
        ghast.func_184230_a(player, Hand.MAIN_HAND);
        Game.tick(world, 1);
        assertFalse(ghast.isSitting());
    }

    @Test
    public void moreGhastDiesToAFireballReflectedByAPlayer()
    {
        ServerWorld world = Game.world(DimensionType.field_223228_b_, Biomes.field_76778_j);
        MoreGhastEntity ghast = Mobs.spawn(world, CustomEntities.MORE_GHAST.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 10, 64, 0);
        // A fireball whose shooter is the ghast itself leaves it at 14 health.
        ghast.func_70097_a(DamageSource.func_76356_a(new FireballEntity(world, ghast, 0, 0, 0), ghast), 1.0F);
        assertEquals(14.0F, ghast.func_110143_aJ());
        // The same nominal damage from a fireball whose shooter is the player kills the ghast
        // outright.
        ghast.func_70097_a(DamageSource.func_76356_a(new FireballEntity(world, player, 0, 0, 0), player), 1.0F);
        assertFalse(ghast.func_70089_S());
    }

    @Test
    public void leaperPoundsItsChestThenLeapsAtAFarTarget()
    {
        ServerWorld world = Mobs.floored(70);
        LeaperEntity leaper = Mobs.spawn(world, CustomEntities.LEAPER.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 10, 64, 0);
        // The loop ticks until chest pounding begins, up to 60 ticks.
        for (int i = 0; i < 60 && leaper.chestPoundingTicks == 0; i++)
        {
            Game.tick(world, 1);
        }
        assertSame(player, leaper.func_70638_az());
        // The counter reads 30 on the tick that pounding begins.
        assertEquals(30, leaper.chestPoundingTicks);
        // The leap must start within the 30 ticks of pounding.
        for (int i = 0; i < 30 && !leaper.leaping; i++)
        {
            Game.tick(world, 1);
        }
        assertTrue(leaper.leaping);
        // During the leap, velocity along x exceeds 1 block per tick, toward the player at
        // positive x.
        assertTrue(leaper.func_213322_ci().field_72450_a > 1.0D);
        Game.tick(world, 20);
        // Twenty ticks later the leap has ended.
        assertFalse(leaper.leaping);
    }

    @Test
    public void leaperDoesNotLeapThroughAWall()
    {
        ServerWorld world = Mobs.floored(70);
        LeaperEntity leaper = Mobs.spawn(world, CustomEntities.LEAPER.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 10, 64, 0);
        // A six-block-high wall at x 5 runs from the floor up to the roof at 70, so it fully
        // separates the leaper from the player.
        for (int y = 64; y < 70; y++)
        {
            world.func_175656_a(new BlockPos(5, y, 0), Blocks.field_150343_Z.func_176223_P());
        }
        // The target is set by hand, so only the wall decides whether the leaper acts. Chest
        // pounding must never start.
        leaper.func_70624_b(player);
        Game.tick(world, 15);
        assertEquals(0, leaper.chestPoundingTicks);
    }

    @Test
    public void reelerPullsItsTargetAlongItsVine()
    {
        ServerWorld world = Mobs.floored(70);
        ReelerEntity reeler = Mobs.spawn(world, CustomEntities.REELER.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 10, 64, 0);
        // The loop waits up to 60 ticks for the reeler to lock onto an entity.
        for (int i = 0; i < 60 && !reeler.hasTargetedEntity(); i++)
        {
            Game.tick(world, 1);
        }
        assertSame(player, reeler.getTargetedEntity());
        Game.tick(world, 10);
        // Ten ticks of pulling move the player, who started at x 10, below x 9.
        assertTrue(player.func_226277_ct_() < 9.0D);
    }

    @Test
    public void sculkCreeperHearsPlayersAndResistsInfestation()
    {
        ServerWorld world = Mobs.floored(70);
        SculkCreeperEntity creeper = Mobs.spawn(world, CustomEntities.SCULK_CREEPER.get(), 0, 0);
        ServerPlayerEntity player = Game.player(world, 10, 64, 0);
        // After one tick the player at x 10 has produced one vibration and the creeper has entered
        // its 100-tick cooldown, but it still has no target.
        Game.tick(world, 1);
        assertEquals(1, world.func_217357_a(VibrationEntity.class, null).size());
        assertEquals(100, creeper.vibrationCooldown);
        assertNull(creeper.func_70638_az());
        // Moved to x 2, the player becomes the target on the next tick.
        player.func_70107_b(2, 64, 0);
        Game.tick(world, 1);
        assertSame(player, creeper.func_70638_az());
        // The sculk creeper must reject the sculk infestation effect.
        assertFalse(creeper.func_195064_c(new EffectInstance(CustomEffects.SCULK_INFESTATION.get(), 100)));
    }

    @Test
    public void whispererRaisesVinesAroundItsTarget()
    {
        // The set collects the spell types seen with each seed. The final check needs two distinct
        // entries, so the two seeds must produce different spells.
        Set<WhispererEntity.SpellCastingType> seen = EnumSet.noneOf(WhispererEntity.SpellCastingType.class);
        for (long seed : new long[] {1L, 2L})
        {
            ServerWorld world = Mobs.floored(70);
            WhispererEntity whisperer = Mobs.spawn(world, CustomEntities.WHISPERER.get(), 0, 0);
            // Reseeding replaces the seed 7 that Mobs.spawn set, so the two runs make different
            // random choices.
            whisperer.func_70681_au().setSeed(seed);
            ServerPlayerEntity player = Game.player(world, 6, 64, 0);
            player.field_71075_bZ.field_75102_a = true;
            // The loop ticks until a spell starts, up to 150 ticks.
            for (int i = 0; i < 150 && whisperer.getCastingType() == WhispererEntity.SpellCastingType.NONE; i++)
            {
                Game.tick(world, 1);
            }
            WhispererEntity.SpellCastingType type = whisperer.getCastingType();
            seen.add(type);
            assertNotEquals(WhispererEntity.SpellCastingType.NONE, type);
            // Thirty ticks later the cast must be over. Only the cast spell's vines may exist:
            // three quick-growing vines or one poison quill vine, and none of the other kind.
            Game.tick(world, 30);
            assertEquals(WhispererEntity.SpellCastingType.NONE, whisperer.getCastingType());
            int quick = world.func_217357_a(QuickGrowingVineEntity.class, null).size();
            int quill = world.func_217357_a(PoisonQuillVineEntity.class, null).size();
            assertEquals(type == WhispererEntity.SpellCastingType.QUICK_GROWING ? 3 : 0, quick, "seed " + seed);
            assertEquals(type == WhispererEntity.SpellCastingType.POISON_QUILL ? 1 : 0, quill, "seed " + seed);
        }
        assertEquals(2, seen.size());
    }
}
