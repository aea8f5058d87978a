/*
 * Draws FrozenZombieSnowballEntity with SpriteRenderer's behaviour unchanged, using the
 * ItemRenderer it is given. The nested Factory fits the IRenderFactory shape and builds a renderer
 * from the manager plus the ItemRenderer taken from Minecraft.func_71410_x().func_175599_af() when
 * createRenderFor is called.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.FrozenZombieSnowballEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class FrozenZombieSnowballRenderer extends SpriteRenderer<FrozenZombieSnowballEntity> {

    public FrozenZombieSnowballRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
        super(renderManagerIn, itemRendererIn);
    }

    public static class Factory implements IRenderFactory<FrozenZombieSnowballEntity> {
        @Override
        public EntityRenderer<? super FrozenZombieSnowballEntity> createRenderFor(EntityRendererManager manager) {
            return new FrozenZombieSnowballRenderer(manager, Minecraft.func_71410_x().func_175599_af());
        }
    }
}
