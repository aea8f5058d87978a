// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ElderGuardianEntity extends GuardianEntity
{
    // how much bigger an elder guardian is drawn than a guardian: the ratio of their widths
    public static final float field_213629_b = EntityType.field_200800_n.func_220334_j().field_220315_a / EntityType.field_200761_A.func_220334_j().field_220315_a;

    public ElderGuardianEntity(EntityType<? extends ElderGuardianEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
