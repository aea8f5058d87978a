/*
 * Exercises six mod items through a server player. Each test makes its own world with Game.world
 * and gives a player the item with holding. It then triggers the item through use or by calling
 * the item's methods directly, and checks tags, effects, stack counts and damage. Game.tick steps
 * time to find the exact tick each cooldown ends.
 */
package com.prisaria.minecraftmore.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;


import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.projectiles.GunkBallEntity;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomItems;
import com.prisaria.minecraftmore.init.CustomStructures;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

class UsingItemsTest
{
    /**
     * Creates a player at the origin holding a new stack of one of the given item in the main
     * hand.
     */
    private static ServerPlayerEntity holding(ServerWorld world, Item item)
    {
        ServerPlayerEntity player = Game.player(world, 0, 0, 0);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
        return player;
    }

    /**
     * Takes the item from whatever the player currently holds rather than from an argument, so a
     * stack handed to another player is used as that player's. Only the ActionResultType of the
     * result is kept.
     */
    private static ActionResultType use(ServerWorld world, ServerPlayerEntity player)
    {
        return player.func_184614_ca().func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a();
    }

    /**
     * Spawns a mob at height 0; since test players stand at the origin, x and z double as offsets
     * from the player, so 15 and 30 on x bracket the totem's reach.
     */
    private static MobEntity still(ServerWorld world, EntityType<? extends MobEntity> type, double x, double z)
    {
        MobEntity mob = Game.spawn(world, type, x, 0, z);
        mob.func_94061_f(true);
        return mob;
    }

    @Test
    void enchantedMapPointsToTheNearestWraithLairAndKeepsItsAngleWhenNoneIsNear()
    {
        ServerWorld world = Game.world();
        // Two lairs are started so that the nearest one differs between a player at the origin and
        // one moved to x = -500, which lets the test tell the two angles apart.
        world.startStructure(CustomStructures.WRAITH_LAIR.get(), 0, 10);
        world.startStructure(CustomStructures.WRAITH_LAIR.get(), -40, 0);
        EnchantedMapItem map = (EnchantedMapItem) CustomItems.ENCHANTED_MAP.get();
        ServerPlayerEntity player = holding(world, map);
        use(world, player);
        // the angle rides on the player's own map, which is what reaches the player's client
        assertEquals(Math.PI / 2, player.func_184614_ca().func_77978_p().func_74769_h("LairAngle"), 1.0E-6);
        assertEquals(60, map.showTime);
        assertTrue(player.func_184811_cZ().func_185141_a(map));
        ServerPlayerEntity west = holding(world, map);
        west.func_70107_b(-500, 0, 0);
        use(world, west);
        assertEquals(Math.PI, west.func_184614_ca().func_77978_p().func_74769_h("LairAngle"), 1.0E-6);
        // The first player's stack still holds its own angle after the second player's use, so
        // each stack keeps a separate value.
        assertEquals(Math.PI / 2, player.func_184614_ca().func_77978_p().func_74769_h("LairAngle"), 1.0E-6);
        // The first use's cooldown must last exactly 80 ticks: still active after 79, gone after
        // one more.
        Game.tick(world, 79);
        assertTrue(player.func_184811_cZ().func_185141_a(map));
        Game.tick(world, 1);
        assertFalse(player.func_184811_cZ().func_185141_a(map));
        ServerWorld empty = Game.world();
        ServerPlayerEntity away = Game.player(empty, 0, 0, 0);
        // The same stack moves into a world with no lair, and the use must leave the stored angle
        // unchanged rather than clear or reset it.
        away.func_184611_a(Hand.MAIN_HAND, player.func_184614_ca());
        use(empty, away);
        assertEquals(Math.PI / 2, away.func_184614_ca().func_77978_p().func_74769_h("LairAngle"), 1.0E-6);
    }

    @Test
    void riftDetectorBeepsForTwentyTicksOfCooldown()
    {
        ServerWorld world = Game.world();
        RiftDetectorItem detector = (RiftDetectorItem) CustomItems.RIFT_DETECTOR.get();
        ServerPlayerEntity player = holding(world, detector);
        use(world, player);
        // Right after use the item's beep property reads 1.0; the ticks that follow pin the
        // cooldown at exactly 20.
        assertEquals(1.0F, detector.func_185045_a(new ResourceLocation("beep")).call(player.func_184614_ca(), world, player));
        Game.tick(world, 19);
        assertTrue(player.func_184811_cZ().func_185141_a(detector));
        Game.tick(world, 1);
        assertFalse(player.func_184811_cZ().func_185141_a(detector));
    }

    @Test
    void persistenceWandMakesMobsPersistentButNotPlayers()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, CustomItems.PERSISTENCE_WAND.get());
        MobEntity zombie = still(world, EntityType.field_200725_aD, 2, 0);
        Item wand = CustomItems.PERSISTENCE_WAND.get();
        assertTrue(wand.func_111207_a(player.func_184614_ca(), player, zombie, Hand.MAIN_HAND));
        assertTrue(zombie.func_104002_bU());
        // A second use on an already persistent mob still returns true, so repeating it is not a
        // failure; a player target below gives false.
        assertTrue(wand.func_111207_a(player.func_184614_ca(), player, zombie, Hand.MAIN_HAND));
        assertTrue(zombie.func_104002_bU());
        assertFalse(wand.func_111207_a(player.func_184614_ca(), player, Game.player(world, 1, 0, 0), Hand.MAIN_HAND));
    }

    @Test
    void totemOfIlluminationMakesNearbyHostileMobsGlow()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, CustomItems.TOTEM_OF_ILLUMINATION.get());
        // The mob at 5 on z is nearer than the affected one at 15, so only its type can keep the
        // effect off it.
        MobEntity near = still(world, EntityType.field_200758_ax, 15, 0);
        MobEntity far = still(world, EntityType.field_200758_ax, 30, 0);
        MobEntity pig = still(world, EntityType.field_200784_X, 0, 5);
        assertEquals(ActionResultType.SUCCESS, use(world, player));
        assertEquals(200, near.func_70660_b(Effects.field_188423_x).func_76459_b());
        assertNull(far.func_70660_b(Effects.field_188423_x));
        assertNull(pig.func_70660_b(Effects.field_188423_x));
        // Count stays at 1, so the totem is not used up; its cooldown then runs exactly 1200
        // ticks.
        assertEquals(1, player.func_184614_ca().func_190916_E());
        Game.tick(world, 1199);
        assertTrue(player.func_184811_cZ().func_185141_a(CustomItems.TOTEM_OF_ILLUMINATION.get()));
        Game.tick(world, 1);
        assertFalse(player.func_184811_cZ().func_185141_a(CustomItems.TOTEM_OF_ILLUMINATION.get()));
    }

    @Test
    void deathCapMushroomizesTheEaterWithoutBeingUsedUp()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, CustomItems.DEATH_CAP_MUSHROOM.get());
        ItemStack stack = player.func_184614_ca();
        // Finishing use returns the very same stack with count still 1, so eating does not consume
        // the mushroom.
        assertSame(stack, stack.func_77973_b().func_77654_b(stack, world, player));
        assertEquals(1, stack.func_190916_E());
        assertEquals(400, player.func_70660_b(CustomEffects.MUSHROOMIZED.get()).func_76459_b());
        // The expected attribute value is 4.0 times 1.9, that is 7.6, while the 400-tick effect
        // runs; the cooldown below lasts 800 ticks.
        assertEquals(4.0D * 1.9D, player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e(), 1.0E-6);
        Game.tick(world, 799);
        assertTrue(player.func_184811_cZ().func_185141_a(stack.func_77973_b()));
        Game.tick(world, 1);
        assertFalse(player.func_184811_cZ().func_185141_a(stack.func_77973_b()));
    }

    @Test
    void gunkShooterFiresAGunkBallThatGunksTheMobItHits()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, CustomItems.GUNK_SHOOTER.get());
        MobEntity zombie = still(world, EntityType.field_200725_aD, 0, 4);
        assertEquals(ActionResultType.SUCCESS, use(world, player));
        assertEquals(1, world.func_217357_a(GunkBallEntity.class, null).size());
        // Firing adds 1 point of damage to the held shooter instead of consuming it.
        assertEquals(1, player.func_184614_ca().func_77952_i());
        // With the zombie 4 blocks away on z, after 10 ticks the zombie must carry the effect and
        // no gunk ball may remain in the world.
        Game.tick(world, 10);
        assertNotNull(zombie.func_70660_b(CustomEffects.GUNKED.get()));
        assertTrue(world.func_217357_a(GunkBallEntity.class, null).isEmpty());
    }

}
