/*
 * A sword item that passes tier, damage, speed and properties straight to SwordItem and adds no
 * behaviour.
 */
package com.prisaria.minecraftmore.items;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

public class BroadSwordItem extends SwordItem {

    public BroadSwordItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}
