// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * Carries no potion effects or tint, unlike Minecraft's tipped arrows.
 */
public class ArrowEntity extends AbstractArrowEntity
{
    private static final EntityType<ArrowEntity> TYPE = EntityType.Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("minecraft:arrow");

    public ArrowEntity(EntityType<? extends ArrowEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public ArrowEntity(World worldIn, LivingEntity shooter)
    {
        super(TYPE, shooter, worldIn);
    }
}
