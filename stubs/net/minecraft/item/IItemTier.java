// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public interface IItemTier
{
    int func_200926_a();

    float func_200929_c();
}
