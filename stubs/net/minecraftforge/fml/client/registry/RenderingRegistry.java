// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry
{
    private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityType, IRenderFactory<? super T> factory)
    {
        FACTORIES.put(entityType, factory);
    }

    /**
     * Forge takes only the manager; this stub also collects each failing factory in failures and
     * leaves its type out of the returned map.
     */
    public static synchronized Map<EntityType<?>, EntityRenderer<?>> loadEntityRenderers(EntityRendererManager manager, List<String> failures)
    {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        for (Map.Entry<EntityType<?>, IRenderFactory<?>> entry : FACTORIES.entrySet())
        {
            try
            {
                renderers.put(entry.getKey(), entry.getValue().createRenderFor(manager));
            }
            catch (RuntimeException | LinkageError e)
            {
                failures.add(entry.getKey().getRegistryName() + " (" + entry.getValue().getClass().getName() + "): " + e);
            }
        }
        return renderers;
    }
}
