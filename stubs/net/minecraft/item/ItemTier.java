// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public enum ItemTier implements IItemTier
{
    WOOD(59, 0.0F),
    STONE(131, 1.0F),
    IRON(250, 2.0F),
    /**
     * The game also has a DIAMOND tier, which this stub leaves out.
     */
    GOLD(32, 0.0F);

    private final int maxUses;
    private final float attackDamage;

    private ItemTier(int maxUses, float attackDamage)
    {
        this.maxUses = maxUses;
        this.attackDamage = attackDamage;
    }

    @Override
    public int func_200926_a()
    {
        return this.maxUses;
    }

    @Override
    public float func_200929_c()
    {
        return this.attackDamage;
    }
}
