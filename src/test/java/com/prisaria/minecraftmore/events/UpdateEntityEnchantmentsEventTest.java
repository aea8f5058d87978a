/*
 * Checks UpdateEntityEnchantmentsEvent through the ENCHANTED_ENTITY_ARMOUR_CAPABILITY. The
 * enchanted helper writes the enchanted flag and three slot values onto a creeper, and after
 * Game.tick the tests check the mob's effects, its health, the healing of nearby mobs and
 * lightning strikes. Slot values 1 to 7 each stand for one effect, given by the order of the
 * effects array in the second test, and the same value must work in any of the three slots.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.data.IEntityCapabilities;
import com.prisaria.minecraftmore.init.CustomEffects;
import java.util.List;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.potion.Effect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import static org.junit.jupiter.api.Assertions.*;

public class UpdateEntityEnchantmentsEventTest
{
    private static IEntityCapabilities slots(LivingEntity entity)
    {
        // The lambda cannot assign a local variable, so the capability is passed out through a
        // one-element array. If the capability is absent the method returns null, and the
        // enchanted helper would then fail at setEnchanted.
        IEntityCapabilities[] found = new IEntityCapabilities[1];
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> found[0] = capability);
        return found[0];
    }

    /**
     * The values array must hold at least three entries: any extra entries are ignored, and fewer
     * throw an ArrayIndexOutOfBoundsException.
     */
    private static CreeperEntity enchanted(ServerWorld world, double x, boolean enchanted, int... values)
    {
        CreeperEntity creeper = Game.spawn(world, EntityType.field_200797_k, x, 64, 0);
        IEntityCapabilities slots = slots(creeper);
        slots.setEnchanted(enchanted);
        slots.setEnchantment1(values[0]);
        slots.setEnchantment2(values[1]);
        slots.setEnchantment3(values[2]);
        return creeper;
    }

    @Test
    public void enchantedMobGetsItsSlotEffects()
    {
        ServerWorld world = Game.world();
        CreeperEntity creeper = enchanted(world, 0, true, 1, 6, 7);
        Game.tick(world, 1);
        for (Effect effect : new Effect[] { CustomEffects.ENCHANTED.get(), CustomEffects.DOUBLE_DAMAGE.get(), CustomEffects.REGENERATION.get(), CustomEffects.HEALS_ALLIES.get() })
        {
            assertNotNull(creeper.func_70660_b(effect), effect.toString());
        }
        // Slot values 1, 6 and 7 must add DOUBLE_DAMAGE, REGENERATION and HEALS_ALLIES alongside
        // ENCHANTED, and leave func_110138_aP at 32.
        assertEquals(32.0F, creeper.func_110138_aP(), 1.0E-4F);
    }

    @Test
    public void everySlotValueGivesItsEffectAndProtectionDropsEnchanted()
    {
        ServerWorld world = Game.world();
        // The effect at index value minus 1 is the one each slot value must give: 1 gives
        // DOUBLE_DAMAGE, 3 gives PROTECTION and 7 gives HEALS_ALLIES.
        Effect[] effects = { CustomEffects.DOUBLE_DAMAGE.get(), CustomEffects.QUICK.get(), CustomEffects.PROTECTION.get(), CustomEffects.ELECTRIFIED.get(), CustomEffects.FAST_ATTACK.get(), CustomEffects.REGENERATION.get(), CustomEffects.HEALS_ALLIES.get() };
        CreeperEntity[][] mobs = new CreeperEntity[7][3];
        for (int value = 1; value <= 7; value++)
        {
            for (int slot = 0; slot < 3; slot++)
            {
                int[] values = new int[3];
                values[slot] = value;
                // Each creeper sits at x = 20 × (3 × value + slot). For example, value 2 in slot 1
                // sits at x 140, so the 21 creepers take distinct spots from x 60 to 460.
                mobs[value - 1][slot] = enchanted(world, 20 * (3 * value + slot), true, values);
            }
        }
        Game.tick(world, 1);
        for (int value = 1; value <= 7; value++)
        {
            for (CreeperEntity mob : mobs[value - 1])
            {
                assertNotNull(mob.func_70660_b(effects[value - 1]), "value " + value);
                // Every value except 3 (PROTECTION) must keep the ENCHANTED effect, and value 3
                // must drop it.
                assertEquals(value != 3, mob.func_70660_b(CustomEffects.ENCHANTED.get()) != null, "value " + value);
            }
        }
    }

    @Test
    public void regenerationHealsAlliesHealAndElectrifiedStrikesOpenSkyTargets()
    {
        ServerWorld world = Game.world();
        CreeperEntity regenerating = enchanted(world, 0, true, 6, 0, 0);
        CreeperEntity healer = enchanted(world, 100, true, 7, 0, 0);
        CreeperEntity ally = Game.spawn(world, EntityType.field_200797_k, 105, 64, 0);
        CowEntity cow = Game.spawn(world, EntityType.field_200796_j, 95, 64, 0);
        CreeperEntity striker = enchanted(world, 200, true, 4, 0, 0);
        CowEntity target = Game.spawn(world, EntityType.field_200796_j, 205, 64, 0);
        striker.func_70624_b(target);
        CreeperEntity roofedStriker = enchanted(world, 300, true, 4, 0, 0);
        roofedStriker.func_70624_b(Game.spawn(world, EntityType.field_200796_j, 305, 64, 0));
        // The block sits over the roofed striker's target at x 305, so only the target in the open
        // at x 205 may be struck.
        world.func_175656_a(new BlockPos(305, 80, 0), Blocks.field_150340_R.func_176223_P());
        // This creeper gets slot values 1, 2 and 3 but a false flag. By the end its three slots
        // must sum to 0 and it must have no DOUBLE_DAMAGE.
        CreeperEntity plain = enchanted(world, 400, false, 1, 2, 3);
        for (LivingEntity entity : new LivingEntity[] { regenerating, ally, cow })
        {
            // Starting these three mobs at 10 health gives fixed baselines for the healing checks
            // that follow.
            entity.func_70606_j(10.0F);
        }
        Game.tick(world, 1);
        // The healer is hurt only after the first tick. Six ticks later the ally creeper at x 105
        // must have gone from 10 to 14, while the cow at x 95, just as close, stays at 10.
        healer.func_70097_a(DamageSource.field_76376_m, 1.0F);
        Game.tick(world, 6);
        assertEquals(14.0F, ally.func_110143_aJ());
        assertEquals(10.0F, cow.func_110143_aJ());
        Game.tick(world, 14);
        // After 21 ticks in all, the regenerating creeper must have gone from 10 to 12.
        assertEquals(12.0F, regenerating.func_110143_aJ());
        Game.tick(world, 180);
        List<LightningBoltEntity> bolts = world.func_217357_a(LightningBoltEntity.class, null);
        // After 180 more ticks there must be exactly one bolt, at x 205.5, which is on the
        // open-sky target.
        assertEquals(1, bolts.size());
        assertEquals(205.5D, bolts.get(0).func_226277_ct_());
        assertEquals(0, slots(plain).getEnchantment1() + slots(plain).getEnchantment2() + slots(plain).getEnchantment3());
        assertNull(plain.func_70660_b(CustomEffects.DOUBLE_DAMAGE.get()));
    }
}
