// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.world.World;

public class ShulkerEntity extends GolemEntity implements IMob
{
    public ShulkerEntity(EntityType<? extends ShulkerEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
