// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class PlacementSettings
{
    Rotation rotation = Rotation.NONE;
    Mirror mirror = Mirror.NONE;

    public PlacementSettings func_186220_a(Rotation rotation)
    {
        this.rotation = rotation;
        return this;
    }

    public PlacementSettings func_186214_a(Mirror mirror)
    {
        this.mirror = mirror;
        return this;
    }
}
