// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity;

public class EntitySize
{
    public final float field_220315_a;
    public final float field_220316_b;

    public EntitySize(float widthIn, float heightIn)
    {
        this.field_220315_a = widthIn;
        this.field_220316_b = heightIn;
    }

    public static EntitySize func_220311_c(float widthIn, float heightIn)
    {
        // The game's flexible size also marks itself as not fixed, a flag this stub lacks.
        return new EntitySize(widthIn, heightIn);
    }
}
