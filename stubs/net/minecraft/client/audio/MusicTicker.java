// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.audio;

public class MusicTicker
{
    public boolean func_209100_b(MusicType type)
    {
        return false;
    }

    public void func_209200_a()
    {
    }

    public static enum MusicType
    {
        MENU,
        GAME,
        CREATIVE,
        CREDITS,
        NETHER,
        END_BOSS,
        END,
        UNDER_WATER
    }
}
