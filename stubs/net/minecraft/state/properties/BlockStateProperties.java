// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;

public class BlockStateProperties
{
    public static final BooleanProperty field_208193_t = new BooleanProperty("open");
}
