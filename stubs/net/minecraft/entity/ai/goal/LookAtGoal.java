// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Starts by random chance and looks at the nearest entity of the class for 40 to 79 ticks. Unlike
 * the game's goal, it never picks the mob's attack target first.
 */
public class LookAtGoal extends Goal
{
    private final MobEntity entity;
    private final Class<? extends LivingEntity> watchedClass;
    private final float maxDistance;
    private final float chance;
    private Entity closestEntity;
    private int lookTime;

    public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistanceIn)
    {
        this(entityIn, watchTargetClass, maxDistanceIn, 0.02F);
    }

    public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistanceIn, float chanceIn)
    {
        this.entity = entityIn;
        this.watchedClass = watchTargetClass;
        this.maxDistance = maxDistanceIn;
        this.chance = chanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    public boolean func_75250_a()
    {
        if (this.entity.func_70681_au().nextFloat() >= this.chance)
        {
            return false;
        }
        this.closestEntity = null;
        double best = this.maxDistance * this.maxDistance;
        for (LivingEntity candidate : this.entity.field_70170_p.func_217357_a(this.watchedClass, this.entity.func_174813_aQ().func_72314_b(this.maxDistance, 3.0D, this.maxDistance)))
        {
            if (candidate != this.entity && this.entity.func_70068_e(candidate) <= best)
            {
                best = this.entity.func_70068_e(candidate);
                this.closestEntity = candidate;
            }
        }
        return this.closestEntity != null;
    }

    public boolean func_75253_b()
    {
        return this.closestEntity.func_70089_S() && this.entity.func_70068_e(this.closestEntity) <= this.maxDistance * this.maxDistance && this.lookTime > 0;
    }

    public void func_75249_e()
    {
        this.lookTime = 40 + this.entity.func_70681_au().nextInt(40);
    }

    public void func_75251_c()
    {
        this.closestEntity = null;
    }

    public void func_75246_d()
    {
        this.entity.func_70671_ap().func_75651_a(this.closestEntity, (float)this.entity.func_184649_cE(), (float)this.entity.func_70646_bf());
        --this.lookTime;
    }
}
