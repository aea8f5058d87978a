// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

/**
 * Render types here hold only a name and an optional texture, with none of the vertex format or
 * render state the game's render types carry.
 */
public class RenderType
{
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture)
    {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType func_228643_e_()
    {
        return CUTOUT;
    }

    public static RenderType func_228640_c_(ResourceLocation texture)
    {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType func_228644_e_(ResourceLocation texture)
    {
        return new RenderType("entity_translucent", texture);
    }

    @Override
    public String toString()
    {
        return this.texture == null ? this.name : this.name + "[" + this.texture + "]";
    }
}
