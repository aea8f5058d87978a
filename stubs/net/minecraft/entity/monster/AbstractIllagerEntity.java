// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractIllagerEntity extends AbstractRaiderEntity
{
    protected AbstractIllagerEntity(EntityType<? extends AbstractIllagerEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public CreatureAttribute func_70668_bt()
    {
        return CreatureAttribute.field_223225_d_;
    }

    public AbstractIllagerEntity.ArmPose func_193077_p()
    {
        return this.func_213656_en() ? AbstractIllagerEntity.ArmPose.CELEBRATING : AbstractIllagerEntity.ArmPose.CROSSED;
    }

    public static enum ArmPose
    {
        CROSSED,
        ATTACKING,
        SPELLCASTING,
        BOW_AND_ARROW,
        CELEBRATING,
        NEUTRAL
    }
}
