// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.advancements;

public class AdvancementProgress
{
    public boolean func_192105_a()
    {
        return false;
    }
}
