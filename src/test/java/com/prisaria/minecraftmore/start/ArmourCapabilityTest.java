/*
 * Checks the armour capability that the mod attaches to mobs. The armour helper copies the
 * capability out of ifPresent into a one-slot array, because a lambda cannot assign a local
 * variable, and returns null when the capability is absent. One test writes all five values, finds
 * them under ForgeCaps/minecraftmore:armour, and reads them back into an unspawned zombie. Another
 * checks which mobs carry the capability and that a zombie loses it after func_70106_y. The last
 * writes a UUID into a fresh mob before Actions.createEntity and checks that the armour tier,
 * health and attack follow from it.
 */
package com.prisaria.minecraftmore.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.UUID;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.data.IEntityCapabilities;
import com.prisaria.minecraftmore.util.Actions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

public class ArmourCapabilityTest
{
    private static IEntityCapabilities armour(Entity entity)
    {
        IEntityCapabilities[] found = { null };
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY, null).ifPresent(capability -> found[0] = capability);
        return found[0];
    }

    @Test
    public void armourSavedAndReadWithTheMob()
    {
        ServerWorld world = Game.world();
        ZombieEntity zombie = Game.spawn(world, EntityType.field_200725_aD, 0, 64, 0);
        IEntityCapabilities saved = armour(zombie);
        saved.setArmour(3);
        saved.setEnchantment1(7);
        saved.setEnchantment2(4);
        saved.setEnchantment3(1);
        saved.setEnchanted(true);
        CompoundNBT nbt = zombie.func_189511_e(new CompoundNBT());
        CompoundNBT stored = nbt.func_74775_l("ForgeCaps").func_74775_l("minecraftmore:armour");
        // All five values are joined into one string so a single assertion shows every field at
        // once.
        assertEquals("3 7 4 1 true", stored.func_74762_e("armour") + " " + stored.func_74762_e("enchantment1") + " " + stored.func_74762_e("enchantment2")
            + " " + stored.func_74762_e("enchantment3") + " " + stored.func_74767_n("enchanted"));

        // The loaded zombie is never spawned; reading the saved compound into it is enough to
        // bring the capability back with the same values.
        ZombieEntity loaded = EntityType.field_200725_aD.func_200721_a(world);
        loaded.func_70020_e(nbt);
        IEntityCapabilities read = armour(loaded);
        assertEquals("3 7 4 1 true", read.getArmour() + " " + read.getEnchantment1() + " " + read.getEnchantment2() + " " + read.getEnchantment3() + " "
            + read.getEnchanted());
    }

    @Test
    public void armourAttachedToHostileMobsOnly()
    {
        ServerWorld world = Game.world();
        ZombieEntity zombie = Game.spawn(world, EntityType.field_200725_aD, 0, 64, 0);
        assertNotNull(armour(zombie));
        // A field_200796_j mob has no capability, so armour returns null for it.
        assertNull(armour(Game.spawn(world, EntityType.field_200796_j, 2, 64, 0)));
        zombie.func_70106_y();
        // Once func_70106_y has run, the capability lookup on that zombie reports nothing present.
        assertFalse(zombie.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY, null).isPresent());
    }

    /**
     * The UUID is read into the mob before Actions.createEntity, so it is already set when
     * createEntity runs. The result reads "tier max/current attack", for example "2 36.0/36.0
     * 9.0".
     */
    private static String joinWithUuid(ServerWorld world, EntityType<? extends LivingEntity> type, String uuid)
    {
        LivingEntity mob = type.func_200721_a(world);
        CompoundNBT loaded = new CompoundNBT();
        loaded.func_186854_a("UUID", UUID.fromString(uuid));
        mob.func_70020_e(loaded);
        Actions.createEntity(world, mob, 0, 64, 0);
        return armour(mob).getArmour() + " " + mob.func_110138_aP() + "/" + mob.func_110143_aJ() + " "
            + mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    }

    @Test
    public void illagerArmourTierFromUuid()
    {
        ServerWorld world = Game.world();
        // A fresh, unspawned mob of the same type gives the baseline health and attack. Tier 1
        // must leave these unchanged, while tiers 2 and 3 raise health to 36 and 52.
        LivingEntity plain = EntityType.field_200758_ax.func_200721_a(world);
        String plainHealth = plain.func_110138_aP() + "/" + plain.func_110143_aJ();
        double plainAttack = plain.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        assertEquals("2 36.0/36.0 9.0", joinWithUuid(world, EntityType.field_200758_ax, "b0000000-0000-4000-8000-000000000000"));
        assertEquals("3 52.0/52.0 12.0", joinWithUuid(world, EntityType.field_200758_ax, "d0000000-0000-4000-8000-000000000000"));
        assertEquals("1 " + plainHealth + " " + plainAttack, joinWithUuid(world, EntityType.field_200758_ax, "e0000000-0000-4000-8000-000000000000"));

        LivingEntity pillager = EntityType.field_220350_aJ.func_200721_a(world);
        double pillagerAttack = pillager.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        // For the pillager type, tiers 2 and 3 still change health, but the attack stays at the
        // baseline read just above.
        assertEquals("2 36.0/36.0 " + pillagerAttack, joinWithUuid(world, EntityType.field_220350_aJ, "a0000000-0000-4000-8000-000000000000"));
        assertEquals("3 52.0/52.0 " + pillagerAttack, joinWithUuid(world, EntityType.field_220350_aJ, "d0000000-0000-4000-8000-000000000000"));
    }
}
