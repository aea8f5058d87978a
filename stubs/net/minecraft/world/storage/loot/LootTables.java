// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

/**
 * Only five of the game's loot table ids are defined in this stub.
 */
public class LootTables
{
    public static final ResourceLocation field_186422_d = new ResourceLocation("chests/simple_dungeon");
    public static final ResourceLocation field_186426_h = new ResourceLocation("chests/stronghold_library");
    public static final ResourceLocation field_186429_k = new ResourceLocation("chests/desert_pyramid");
    public static final ResourceLocation field_204773_u = new ResourceLocation("chests/shipwreck_treasure");
    public static final ResourceLocation field_215801_aj = new ResourceLocation("gameplay/hero_of_the_village/cleric_gift");
}
