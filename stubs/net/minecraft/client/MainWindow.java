// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client;

public final class MainWindow
{
    public long func_198092_i()
    {
        return 0L;
    }
}
