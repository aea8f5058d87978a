// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Hits only remove the snowball; Minecraft's also damages a blaze it hits.
 */
public class SnowballEntity extends ProjectileItemEntity
{
    public SnowballEntity(EntityType<? extends SnowballEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    protected Item func_213885_i()
    {
        return Items.field_151126_ay;
    }

    protected void func_70184_a(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }
    }
}
