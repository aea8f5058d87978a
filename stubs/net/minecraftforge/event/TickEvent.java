// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;

public class TickEvent extends net.minecraftforge.eventbus.api.Event
{
    public static class PlayerTickEvent extends TickEvent
    {
        public final PlayerEntity player;

        public PlayerTickEvent(PlayerEntity player)
        {
            this.player = player;
        }
    }
}
