// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.server;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

public class ServerBossInfo extends BossInfo
{
    private final Set<ServerPlayerEntity> players = new HashSet<>();

    public ServerBossInfo(ITextComponent name, Color color, Overlay overlay)
    {
        super(name, color, overlay);
    }

    public void func_186760_a(ServerPlayerEntity player)
    {
        // Only records the player, whereas the game also sends the bar to that player.
        this.players.add(player);
    }

    public void func_186761_b(ServerPlayerEntity player)
    {
        this.players.remove(player);
    }
}
