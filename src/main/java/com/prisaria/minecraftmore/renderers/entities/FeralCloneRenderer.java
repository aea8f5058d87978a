/*
 * Client-only renderer for FeralCloneEntity that draws it with a FeralEndermanModel, one fixed
 * texture and the FeralEndermanEyesLayer added in the constructor. Before each frame it copies the
 * entity's isScreaming() result onto the model's isAttacking flag and then hands the rest of the
 * work to MobRenderer. While the clone is screaming, func_225627_b_ returns a small random offset
 * in place of the base one.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.bosses.FeralCloneEntity;
import com.prisaria.minecraftmore.models.entities.FeralEndermanModel;
import com.prisaria.minecraftmore.renderers.layers.FeralEndermanEyesLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Random;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FeralCloneRenderer extends MobRenderer<FeralCloneEntity, FeralEndermanModel<FeralCloneEntity>> {

    /**
     * Returned by func_110775_a for every clone, screaming or not; this renderer has no enchanted
     * texture.
     */
    private static final ResourceLocation ENDERMAN_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/feral_enderman.png");

    /**
     * One generator for every clone this renderer draws; each screaming call to func_225627_b_
     * takes two Gaussian values from it.
     */
    private final Random rnd = new Random();

    public FeralCloneRenderer(EntityRendererManager renderManagerIn){
        super(renderManagerIn, new FeralEndermanModel<>(0.0F), 1.0F);
        this.func_177094_a(new FeralEndermanEyesLayer<>(this));
    }

    @Override
    public void func_225623_a_(FeralCloneEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        FeralEndermanModel<FeralCloneEntity> endermanmodel = this.func_217764_d();
        // Set before super runs so the model sees this frame's scream state; the flag stays on the
        // model until the next call overwrites it.
        endermanmodel.isAttacking = entityIn.isScreaming();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    protected float func_77037_a(FeralCloneEntity entityLivingBaseIn) {
        return 0.0F;
    }

    protected int func_225624_a_(FeralCloneEntity entityIn, float partialTicks) {
        // Always 15, whatever the entity or partialTicks.
        return 15;
    }

    protected void func_225620_a_(FeralCloneEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // The same factor, 1.4, is passed on all three axes, and nothing about the entity changes
        // it.
        matrixStackIn.func_227862_a_(1.4F, 1.4F, 1.4F);
    }

    public Vec3d func_225627_b_(FeralCloneEntity entityIn, float partialTicks) {
        if (entityIn.isScreaming()) {
            // With a standard normal draw times 0.01, x and z almost always land within about
            // ±0.03 (three standard deviations), and y stays 0.
            double spread = 0.01D;
            return new Vec3d(this.rnd.nextGaussian() * spread, 0.0D, this.rnd.nextGaussian() * spread);
        } else {
            return super.func_225627_b_(entityIn, partialTicks);
        }
    }

    public ResourceLocation func_110775_a(FeralCloneEntity entity) {
        return ENDERMAN_TEXTURES;
    }
}
