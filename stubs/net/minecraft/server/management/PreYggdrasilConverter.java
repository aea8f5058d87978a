// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.server.management;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class PreYggdrasilConverter
{
    public static String func_187473_a(MinecraftServer server, String username)
    {
        try
        {
            return UUID.fromString(username).toString();
        }
        catch (IllegalArgumentException e)
        {
            return "";
        }
    }
}
