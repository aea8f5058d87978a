// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class VexEntity extends MonsterEntity
{
    private MobEntity owner;

    public VexEntity(EntityType<? extends VexEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public MobEntity func_190645_o()
    {
        return this.owner;
    }

    public boolean func_190647_dj()
    {
        return this.func_70638_az() != null;
    }
}
