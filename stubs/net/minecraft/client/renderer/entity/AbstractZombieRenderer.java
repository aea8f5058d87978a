// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractZombieRenderer<T extends net.minecraft.entity.monster.ZombieEntity, M extends net.minecraft.client.renderer.entity.model.ZombieModel<T>>  extends BipedRenderer<T, M>
{
    private static final ResourceLocation ZOMBIE_TEXTURE = new ResourceLocation("textures/entity/zombie/zombie.png");

    protected AbstractZombieRenderer(EntityRendererManager renderManagerIn, M model, M leggingsModel, M armorModel)
    {
        super(renderManagerIn, model, 0.5F);
        this.func_177094_a(new BipedArmorLayer<>(this, leggingsModel, armorModel));
    }

    public ResourceLocation func_110775_a(ZombieEntity entity)
    {
        return ZOMBIE_TEXTURE;
    }
}
