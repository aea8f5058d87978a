/*
 * Draws the iron cannoneer on the client with one texture and three added layers. The model shakes
 * randomly while the entity reverts, and it is lifted and enlarged when the entity is still and
 * not attacking.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.IronCannoneerEntity;
import com.prisaria.minecraftmore.models.entities.IronCannoneerModel;
import com.prisaria.minecraftmore.renderers.layers.IronCannoneerCracksLayer;
import com.prisaria.minecraftmore.renderers.layers.IronCannoneerFlowerLayer;
import com.prisaria.minecraftmore.renderers.layers.IronCannoneerModuleLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class IronCannoneerRenderer extends MobRenderer<IronCannoneerEntity, IronCannoneerModel<IronCannoneerEntity>>  {

    private static final ResourceLocation IRON_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/iron_cannoneer.png");

    public IronCannoneerRenderer(EntityRendererManager renderManagerIn) {
        // The 0.7 is the shadow radius.
        super(renderManagerIn, new IronCannoneerModel<>(), 0.7F);
        // Layers are added in order: module, cracks, then flower.
        this.func_177094_a(new IronCannoneerModuleLayer<>(this));
        this.func_177094_a(new IronCannoneerCracksLayer(this));
        this.func_177094_a(new IronCannoneerFlowerLayer(this));
    }

    public Vec3d func_225627_b_(IronCannoneerEntity entityIn, float partialTicks) {
        // While isReverting() holds, fresh Gaussian offsets with standard deviation 0.02 are drawn
        // on x and z for every call, so the model jitters. The y offset stays 0. Otherwise the
        // base renderer's offset is used.
        if (entityIn.isReverting()) {
            double d0 = 0.02D;
            return new Vec3d(entityIn.func_70681_au().nextGaussian() * d0, 0.0D, entityIn.func_70681_au().nextGaussian() * d0);
        } else {
            return super.func_225627_b_(entityIn, partialTicks);
        }
    }

    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation func_110775_a(IronCannoneerEntity entity) {
        return IRON_GOLEM_TEXTURES;
    }

    /**
     * Allows the render to do State modifications necessary before the model is rendered.
     */
    @Override
    protected void func_225620_a_(IronCannoneerEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // The base transforms are applied first, and this method's adjustments stack on top of
        // them.
        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // Both conditions must hold: field_70721_aZ below 0.01 and getAttackTimer() at or below 0.
        // Because the lift is applied before the scale, the 0.3 is not multiplied by 1.25.
        if (entitylivingbaseIn.field_70721_aZ < 0.01D && entitylivingbaseIn.getAttackTimer() <= 0) {
            matrixStackIn.func_227861_a_(0.0D, 0.3D, 0.0D);
        }
        else {
            matrixStackIn.func_227861_a_(0.0D, 0.0D, 0.0D);
        }
        // Equal 1.25 factors enlarge the model uniformly.
        matrixStackIn.func_227862_a_(1.25F, 1.25F, 1.25F);
    }
}
