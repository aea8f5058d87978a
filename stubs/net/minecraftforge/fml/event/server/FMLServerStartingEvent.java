// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.fml.event.server;

public class FMLServerStartingEvent extends net.minecraftforge.eventbus.api.Event
{
}
