// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public interface IRenderFactory<T extends net.minecraft.entity.Entity>
{
    EntityRenderer<? super T> createRenderFor(EntityRendererManager manager);
}
