// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SheepEntity extends AnimalEntity
{
    public SheepEntity(EntityType<? extends SheepEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public float func_70894_j(float partialTicks)
    {
        return 0.0F;
    }

    public float func_70890_k(float partialTicks)
    {
        return this.field_70125_A * ((float)Math.PI / 180F);
    }
}
