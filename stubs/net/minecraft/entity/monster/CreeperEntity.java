// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class CreeperEntity extends MonsterEntity implements IChargeableMob
{
    private static final int FUSE_TIME = 30;
    /**
     * This is not saved here; the host keeps it as "powered".
     */
    private boolean charged;
    private int droppedSkulls;
    private int lastIgnited;
    private int ignited;

    public CreeperEntity(EntityType<? extends CreeperEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public void func_70071_h_()
    {
        this.lastIgnited = this.ignited;
        LivingEntity target = this.func_70638_az();
        if (target != null && target.func_70089_S() && this.func_70068_e(target) < 9.0D)
        {
            ++this.ignited;
        }
        else if (this.ignited > 0)
        {
            --this.ignited;
        }
        if (this.ignited >= FUSE_TIME && !this.field_70170_p.field_72995_K)
        {
            // This always uses DESTROY; the host uses NONE when the mobGriefing rule is off.
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.charged ? 6.0F : 3.0F, Explosion.Mode.DESTROY);
            this.func_70106_y();
        }
        super.func_70071_h_();
    }

    public float func_70831_j(float partialTicks)
    {
        return (this.lastIgnited + (this.ignited - this.lastIgnited) * partialTicks) / (float)(FUSE_TIME - 2);
    }

    public boolean func_225509_J__()
    {
        return this.charged;
    }

    public void func_70077_a(LightningBoltEntity lightningBolt)
    {
        super.func_70077_a(lightningBolt);
        this.charged = true;
    }

    public boolean func_70650_aV()
    {
        return this.charged && this.droppedSkulls < 1;
    }

    public void func_175493_co()
    {
        ++this.droppedSkulls;
    }
}
