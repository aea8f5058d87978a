// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.audio;

public class SoundHandler
{
    public void func_147682_a(ISound sound)
    {
    }

    public void func_147683_b(ISound sound)
    {
    }
}
