// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.MerchantOffers;
import net.minecraft.world.World;

public abstract class AbstractVillagerEntity extends AgeableEntity
{
    private final MerchantOffers offers = new MerchantOffers();

    protected AbstractVillagerEntity(EntityType<? extends AbstractVillagerEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    /**
     * This is always an empty list here; the host fills in trades on first use.
     */
    public MerchantOffers func_213706_dY()
    {
        return this.offers;
    }
}
