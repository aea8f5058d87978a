// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.util;

public class InputMappings
{
    public static boolean func_216506_a(long window, int key)
    {
        return false;
    }
}
