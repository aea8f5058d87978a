/*
 * Defines three armour materials as enum constants. Each holds a name, a durability factor, armour
 * points per slot, enchantability, an equip sound, toughness and a deferred repair ingredient.
 * Durability per slot is the shared MAX_DAMAGE_ARRAY entry times the factor, and armour points
 * come straight from each constant's array. Both are indexed by the slot's func_188454_b value.
 */
package com.prisaria.minecraftmore.itemtiers;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuppressWarnings("unused")
public enum CustomArmourMaterial implements IArmorMaterial {
    /**
     * An Ingredient built from an empty IItemProvider array matches no item.
     */
    PHANTOM(
        "minecraftmore:phantom",
        16,
        new int[] {2, 2, 8, 4},
        14,
        SoundEvents.field_187713_n,
        0F,
        () -> Ingredient.func_199804_a(new IItemProvider[0]) // There is no ingredient
    ),
    SPELUNKER(
        "minecraftmore:spelunker",
        18,
        new int[] {4, 7, 10, 5},
        12,
        SoundEvents.field_187713_n,
        0.5F,
        () -> Ingredient.func_199804_a(Items.field_151042_j) // Iron Ingot
    ),
    /**
     * This constant has the lowest durability factor and the highest enchantability of the three,
     * and uses a different equip sound.
     */
    EVOCATION_ROBE(
        "minecraftmore:evocation_robe",
        12,
        new int[] {1, 2, 6, 3},
        25,
        SoundEvents.field_187728_s,
        0F,
        () -> Ingredient.func_199804_a(Items.field_151116_aA)
    );

    // Durability per slot, multiplied by the material's max damage factor
    // BOOTS - LEGGINGS - CHESTPLATE - HELMET
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};

    // Member variables
    private final String name;
    private final int maxDamageFactor;
    /**
     * Shares the slot index with MAX_DAMAGE_ARRAY, so each constant's four values must follow the
     * same slot order; for example, PHANTOM's third entry 8 belongs to the chestplate.
     */
    private final int[] damageReductionAmountArray;
    private final int enchantability;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final LazyValue<Ingredient> repairMaterial;

    CustomArmourMaterial(String nameIn,
                         int maxDamageFactorIn,
                         int[] damageReductionAmountsIn, // Armour points per slot
                         int enchantabilityIn, // Changes enchants
                         SoundEvent equipSoundIn, // Armour sounds
                         float toughnessIn, // Armour toughness
                         Supplier<Ingredient> repairMaterialSupplier // Repair equipment
    ) {
        this.name = nameIn;
        this.maxDamageFactor = maxDamageFactorIn;
        this.damageReductionAmountArray = damageReductionAmountsIn;
        this.enchantability = enchantabilityIn;
        this.soundEvent = equipSoundIn;
        this.toughness = toughnessIn;
        // Wrapping the supplier delays building the Ingredient until func_200898_c is first
        // called.
        this.repairMaterial = new LazyValue<>(repairMaterialSupplier);
    }

    @Override
    public int func_200896_a(EquipmentSlotType slotIn) {
        // For example, a SPELUNKER chestplate gets 16 × 18 = 288 and a PHANTOM helmet gets 11 × 16
        // = 176.
        return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
    }

    @Override
    public int func_200902_b(EquipmentSlotType slotIn) {
        return this.damageReductionAmountArray[slotIn.func_188454_b()];
    }

    @Override
    public int func_200900_a() {
        return this.enchantability;
    }

    @Override
    public SoundEvent func_200899_b() {
        return this.soundEvent;
    }

    @Override
    public Ingredient func_200898_c() {
        return this.repairMaterial.func_179281_c();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public String func_200897_d() {
        return this.name;
    }

    @Override
    public float func_200901_e() {
        return this.toughness;
    }

}
