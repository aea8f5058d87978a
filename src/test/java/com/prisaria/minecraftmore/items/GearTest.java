/*
 * Checks the mod's gear. The whip and the battlestaff are held in the main hand, and the tests
 * check their attribute values, what their hits do and how they wear. The armour pieces are
 * equipped through the wearing helper, and after Game.tick the tests check the effects they grant
 * and their fall, burn and crouch behaviour. The wearing helper chooses each piece's slot from the
 * end of its registry name, and the attribute helper reads a player's current attribute value.
 */
package com.prisaria.minecraftmore.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomItems;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

class GearTest
{
    private static final EquipmentSlotType[] ARMOUR = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };

    private static ServerPlayerEntity wearing(ServerWorld world, RegistryObject<?>... pieces)
    {
        // Every player built by this helper stands at (0, 0, 0).
        ServerPlayerEntity player = Game.player(world, 0, 0, 0);
        for (RegistryObject<?> piece : pieces)
        {
            Item item = (Item) piece.get();
            String name = item.getRegistryName().toString();
            // Names ending in "boots", "leggings" or "chestplate" go to the feet, legs and chest
            // slots, and any other name falls through to the head slot.
            EquipmentSlotType slot = name.endsWith("boots") ? EquipmentSlotType.FEET : name.endsWith("leggings") ? EquipmentSlotType.LEGS : name.endsWith("chestplate") ? EquipmentSlotType.CHEST : EquipmentSlotType.HEAD;
            player.func_184201_a(slot, new ItemStack(item));
        }
        return player;
    }

    private static double attribute(PlayerEntity player, net.minecraft.entity.ai.attributes.IAttribute attribute)
    {
        return player.func_110148_a(attribute).func_111126_e();
    }

    @Test
    void whipSetsReachAndDamageAndStunsWeakTargets()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 0, 0, 0);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(CustomItems.WHIP.get()));
        // Holding the whip must give 9.0 for field_111264_e, 6.5 reach and 1.4 for field_188790_f.
        assertEquals(9.0D, attribute(player, SharedMonsterAttributes.field_111264_e), 1.0E-6);
        assertEquals(6.5D, attribute(player, PlayerEntity.REACH_DISTANCE), 1.0E-6);
        assertEquals(1.4D, attribute(player, SharedMonsterAttributes.field_188790_f), 1.0E-6);
        MobEntity weak = Game.spawn(world, EntityType.field_200725_aD, 1, 0, 0);
        MobEntity strong = Game.spawn(world, EntityType.field_200725_aD, 0, 0, 1);
        // The strong target's field_111267_a base is raised to 50, so only the weak target gets
        // STUNNED, and that effect must last 50.
        strong.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        ItemStack whip = player.func_184614_ca();
        assertTrue(whip.func_77973_b().func_77644_a(whip, weak, player));
        whip.func_77973_b().func_77644_a(whip, strong, player);
        assertEquals(50, weak.func_70660_b(CustomEffects.STUNNED.get()).func_76459_b());
        assertNull(strong.func_70660_b(CustomEffects.STUNNED.get()));
        // The whip takes one point of wear per hit whether or not the target was stunned, so two
        // hits leave 2.
        assertEquals(2, whip.func_77952_i());
        assertTrue(whip.func_77973_b().func_195938_a(Blocks.field_150343_Z.func_176223_P(), world, new BlockPos(0, 0, 0), player));
        player.field_71075_bZ.field_75098_d = true;
        // The same block check returns true at first and false once the player's field_75098_d is
        // set.
        assertFalse(whip.func_77973_b().func_195938_a(Blocks.field_150343_Z.func_176223_P(), world, new BlockPos(0, 0, 0), player));
    }

    @Test
    void battlestaffSetsReachAndDamageAndWearsOnHits()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 0, 0, 0);
        MobEntity target = Game.spawn(world, EntityType.field_200725_aD, 1, 0, 0);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(CustomItems.BATTLESTAFF.get()));
        assertEquals(8.0D, attribute(player, SharedMonsterAttributes.field_111264_e), 1.0E-6);
        // Holding the battlestaff must give 8.0, 6.75 and 2.4 for the same three attributes. One
        // hit adds one point of wear and never stuns.
        assertEquals(6.75D, attribute(player, PlayerEntity.REACH_DISTANCE), 1.0E-6);
        assertEquals(2.4D, attribute(player, SharedMonsterAttributes.field_188790_f), 1.0E-6);
        ItemStack staff = player.func_184614_ca();
        assertTrue(staff.func_77973_b().func_77644_a(staff, target, player));
        assertEquals(1, staff.func_77952_i());
        assertNull(target.func_70660_b(CustomEffects.STUNNED.get()));
    }

    @Test
    void phantomArmourSpeedsThePlayerAndCancelsFalls()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = wearing(world, CustomItems.PHANTOM_BOOTS);
        // A fall value of 5 must be back to 0 after one tick, and the boots must grant
        // field_76424_c at amplifier 0 for 20 ticks.
        player.field_70143_R = 5.0F;
        Game.tick(world, 1);
        assertEquals(0.0F, player.field_70143_R);
        EffectInstance speed = player.func_70660_b(Effects.field_76424_c);
        assertEquals(0, speed.func_76458_c());
        assertEquals(20, speed.func_76459_b());
    }

    @Test
    void spelunkerHelmetLightsTheDarkAndSometimesBurnsTheAttacker()
    {
        ServerWorld world = Game.world();
        // The three players differ in one way each. The player at the origin has the helmet and
        // nothing above. The player at x 10 has a block above but only the chestplate. The player
        // at x 20 has both the helmet and the block, and only that player may get field_76439_r,
        // lasting 20.
        ServerPlayerEntity inTheOpen = wearing(world, CustomItems.SPELUNKER_HELMET);
        ServerPlayerEntity chestOnly = Game.player(world, 10, 0, 0);
        chestOnly.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CustomItems.SPELUNKER_CHESTPLATE.get()));
        ServerPlayerEntity underground = Game.player(world, 20, 0, 0);
        underground.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CustomItems.SPELUNKER_HELMET.get()));
        world.func_175656_a(new BlockPos(10, 5, 0), Blocks.field_150343_Z.func_176223_P());
        world.func_175656_a(new BlockPos(20, 5, 0), Blocks.field_150343_Z.func_176223_P());
        MobEntity attacker = Game.spawn(world, EntityType.field_200758_ax, 21, 0, 0);
        attacker.func_94061_f(true);
        attacker.func_70652_k(underground);
        // Seeding the underground player's random with 18 fixes the chance roll, so the attacker
        // at x 21 always ends up burning.
        underground.func_70681_au().setSeed(18L);
        Game.tick(world, 1);
        assertEquals(20, underground.func_70660_b(Effects.field_76439_r).func_76459_b());
        assertNull(inTheOpen.func_70660_b(Effects.field_76439_r));
        assertNull(chestOnly.func_70660_b(Effects.field_76439_r));
        assertTrue(attacker.func_70027_ad());
    }

    @Test
    void evocationRobeGivesResistanceWhileCrouching()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = wearing(world, CustomItems.EVOCATION_ROBE_CHESTPLATE);
        Game.tick(world, 1);
        assertNull(player.func_70660_b(Effects.field_76429_m));
        // Standing, the player gets no field_76429_m. After crouching for one tick the player must
        // have it at amplifier 2 for 100 ticks, with no field_76420_g.
        player.func_213301_b(Pose.CROUCHING);
        Game.tick(world, 1);
        assertEquals(2, player.func_70660_b(Effects.field_76429_m).func_76458_c());
        assertEquals(100, player.func_70660_b(Effects.field_76429_m).func_76459_b());
        assertNull(player.func_70660_b(Effects.field_76420_g));
    }

}
