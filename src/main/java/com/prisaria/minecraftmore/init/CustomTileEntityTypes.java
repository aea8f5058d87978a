/*
 * Holds an empty deferred register for tile entity types under the "minecraftmore" namespace;
 * nothing is queued on it.
 */
package com.prisaria.minecraftmore.init;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomTileEntityTypes
{
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPES = new DeferredRegister<>(ForgeRegistries.TILE_ENTITIES, "minecraftmore");

}
