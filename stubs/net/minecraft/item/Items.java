// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;

/**
 * Several entries are plain items where Minecraft uses specialised ones: the iron helmet has no
 * armor or durability, carrot on a stick has no durability, the snowball stacks to 64 rather than
 * 16, and the foods carry no food values.
 */
public class Items
{
    static final List<Item> VANILLA = new ArrayList<Item>();
    public static final Item field_151007_F = register("string", new Item(new Item.Properties()));
    public static final Item field_151010_B = register("golden_sword", new SwordItem(ItemTier.GOLD, 3, -2.4F, new Item.Properties()));
    public static final Item field_151028_Y = register("iron_helmet", new Item(new Item.Properties()));
    public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, new Item.Properties()));
    public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
    public static final Item field_151078_bh = register("rotten_flesh", new Item(new Item.Properties()));
    public static final Item field_151103_aS = register("bone", new Item(new Item.Properties()));
    public static final Item field_151116_aA = register("leather", new Item(new Item.Properties()));
    public static final Item field_151126_ay = register("snowball", new Item(new Item.Properties()));
    public static final Item field_151134_bR = register("enchanted_book", new EnchantedBookItem(new Item.Properties().func_200917_a(1)));
    public static final Item field_151146_bM = register("carrot_on_a_stick", new Item(new Item.Properties()));
    public static final Item field_151148_bJ = register("map", new Item(new Item.Properties()));
    public static final Item field_151156_bN = register("nether_star", new Item(new Item.Properties()));
    public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
    public static final Item field_151172_bF = register("carrot", new BlockItem(Blocks.field_150459_bM, new Item.Properties()));
    public static final Item field_151174_bG = register("potato", new BlockItem(Blocks.field_150469_bN, new Item.Properties()));
    public static final Item field_185164_cV = register("beetroot", new Item(new Item.Properties()));
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_196182_dv = register("skeleton_skull", new Item(new Item.Properties()));
    public static final Item field_221585_m = register("cobblestone", new Item(new Item.Properties()));

    private static Item register(String name, Item item)
    {
        item.setRegistryName(new ResourceLocation(name));
        VANILLA.add(item);
        return item;
    }
}
