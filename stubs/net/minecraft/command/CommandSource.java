// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource
{
    private final Vec3d pos;
    private final ServerWorld world;

    /**
     * Only pos and world are kept, while the game's class also stores every other argument.
     */
    public CommandSource(ICommandSource source, Vec3d pos, Vec2f rotation, ServerWorld world, int permissionLevel, String name, ITextComponent displayName, MinecraftServer server, Entity entity)
    {
        this.pos = pos;
        this.world = world;
    }

    public Vec3d func_197036_d()
    {
        return this.pos;
    }

    public ServerWorld func_197023_e()
    {
        return this.world;
    }
}
