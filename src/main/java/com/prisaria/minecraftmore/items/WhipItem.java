/*
 * Defines a melee weapon whose damage is the constructor value plus a tier bonus. When held in the
 * main hand it also adds reach. On each hit, the target may be stunned and the stack loses one
 * unit through func_222118_a. The three attack values are fixed at construction and fed into the
 * attribute map only for the main-hand slot.
 */
package com.prisaria.minecraftmore.items;

import com.prisaria.minecraftmore.init.CustomEffects;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WhipItem extends TieredItem {

    /**
     * A fixed UUID gives the reach modifier the same identity on every call, so it is added under
     * one stable id.
     */
    protected static final UUID ATTACK_REACH_MODIFIER = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private final float attackDamage;
    private final float attackSpeed;
    private final double attackReach;

    public WhipItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, double attackReachIn, Item.Properties builder) {
        super(tier, builder);
        this.attackSpeed = attackSpeedIn;
        this.attackReach = attackReachIn;
        // The tier bonus is folded in once here; for example, attackDamageIn 3 with a tier value
        // of 2.0 gives 5.0. The attack speed and reach values are stored unchanged.
        this.attackDamage = (float)attackDamageIn + tier.func_200929_c();
    }

    public float getAttackDamage() {
        return this.attackDamage;
    }

    @Override
    public boolean func_195938_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
        // The block action is allowed only when the player's func_184812_l_ is false.
        return !player.func_184812_l_();
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Only targets whose func_110138_aP value is below 50 get STUNNED for 50 ticks; a value of
        // exactly 50 or more skips the stun.
        if(target.func_110138_aP() < 50.0F) {
            target.func_195064_c(new EffectInstance(CustomEffects.STUNNED.get(), 50));
        }
        // The callback runs with the attacker and calls func_213361_c for the main hand.
        stack.func_222118_a(1, attacker, (entity) -> {
            entity.func_213361_c(EquipmentSlotType.MAINHAND);
        });
        return true;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // For every slot except MAINHAND, the map from super is returned untouched.
        Multimap multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EquipmentSlotType.MAINHAND) {
            // Damage and speed reuse the UUIDs inherited from Item, field_111210_e and
            // field_185050_h. Reach uses this class's own UUID, and all three values are added as
            // flat ADDITION amounts.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.attackDamage, AttributeModifier.Operation.ADDITION));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", this.attackSpeed, AttributeModifier.Operation.ADDITION));
            multimap.put(PlayerEntity.REACH_DISTANCE.func_111108_a(), new AttributeModifier(ATTACK_REACH_MODIFIER, "Weapon modifier", this.attackReach, AttributeModifier.Operation.ADDITION));
        }
        return multimap;
    }

}
