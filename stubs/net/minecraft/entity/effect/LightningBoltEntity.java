// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity
{
    private static final EntityType<LightningBoltEntity> TYPE = EntityType.Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0.0F, 0.0F).func_206830_a("minecraft:lightning_bolt");
    private boolean effectOnly;
    private int lightningState = 2;

    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public LightningBoltEntity(World worldIn, double x, double y, double z, boolean effectOnlyIn)
    {
        this(TYPE, worldIn);
        this.func_70107_b(x, y, z);
        this.effectOnly = effectOnlyIn;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // This strikes only on the first tick, with no thunder and no fire; the host strikes on
        // every tick while its state is not below zero, may strike again, and sets fires.
        if (this.lightningState == 2 && !this.effectOnly && !this.field_70170_p.field_72995_K)
        {
            for (Entity entity : this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_72314_b(3.0D, 3.0D, 3.0D), Entity::func_70089_S))
            {
                entity.func_70077_a(this);
            }
        }
        if (--this.lightningState < 0)
        {
            this.func_70106_y();
        }
    }

    protected void func_70088_a()
    {
    }

    protected void func_70037_a(CompoundNBT compound)
    {
    }

    protected void func_213281_b(CompoundNBT compound)
    {
    }
}
