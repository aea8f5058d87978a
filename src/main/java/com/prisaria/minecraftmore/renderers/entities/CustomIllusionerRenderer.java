/*
 * Renders the illusioner, choosing an enchanted texture and an extra 1.25 scale from its
 * enchanted-armour capability, and stores both in public fields shared across entities and reused
 * when the capability is absent. It adds the glint layer and a held-item layer gated on two entity
 * checks, and sets a flag on one part of the model at construction. When the entity's
 * func_82150_aj check is true, func_225623_a_ draws the whole model once per offset returned by
 * func_193098_a, each copy shifted by a small index-dependent wobble. Otherwise it draws once
 * through the base renderer.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomIllusionerRenderer extends IllagerRenderer<IllusionerEntity> {

    private static final ResourceLocation ILLUSIONIST = new ResourceLocation("textures/entity/illager/illusioner.png");
    private static final ResourceLocation ENCHANTED_ILLUSIONIST = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_illusioner.png");

    /**
     * Left unchanged by func_110775_a when the capability is missing, so it can hold an earlier
     * entity's texture.
     */
    public ResourceLocation tex = ILLUSIONIST;
    public float enchantedSizeMultiplier = 1.0F;

    public CustomIllusionerRenderer(EntityRendererManager renderManagerIn) {
        // The illager model is built with no inflation and a 64 by 64 texture size; 0.5F is handed
        // to the base renderer.
        super(renderManagerIn, new IllagerModel<>(0.0F, 0.0F, 64, 64), 0.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new HeldItemLayer<IllusionerEntity, IllagerModel<IllusionerEntity>>(this) {
            public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, IllusionerEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // Either check is enough to draw the held item; when both are false the layer
                // draws nothing.
                if (entitylivingbaseIn.func_193082_dl() || entitylivingbaseIn.func_213398_dR()) {
                    super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                }
            }
        });
        // Set once here on the model part returned by func_205062_a, so it applies to every
        // illusioner this renderer draws.
        this.field_77045_g.func_205062_a().field_78806_j = true;
    }

    @Override
    public ResourceLocation func_110775_a(IllusionerEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                this.tex = ENCHANTED_ILLUSIONIST;
            } else {
                this.tex = ILLUSIONIST;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(IllusionerEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // 1.2 * 1.25 = 1.5 per axis for an enchanted illusioner, 1.2 for a plain one.
        matrixStackIn.func_227862_a_(1.2F * enchantedSizeMultiplier, 1.2F * enchantedSizeMultiplier, 1.2F * enchantedSizeMultiplier);
    }

    public void func_225623_a_(IllusionerEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        if (entityIn.func_82150_aj()) {
            // One entry per copy to draw; an empty array means nothing is drawn in this branch.
            Vec3d[] avec3d = entityIn.func_193098_a(partialTicks);
            // Computed once and shared by every copy; the index i is what makes each copy's wobble
            // differ.
            float f = func_77044_a(entityIn, partialTicks);

            for (int i = 0; i < avec3d.length; ++i) {
                // Paired with func_227865_b_ at the end of the loop body, so each copy's
                // translation is framed by that pair and does not carry into the next copy.
                matrixStackIn.func_227860_a_();
                // Each offset is nudged by MathHelper.func_76134_b of i plus a fraction of f (0.5,
                // 0.75, 0.7), scaled by 0.025 on x and z and by the smaller 0.0125 on y.
                matrixStackIn.func_227861_a_(avec3d[i].field_72450_a + (double) MathHelper.func_76134_b((float) i + f * 0.5F) * 0.025D, avec3d[i].field_72448_b + (double) MathHelper.func_76134_b((float) i + f * 0.75F) * 0.0125D, avec3d[i].field_72449_c + (double) MathHelper.func_76134_b((float) i + f * 0.7F) * 0.025D);
                // Draws the full model, including texture, scale and layers, once for each copy.
                super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
                matrixStackIn.func_227865_b_();
            }
        } else {
            // The normal path draws a single copy with no added offset.
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

    }

    /**
     * Always renders the model, even while the illusioner is invisible.
     */
    protected boolean func_225622_a_(IllusionerEntity livingEntityIn) {
        return true;
    }
}
