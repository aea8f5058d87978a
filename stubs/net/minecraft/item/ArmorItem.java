// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item
{
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    private final EquipmentSlotType slot;
    private final int damageReduceAmount;

    public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder)
    {
        super(builder.defaultMaxDamage(materialIn.func_200896_a(slot)));
        this.slot = slot;
        this.damageReduceAmount = materialIn.func_200902_b(slot);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        // Only the armor modifier is added here; Minecraft's ArmorItem also adds an armor
        // toughness modifier for its slot.
        if (equipmentSlot == this.slot)
        {
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", (double) this.damageReduceAmount, AttributeModifier.Operation.ADDITION));
        }
        return multimap;
    }
}
