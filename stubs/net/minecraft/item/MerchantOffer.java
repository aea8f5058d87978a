// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public class MerchantOffer
{
    private final ItemStack buyingStackFirst;
    private final ItemStack buyingStackSecond;
    private final ItemStack sellingStack;

    /**
     * Max uses, XP reward and price multiplier are dropped, while Minecraft's offer keeps them.
     */
    public MerchantOffer(ItemStack buyingStackFirstIn, ItemStack buyingStackSecondIn, ItemStack sellingStackIn, int maxUsesIn, int givenExpIn, float priceMultiplierIn)
    {
        this.buyingStackFirst = buyingStackFirstIn;
        this.buyingStackSecond = buyingStackSecondIn;
        this.sellingStack = sellingStackIn;
    }

    public ItemStack func_222218_a()
    {
        return this.buyingStackFirst;
    }

    public ItemStack func_222202_c()
    {
        return this.buyingStackSecond;
    }

    public ItemStack func_222200_d()
    {
        return this.sellingStack;
    }
}
