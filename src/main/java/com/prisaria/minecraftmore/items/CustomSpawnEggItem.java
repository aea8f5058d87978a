package com.prisaria.minecraftmore.items;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.fml.RegistryObject;

/**
 * A spawn egg for a mod entity: it is built before its entity type exists and joined to it once entity types register.
 */
public class CustomSpawnEggItem extends SpawnEggItem {

    private static final List<CustomSpawnEggItem> UNJOINED_EGGS = new ArrayList<>();
    private final RegistryObject<? extends EntityType<?>> entityTypeSupplier;
    private EntityType<?> entityType;

    public CustomSpawnEggItem(RegistryObject<? extends EntityType<?>> entityTypeSupplier, int primaryColour, int secondaryColour, Item.Properties properties) {
        super(null, primaryColour, secondaryColour, properties);
        this.entityTypeSupplier = entityTypeSupplier;
        UNJOINED_EGGS.add(this);
    }

    /**
     * Joins every egg made so far to its now registered entity type.
     */
    public static void initSpawnEggs() {
        for (CustomSpawnEggItem egg : UNJOINED_EGGS) {
            egg.entityType = egg.entityTypeSupplier.get();
        }
        UNJOINED_EGGS.clear();
    }

    @Override
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        return this.entityType;
    }
}
