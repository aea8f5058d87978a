/*
 * Checks the placing items: the agent, the golem kit and the key gates. Each test calls
 * Game.floor(Game.world(), 0, 4) and Game.player at 0.5, 1, 0.5, then drives the item through the
 * use helper. That helper sets the view angles and a fresh main-hand stack, then returns the
 * result type of the item's use call. The assertions then inspect which entities the world holds
 * and what is left in the player's hand. Each loop pass asks Game for its world and player again
 * rather than reusing the previous ones.
 */
package com.prisaria.minecraftmore.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.golems.AgentEntity;
import com.prisaria.minecraftmore.entities.golems.KitIronGolemEntity;
import com.prisaria.minecraftmore.entities.misc.KeyGateEntity;
import com.prisaria.minecraftmore.init.CustomItems;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class PlacingItemsTest
{
    /**
     * The angles are written before the item is used so the item sees the intended look direction.
     * A new ItemStack is given every call, so an earlier use that emptied the hand does not affect
     * the next one. Only the result type of the use call is returned.
     */
    private static ActionResultType use(ServerWorld world, ServerPlayerEntity player, Item item, float yaw, float pitch)
    {
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
        return item.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a();
    }

    @Test
    void agentIsPlacedWhereThePlayerLooks()
    {
        // Yaw 0 with pitch 90 is used here, and the agent is expected at x 0.5 (the player's own
        // x) and y 1.0, with 0.06 of slack on the height.
        ServerWorld world = Game.floor(Game.world(), 0, 4);
        ServerPlayerEntity player = Game.player(world, 0.5, 1, 0.5);
        assertEquals(ActionResultType.SUCCESS, use(world, player, CustomItems.AGENT.get(), 0, 90));
        List<AgentEntity> agents = world.func_217357_a(AgentEntity.class, null);
        assertEquals(1, agents.size());
        assertEquals(0.5, agents.get(0).func_226277_ct_(), 0.01);
        assertEquals(1.0, agents.get(0).func_226278_cu_(), 0.06);
        // The held stack is expected to be empty afterwards, so one use consumes the single item
        // when the abilities flag set in the next test is left alone.
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    void placingNeedsABlockInSightRoomAndClearEyes()
    {
        // Every item runs the same four steps on its own world. Pitch -90 passes. An obsidian
        // block placed at 0, 2, 2 makes a level look (pitch 0) fail. A mob standing at the
        // player's feet makes a downward look pass. Once that mob is removed and field_75098_d is
        // set, the use succeeds.
        for (Item item : new Item[] { CustomItems.AGENT.get(), CustomItems.GOLEM_KIT.get(), CustomItems.KEY_GATE.get() })
        {
            ServerWorld world = Game.floor(Game.world(), 0, 4);
            ServerPlayerEntity player = Game.player(world, 0.5, 1, 0.5);
            assertEquals(ActionResultType.PASS, use(world, player, item, 0, -90));
            world.func_175656_a(new BlockPos(0, 2, 2), Blocks.field_150343_Z.func_176223_P());
            assertEquals(ActionResultType.FAIL, use(world, player, item, 0, 0));
            Entity blocker = Game.spawn(world, EntityType.field_200758_ax, 0.5, 1, 0.5);
            assertEquals(ActionResultType.PASS, use(world, player, item, 0, 90));
            blocker.func_70106_y();
            player.field_71075_bZ.field_75098_d = true;
            assertEquals(ActionResultType.SUCCESS, use(world, player, item, 0, 90));
            // With field_75098_d set, the count stays 1. The filter skips players and entities
            // with field_70128_L set, and the expected size of 1 depends on the removed blocker
            // being left out by that filter.
            assertEquals(1, player.func_184614_ca().func_190916_E());
            assertEquals(1, world.func_175674_a(null, null, e -> !(e instanceof ServerPlayerEntity) && !e.field_70128_L).size());
        }
    }

    @Test
    void golemKitSpawnsAnIronGolemTamedToThePlayer()
    {
        ServerWorld world = Game.floor(Game.world(), 0, 4);
        ServerPlayerEntity player = Game.player(world, 0.5, 1, 0.5);
        assertEquals(ActionResultType.SUCCESS, use(world, player, CustomItems.GOLEM_KIT.get(), 0, 90));
        KitIronGolemEntity golem = world.func_217357_a(KitIronGolemEntity.class, null).get(0);
        assertTrue(golem.isTamed());
        assertSame(player, golem.getOwner());
    }

    @Test
    void keyGatesTakeTheirColourAndTurnAcrossTheLineOfSight()
    {
        Game.world();
        int gates = 0;
        for (Item item : ForgeRegistries.ITEMS)
        {
            if (item instanceof KeyGateItem)
            {
                // The registry name is turned into a colour name. For example,
                // "minecraftmore:red_key_gate" becomes "red_", the substring drops the trailing
                // underscore, and the result "RED" is looked up. The bare "minecraftmore:key_gate"
                // leaves an empty path, which maps to YELLOW. "grey" is rewritten to "gray" so
                // names spelled that way still match the DyeColor constants.
                String path = item.getRegistryName().toString().replace("minecraftmore:", "").replace("key_gate", "").replace("grey", "gray");
                DyeColor colour = path.isEmpty() ? DyeColor.YELLOW : DyeColor.valueOf(path.substring(0, path.length() - 1).toUpperCase(Locale.ROOT));
                ServerWorld world = Game.floor(Game.world(), 0, 4);
                ServerPlayerEntity player = Game.player(world, 0.5, 1, 0.5);
                // Two gates are placed at pitch 45, the first at yaw -90 and the second at yaw 0.
                // The checks below expect the list to hold them in that order: only the yaw -90
                // gate is rotated.
                use(world, player, item, -90, 45);
                use(world, player, item, 0, 45);
                List<KeyGateEntity> placed = world.func_217357_a(KeyGateEntity.class, null);
                assertEquals(colour, placed.get(0).getColour());
                assertEquals(colour, placed.get(1).getColour());
                assertTrue(placed.get(0).getRotated());
                assertFalse(placed.get(1).getRotated());
                gates++;
            }
        }
        // The loop must have met exactly 16 KeyGateItem entries, so adding or removing a gate item
        // changes this count.
        assertEquals(16, gates);
    }
}
