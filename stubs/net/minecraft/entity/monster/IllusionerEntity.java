// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class IllusionerEntity extends SpellcastingIllagerEntity
{
    private final Vec3d[] renderLocations = new Vec3d[] {new Vec3d(0.0D, 0.0D, 0.0D), new Vec3d(0.0D, 0.0D, 0.0D), new Vec3d(0.0D, 0.0D, 0.0D), new Vec3d(0.0D, 0.0D, 0.0D)};

    public IllusionerEntity(EntityType<? extends IllusionerEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    /**
     * This always returns four zero offsets and ignores partialTicks; the host moves them about
     * for its mirror images.
     */
    public Vec3d[] func_193098_a(float partialTicks)
    {
        return this.renderLocations;
    }

    protected SoundEvent func_193086_dk()
    {
        return SoundEvents.field_191244_bn;
    }

    public void func_213660_a(int wave, boolean applyEnchant)
    {
    }

    public SoundEvent func_213654_dW()
    {
        return SoundEvents.field_219624_cV;
    }
}
