// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.item.DyeColor;
import net.minecraft.world.World;

public class SheepEntity extends AnimalEntity
{
    public SheepEntity(EntityType<? extends SheepEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    // the stand-in has no shears or dyes: a sheep keeps its white fleece
    public boolean func_70892_o()
    {
        return false;
    }

    public DyeColor func_175509_cj()
    {
        return DyeColor.WHITE;
    }

    // the stand-in draws nothing, so it keeps no dye colours: every fleece is tinted white
    public static float[] func_175513_a(DyeColor dyeColor)
    {
        return new float[] {1.0F, 1.0F, 1.0F};
    }

    /**
     * Always 0, unlike the game's head dip while grazing.
     */
    public float func_70894_j(float partialTicks)
    {
        return 0.0F;
    }

    public float func_70890_k(float partialTicks)
    {
        return this.field_70125_A * ((float)Math.PI / 180F);
    }
}
