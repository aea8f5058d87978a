/*
 * Tests for mod blocks, each run in fresh worlds from Game. They cover lock blocks opened by a key
 * golem linked to the player, chorus nylium spreading over end dirt, and wraith fire burning mobs.
 * The lock tests link a coloured golem through carriedGolem, then use click to call the block's
 * func_225533_a_ directly with the main hand and a null hit result. They assert the returned
 * result, the OPEN and FACING properties, and the golem's field_70128_L flag.
 */
package com.prisaria.minecraftmore.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.init.CustomBlocks;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class BlocksTest
{
    private static KeyGolemEntity carriedGolem(ServerWorld world, ServerPlayerEntity player, DyeColor colour)
    {
        // The golem is spawned at the player's x and z (from func_226277_ct_ and func_226281_cx_)
        // at y 2. It is then coloured and passed the player through func_184220_m.
        KeyGolemEntity golem = Game.spawn(world, CustomEntities.KEY_GOLEM.get(), player.func_226277_ct_(), 2, player.func_226281_cx_());
        golem.setKeyColour(colour);
        golem.func_184220_m(player);
        return golem;
    }

    private static ActionResultType click(ServerWorld world, BlockPos pos, ServerPlayerEntity player)
    {
        BlockState state = world.func_180495_p(pos);
        return state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, null);
    }

    @Test
    void lockBlockOpensForACarriedKeyGolemOfItsColourAndDropsLoot()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 0.5, 0, 2.5);
        // The test expects the placed lock to face WEST, which depends on this field_70177_z value
        // being set before placement.
        player.field_70177_z = -90;
        // The lock item is used against the block below pos, and the lock is then expected at pos
        // itself, (0, 0, 0).
        BlockPos pos = new BlockPos(0, 0, 0);
        ((BlockItem) CustomItems.LOCK_BLOCK.get()).func_195939_a(new ItemUseContext(world, player, new ItemStack(CustomItems.LOCK_BLOCK.get()), pos.func_177977_b()));
        KeyGolemEntity golem = carriedGolem(world, player, DyeColor.YELLOW);
        // A YELLOW golem opens the plain lock, matching the colour the next test gives the lock
        // whose name carries no colour.
        assertEquals(ActionResultType.SUCCESS, click(world, pos, player));
        assertTrue(world.func_180495_p(pos).func_177229_b(LockBlock.OPEN));
        assertEquals(Direction.WEST, world.func_180495_p(pos).func_177229_b(LockBlock.FACING));
        // Opening must set the carried golem's field_70128_L.
        assertTrue(golem.field_70128_L);
        // Up to two silverfish are allowed, including none.
        assertTrue(world.func_217357_a(SilverfishEntity.class, null).size() <= 2);
        // Counts are summed per item, because one item may drop as several ItemEntity stacks.
        Map<Item, Integer> loot = new HashMap<>();
        for (ItemEntity drop : world.func_217357_a(ItemEntity.class, null))
        {
            loot.merge(drop.func_92059_d().func_77973_b(), drop.func_92059_d().func_190916_E(), Integer::sum);
        }
        // Each row is an item with an inclusive minimum and maximum. Rows with minimum 0 may be
        // missing from the drops.
        Object[][] ranges = { { Items.field_151045_i, 0, 1 }, { Items.field_221585_m, 2, 8 }, { Items.field_151007_F, 2, 3 }, { Items.field_151116_aA, 1, 2 },
            { Items.field_151078_bh, 4, 15 }, { Items.field_151042_j, 2, 7 }, { Items.field_151043_k, 1, 3 }, { Items.field_151166_bC, 0, 1 } };
        for (Object[] range : ranges)
        {
            int count = loot.getOrDefault(range[0], 0);
            assertTrue(count >= (Integer) range[1] && count <= (Integer) range[2], range[0] + " " + count);
        }
        // Only the listed items may drop: 8 kinds, minus one for each of the two optional items
        // that did not appear. Example: no field_151045_i but some field_151166_bC means exactly 7
        // distinct items.
        assertEquals(8 - (loot.containsKey(Items.field_151045_i) ? 0 : 1) - (loot.containsKey(Items.field_151166_bC) ? 0 : 1), loot.size());
        Game.tick(world, 1);
        BlockPos next = new BlockPos(0, 0, 5);
        // The red lock is set directly at (0, 0, 5) rather than placed from an item.
        world.func_175656_a(next, CustomBlocks.RED_LOCK_BLOCK.get().func_176223_P());
        carriedGolem(world, player, DyeColor.RED);
        // A fresh RED golem is linked for this lock; the yellow one was marked by the first
        // opening.
        assertEquals(ActionResultType.SUCCESS, click(world, next, player));
    }

    @Test
    void lockBlocksOpenOnlyForAClosedLockAndAKeyGolemOfTheirColour()
    {
        Game.world();
        int locks = 0;
        // Every registered LockBlock gets its own new world and player, so locks do not affect
        // each other.
        for (Block block : ForgeRegistries.BLOCKS)
        {
            if (block instanceof LockBlock)
            {
                // The colour comes from the registry name. Stripping the prefix and lock_block
                // turns red_lock_block into red_, and light_grey_lock_block into light_gray_. The
                // trailing underscore is then dropped and the rest upper-cased to LIGHT_GRAY. The
                // bare lock_block leaves nothing and maps to YELLOW. Any other leftover makes
                // valueOf throw.
                String name = block.getRegistryName().toString().replace("minecraftmore:", "").replace("lock_block", "").replace("grey", "gray");
                DyeColor colour = name.isEmpty() ? DyeColor.YELLOW : DyeColor.valueOf(name.substring(0, name.length() - 1).toUpperCase(Locale.ROOT));
                ServerWorld world = Game.world();
                ServerPlayerEntity player = Game.player(world, 0.5, 0, 2.5);
                BlockPos pos = new BlockPos(0, 0, 0);
                world.func_175656_a(pos, block.func_176223_P());
                // With no golem linked, the click fails.
                assertEquals(ActionResultType.FAIL, click(world, pos, player));
                // Another entity is linked to the player before the golem, and even a golem of the
                // right colour must then not open the lock.
                Game.spawn(world, EntityType.field_200795_i, 0.5, 2, 2.5).func_184220_m(player);
                carriedGolem(world, player, colour);
                assertEquals(ActionResultType.FAIL, click(world, pos, player));
                // Clears the list returned by func_184188_bt, so the next golem is the only entity
                // linked.
                player.func_184188_bt().clear();
                // Takes the next colour by ordinal, wrapping at 16; ordinal 15 yields 0, so the
                // result never equals colour.
                KeyGolemEntity wrong = carriedGolem(world, player, DyeColor.values()[(colour.ordinal() + 1) % 16]);
                assertEquals(ActionResultType.FAIL, click(world, pos, player));
                // A failed click must neither mark the wrong golem nor open the lock.
                assertFalse(wrong.field_70128_L || world.func_180495_p(pos).func_177229_b(LockBlock.OPEN));
                player.func_184188_bt().clear();
                carriedGolem(world, player, colour);
                assertEquals(ActionResultType.SUCCESS, click(world, pos, player));
                // A second matching golem on an already opened lock fails, so each lock opens only
                // once.
                carriedGolem(world, player, colour);
                assertEquals(ActionResultType.FAIL, click(world, pos, player));
                locks++;
            }
        }
        // Exactly 16 LockBlock instances must be registered.
        assertEquals(16, locks);
    }

    @Test
    void chorusNyliumSpreadsOntoUncoveredEndDirtAndDiesWhenCovered()
    {
        ServerWorld world = Game.world();
        BlockState dirt = CustomBlocks.END_DIRT.get().func_176223_P();
        for (int x = -1; x <= 1; x++)
        {
            for (int z = -1; z <= 1; z++)
            {
                world.func_175656_a(new BlockPos(x, 0, z), dirt);
            }
        }
        // The centre of a 3×3 end dirt square becomes nylium. Obsidian at (1, 1, 1) covers the
        // corner (1, 0, 1).
        world.func_175656_a(new BlockPos(0, 0, 0), CustomBlocks.CHORUS_NYLIUM.get().func_176223_P());
        world.func_175656_a(new BlockPos(1, 1, 1), Blocks.field_150343_Z.func_176223_P());
        int spread = 0;
        // Ticks up to 400 times, recounting nylium in the square after each tick, and stops once 3
        // blocks are nylium.
        for (int tick = 0; tick < 400 && spread < 3; tick++)
        {
            Game.tick(world, 1);
            spread = 0;
            for (int x = -1; x <= 1; x++)
            {
                for (int z = -1; z <= 1; z++)
                {
                    spread += world.func_180495_p(new BlockPos(x, 0, z)).func_177230_c() == CustomBlocks.CHORUS_NYLIUM.get() ? 1 : 0;
                }
            }
        }
        // Three nylium blocks means the centre plus two spreads within the limit. The covered
        // corner must still be end dirt in its default state.
        assertEquals(3, spread);
        assertEquals(dirt, world.func_180495_p(new BlockPos(1, 0, 1)));
        ServerWorld covered = Game.world();
        // A separate world checks that nylium with obsidian directly above reverts to END_DIRT's
        // default state after a single tick.
        covered.func_175656_a(new BlockPos(0, 0, 0), CustomBlocks.CHORUS_NYLIUM.get().func_176223_P());
        covered.func_175656_a(new BlockPos(0, 1, 0), Blocks.field_150343_Z.func_176223_P());
        Game.tick(covered, 1);
        assertEquals(dirt, covered.func_180495_p(new BlockPos(0, 0, 0)));
    }

    @Test
    void wraithFireBurnsLivingEntitiesStandingInItUnlessFireImmune()
    {
        ServerWorld world = Game.world();
        // The first mob stands in fire at its feet block. The second, a field_200792_f, has fire
        // in the block above its feet. The third stands at x 10 with no fire near it.
        MobEntity[] mobs = { Game.spawn(world, EntityType.field_200758_ax, 0.5, 0, 0.5), Game.spawn(world, EntityType.field_200792_f, 5.5, 0, 0.5), Game.spawn(world, EntityType.field_200758_ax, 10.5, 0, 0.5) };
        for (MobEntity mob : mobs)
        {
            mob.func_94061_f(true);
        }
        world.func_175656_a(new BlockPos(0, 0, 0), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
        world.func_175656_a(new BlockPos(5, 1, 0), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
        Game.tick(world, 1);
        assertTrue(mobs[0].func_70027_ad());
        // After one tick the burning mob's health is exactly 1.0 below its func_110138_aP value;
        // the two spared mobs keep full health and are not alight.
        assertEquals(mobs[0].func_110138_aP() - 1.0F, mobs[0].func_110143_aJ());
        for (LivingEntity spared : new LivingEntity[] { mobs[1], mobs[2] })
        {
            assertFalse(spared.func_70027_ad());
            assertEquals(spared.func_110138_aP(), spared.func_110143_aJ());
        }
    }
}
