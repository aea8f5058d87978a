/*
 * Checks the custom weapon and armour enchantments by building enchanted stacks, handing them to
 * mobs or players in a world from Game, and then measuring health lost or gained. Weapon tests
 * call the wielder's melee attack directly. Armour tests advance the world a counted number of
 * ticks and check the timing down to the tick. The helpers at the top build every fixture:
 * enchanted makes a stack, still spawns a mob with its AI switched off so it stays where it was
 * placed, wielder arms such a zombie with an enchanted broadsword, and lost reports damage taken.
 */
package com.prisaria.minecraftmore.enchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.projectiles.FrozenZombieSnowballEntity;
import com.prisaria.minecraftmore.init.CustomEnchantments;
import com.prisaria.minecraftmore.init.CustomItems;

import net.minecraft.enchantment.DamageEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

class EnchantmentsTest
{
    /**
     * Adds the enchantment at the given level to a new one-item stack of the registered item.
     */
    private static ItemStack enchanted(RegistryObject<Item> item, RegistryObject<Enchantment> enchantment, int level)
    {
        ItemStack stack = new ItemStack(item.get());
        stack.func_77966_a(enchantment.get(), level);
        return stack;
    }

    /**
     * Spawns the mob at height 0 and turns its AI off, so it neither moves nor picks targets, and
     * any health change comes only from what the test does to it.
     */
    private static <T extends MobEntity> T still(ServerWorld world, EntityType<T> type, double x, double z)
    {
        T mob = Game.spawn(world, type, x, 0, z);
        mob.func_94061_f(true);
        return mob;
    }

    private static ZombieEntity wielder(ServerWorld world, RegistryObject<Enchantment> enchantment, int level)
    {
        // The wielder is itself an AI-less zombie at the origin. The mobs it strikes are placed
        // one block away along x or z.
        ZombieEntity zombie = still(world, EntityType.field_200725_aD, 0, 0);
        zombie.func_184611_a(Hand.MAIN_HAND, enchanted(CustomItems.BROADSWORD, enchantment, level));
        return zombie;
    }

    /**
     * Damage taken so far is maximum health minus current health, which is 0 for an untouched mob.
     */
    private static float lost(LivingEntity entity)
    {
        return entity.func_110138_aP() - entity.func_110143_aJ();
    }

    /**
     * The same level-2 sword strikes a vindicator and a zombie, so base and sword damage cancel
     * out in the comparison. The vindicator must lose exactly 5 more health than the zombie.
     */
    @Test
    void illagerBaneAddsDamageAgainstIllagersOnly()
    {
        ServerWorld world = Game.world();
        ZombieEntity zombie = wielder(world, CustomEnchantments.ILLAGER_BANE, 2);
        VindicatorEntity illager = still(world, EntityType.field_200758_ax, 1, 0);
        ZombieEntity other = still(world, EntityType.field_200725_aD, 0, 1);
        zombie.func_70652_k(illager);
        zombie.func_70652_k(other);
        assertEquals(lost(other) + 5.0F, lost(illager), 1.0E-4F);
    }

    @Test
    void leechingHealsTheWielderOnlyOnAKill()
    {
        ServerWorld world = Game.world();
        ZombieEntity zombie = wielder(world, CustomEnchantments.LEECHING, 3);
        // The wielder starts at 5 health, so any healing shows as a rise above 5.
        zombie.func_70606_j(5.0F);
        VindicatorEntity survivor = still(world, EntityType.field_200758_ax, 1, 0);
        zombie.func_70652_k(survivor);
        // A hit that leaves its target alive must not heal the wielder.
        assertEquals(5.0F, zombie.func_110143_aJ(), 1.0E-4F);
        VindicatorEntity victim = still(world, EntityType.field_200758_ax, 0, 1);
        // The victim has one health left, so the next hit kills it.
        victim.func_70606_j(1.0F);
        zombie.func_70652_k(victim);
        // At level 3 the expected heal is the victim's maximum health over 15, plus 1.5. For a
        // victim with a maximum of 30 health, the expected result is 5 + 2 + 1.5 = 8.5.
        assertEquals(5.0F + victim.func_110138_aP() / 15.0F + 1.5F, zombie.func_110143_aJ(), 1.0E-4F);
    }

    @Test
    void explodingBlowsUpAKilledTargetOnly()
    {
        ServerWorld world = Game.world();
        ZombieEntity zombie = wielder(world, CustomEnchantments.EXPLODING, 1);
        VindicatorEntity survivor = still(world, EntityType.field_200758_ax, 1, 0);
        VindicatorEntity bystander = still(world, EntityType.field_200758_ax, 3, 0);
        zombie.func_70652_k(survivor);
        // A non-lethal hit leaves the target alive and leaves the bystander three blocks away
        // untouched.
        assertFalse(survivor.field_70128_L);
        assertEquals(0.0F, lost(bystander));
        // Each level starts over with its own world, wielder, bystander and victim, so damage from
        // one level's blast cannot count toward the next.
        for (int level = 1; level <= 3; level++)
        {
            world = Game.world();
            zombie = wielder(world, CustomEnchantments.EXPLODING, level);
            bystander = still(world, EntityType.field_200758_ax, 3, 0);
            VindicatorEntity victim = still(world, EntityType.field_200758_ax, 0, 1);
            victim.func_70606_j(1.0F);
            zombie.func_70652_k(victim);
            // At every level the killed victim is removed, the bystander three blocks away takes
            // some damage, and the wielder beside the blast takes none.
            assertTrue(victim.field_70128_L);
            assertTrue(lost(bystander) > 0.0F);
            assertEquals(0.0F, lost(zombie));
        }
    }

    @Test
    void enchantmentsApplyOnlyWhereAllowed()
    {
        Game.world();
        // Every weapon enchantment must apply to all three custom weapons and be refused by a
        // plain vanilla item and by a helmet.
        Item[] weapons = { CustomItems.BROADSWORD.get(), CustomItems.BATTLESTAFF.get(), CustomItems.WHIP.get() };
        for (RegistryObject<Enchantment> weaponEnchantment : new RegistryObject[] { CustomEnchantments.ILLAGER_BANE, CustomEnchantments.LEECHING, CustomEnchantments.EXPLODING })
        {
            for (Item weapon : weapons)
            {
                assertTrue(weaponEnchantment.get().func_92089_a(new ItemStack(weapon)));
            }
            assertFalse(weaponEnchantment.get().func_92089_a(new ItemStack(Items.field_151042_j)));
            assertFalse(weaponEnchantment.get().func_92089_a(new ItemStack(CustomItems.PHANTOM_HELMET.get())));
        }
        // The armour enchantments apply to boots and are refused by the broadsword.
        for (RegistryObject<Enchantment> armourEnchantment : new RegistryObject[] { CustomEnchantments.BURNING, CustomEnchantments.SNOWBALL })
        {
            assertTrue(armourEnchantment.get().func_92089_a(new ItemStack(CustomItems.SPELUNKER_BOOTS.get())));
            assertFalse(armourEnchantment.get().func_92089_a(new ItemStack(CustomItems.BROADSWORD.get())));
        }
        // This main-hand damage enchantment is built directly here and is used only in the
        // compatibility checks below.
        Enchantment sharpness = new DamageEnchantment(Enchantment.Rarity.COMMON, EquipmentSlotType.MAINHAND);
        Enchantment bane = CustomEnchantments.ILLAGER_BANE.get();
        Enchantment leeching = CustomEnchantments.LEECHING.get();
        // The pair check is true only when two enchantments may share an item. Here illager bane
        // and leeching exclude each other and exclude a damage enchantment, and each also excludes
        // itself.
        assertFalse(bane.func_191560_c(leeching) || leeching.func_191560_c(bane) || bane.func_191560_c(sharpness) || leeching.func_191560_c(sharpness));
        assertFalse(bane.func_191560_c(bane) || leeching.func_191560_c(leeching));
        // Exploding excludes illager bane, and burning excludes snowball. Snowball and illager
        // bane accept each other in both directions.
        assertFalse(CustomEnchantments.EXPLODING.get().func_191560_c(bane) || CustomEnchantments.BURNING.get().func_191560_c(CustomEnchantments.SNOWBALL.get()));
        assertTrue(CustomEnchantments.SNOWBALL.get().func_191560_c(bane) && bane.func_191560_c(CustomEnchantments.SNOWBALL.get()));
    }

    @Test
    void burningHurtsNearbyUnnamedHostileMobsEveryTwentyTicks()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 0, 0, 0);
        // The burning wearer stands at the origin. A vindicator 1.5 blocks away is in range.
        player.func_184201_a(EquipmentSlotType.FEET, enchanted(CustomItems.PHANTOM_BOOTS, CustomEnchantments.BURNING, 1));
        VindicatorEntity near = still(world, EntityType.field_200758_ax, 1.5, 0);
        VindicatorEntity named = still(world, EntityType.field_200758_ax, -1.5, 0);
        // A custom name spares a vindicator that would otherwise be a valid target.
        named.func_200203_b(new StringTextComponent("Bob"));
        // The spared mobs are the named vindicator, a vindicator 5 blocks out, and two other mob
        // types at 1.5 blocks, one of them a pig.
        MobEntity[] spared = { named, still(world, EntityType.field_200758_ax, 5, 0), still(world, EntityType.field_200792_f, 0, 1.5), still(world, EntityType.field_200784_X, 0, -1.5) };
        // A second player 40 blocks away wears unenchanted boots of the same kind. Its neighbour
        // must stay unhurt, which shows the damage comes from the enchantment and not from the
        // boots.
        ServerPlayerEntity plain = Game.player(world, 40, 0, 0);
        plain.func_184201_a(EquipmentSlotType.FEET, new ItemStack(CustomItems.PHANTOM_BOOTS.get()));
        VindicatorEntity nearPlain = still(world, EntityType.field_200758_ax, 41.5, 0);
        // After 19 ticks there is no damage, and the 20th tick deals exactly 1, so the pulse lands
        // on tick 20 and not before.
        Game.tick(world, 19);
        assertEquals(0.0F, lost(near));
        Game.tick(world, 1);
        assertEquals(1.0F, lost(near));
        assertEquals(0.0F, lost(nearPlain));
        for (MobEntity mob : spared)
        {
            assertEquals(0.0F, lost(mob));
        }
    }

    @Test
    void snowballThrowsOneSnowballAtANearbyHostileMobEveryFortyTicks()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 0, 0, 0);
        player.func_184201_a(EquipmentSlotType.CHEST, enchanted(CustomItems.EVOCATION_ROBE_CHESTPLATE, CustomEnchantments.SNOWBALL, 1));
        // Two valid vindicators stand on +x at 4 and 6 blocks, and a named one stands on -x at 4
        // blocks. Positive x motion on the snowball shows it went toward the +x side, not toward
        // the named mob.
        VindicatorEntity target = still(world, EntityType.field_200758_ax, 4, 0);
        still(world, EntityType.field_200758_ax, 6, 0);
        still(world, EntityType.field_200758_ax, -4, 0).func_200203_b(new StringTextComponent("Bob"));
        // No snowball exists after 39 ticks, and exactly one exists after 40. That is one throw
        // per pulse, even with two valid targets in range.
        Game.tick(world, 39);
        assertTrue(world.func_217357_a(FrozenZombieSnowballEntity.class, null).isEmpty());
        Game.tick(world, 1);
        List<FrozenZombieSnowballEntity> thrown = world.func_217357_a(FrozenZombieSnowballEntity.class, null);
        assertEquals(1, thrown.size());
        // The wearer is recorded as the snowball's thrower.
        assertSame(player, thrown.get(0).func_85052_h());
        assertTrue(thrown.get(0).func_213322_ci().field_72450_a > 0.0D);
        // Ten more ticks let the snowball reach the mob at 4 blocks and slow it.
        Game.tick(world, 10);
        assertTrue(target.func_70660_b(Effects.field_76421_d) != null);
    }
}
