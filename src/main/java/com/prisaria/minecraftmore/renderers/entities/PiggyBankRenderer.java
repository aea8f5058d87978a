/*
 * Draws the piggy bank entity with one fixed texture and model and returns a constant 0 from
 * func_77037_a. While the entity moves, it adds a side-to-side rotation. That rotation is computed
 * after super.func_225621_a_ has run, so it is layered on top of whatever the parent already
 * applied to the matrix stack.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.PiggyBankEntity;
import com.prisaria.minecraftmore.models.entities.PiggyBankModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PiggyBankRenderer extends MobRenderer<PiggyBankEntity, PiggyBankModel<PiggyBankEntity>> {

    private static final ResourceLocation PIG_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/pigs/piggy_bank.png");

    public PiggyBankRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new PiggyBankModel<>(), 0.85F);
    }

    @Override
    protected float func_77037_a(PiggyBankEntity entityLivingBaseIn) {
        return 0.0F;
    }

    @Override
    public ResourceLocation func_110775_a(PiggyBankEntity entity) {
        return PIG_TEXTURES;
    }

    @Override
    protected void func_225621_a_(PiggyBankEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);

        // Waddle side to side while walking
        if (!((double)entityLiving.field_70721_aZ < 0.01D)) {
            float f7 = 13.0F;
            // f8 is field_184619_aG stepped back by field_70721_aZ × (1 − partialTicks), plus a
            // fixed phase of 6.
            float f8 = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            // f9 is a triangle wave with period 13: f8 mod 13, minus 6.5, absolute value, minus
            // 3.25, divided by 3.25. For example, f8 = 0 gives (6.5 − 3.25) / 3.25 = 1, and f8 =
            // 6.5 gives −1. The −1 to 1 range holds only for non-negative f8, since Java's % keeps
            // the sign of f8.
            float f9 = (Math.abs(f8 % f7 - f7 * 0.5F) - f7 * 0.25F) / (f7 * 0.25F);
            // The angle is 6.5 × f9, so it swings between −6.5 and 6.5 for non-negative f8.
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(6.5F * f9));
        }
    }
}
