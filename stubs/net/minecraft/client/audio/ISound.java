// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.audio;

public interface ISound
{
}
