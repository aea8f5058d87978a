// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer
{
    private final Map<DimensionType, ServerWorld> worlds = new HashMap<>();
    private final AdvancementManager advancements = new AdvancementManager();

    public MinecraftServer(ServerWorld first)
    {
        this.worlds.put(first.func_201675_m().func_186058_p(), first);
    }

    public ServerWorld func_71218_a(DimensionType type)
    {
        ServerWorld world = this.worlds.get(type);
        if (world == null)
        {
            world = new ServerWorld(this, type);
            this.worlds.put(type, world);
        }
        return world;
    }

    public AdvancementManager func_191949_aK()
    {
        return this.advancements;
    }
}
