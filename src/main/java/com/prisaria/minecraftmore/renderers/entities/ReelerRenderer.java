/*
 * Draws the reeler mob through its model, a glint layer and an energy layer, plus a textured vine
 * from the reeler's func_70047_e height to the middle of its targeted entity. The texture lookup
 * and the pre-render step each read the enchanted-entity capability and store the choice in the
 * public fields tex and enchantedSizeMultiplier. The visibility test and the vine drawing both get
 * their endpoints from getPosition, so they agree on where the vine lies. The vine is drawn after
 * the superclass pass, between func_227860_a_ and func_227865_b_.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.ReelerEntity;
import com.prisaria.minecraftmore.models.entities.ReelerModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.prisaria.minecraftmore.renderers.layers.ReelerEnergyLayer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Matrix3f;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.culling.ClippingHelperImpl;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ReelerRenderer extends MobRenderer<ReelerEntity, ReelerModel<ReelerEntity>> {

    private static final ResourceLocation REELER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/vines/reeler.png");
    private static final ResourceLocation VINE_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/vines/reeler_tail.png");
    /**
     * Built in the static block at the end of the class; every vine vertex goes into the buffer
     * this type selects.
     */
    private static final RenderType VINE;

    private static final ResourceLocation ENCHANTED_REELER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_reeler.png");

    /**
     * Kept on the renderer instance, not the entity, so it holds the last value chosen by
     * func_110775_a.
     */
    public ResourceLocation tex = REELER_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public ReelerRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new ReelerModel<>(0.0F, false), 0.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new ReelerEnergyLayer<>(this));
    }

    /**
     * If the superclass answer is false, the reeler still counts as visible when a target exists,
     * passes func_70089_S, and the box from the reeler's end to the target's end passes
     * camera.func_228957_a_.
     */
    @Override
    public boolean func_225626_a_(ReelerEntity livingEntityIn, ClippingHelperImpl camera, double camX, double camY, double camZ) {
        if (super.func_225626_a_(livingEntityIn, camera, camX, camY, camZ)) {
            return true;
        }
        if (livingEntityIn.hasTargetedEntity() && livingEntityIn.getTargetedEntity().func_70089_S()) {
            LivingEntity livingentity = livingEntityIn.getTargetedEntity();
            if (livingentity != null) {
                // Uses partialTicks 1.0 because this method receives none; the endpoints match the
                // ones the vine is drawn between.
                Vec3d vec3d = this.getPosition(livingentity, (double) livingentity.func_213302_cg() * 0.5D, 1.0F);
                Vec3d vec3d1 = this.getPosition(livingEntityIn, (double) livingEntityIn.func_70047_e(), 1.0F);
                return camera.func_228957_a_(new AxisAlignedBB(vec3d1.field_72450_a, vec3d1.field_72448_b, vec3d1.field_72449_c, vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c));
            }
        }
        return false;
    }

    /**
     * Adds yOffset only to the height; each axis passes partialTicks, the stored field
     * (field_70142_S, field_70137_T or field_70136_U) and the matching accessor's value to
     * MathHelper.func_219803_d.
     */
    private Vec3d getPosition(LivingEntity livingEntityIn, double yOffset, float partialTicks) {
        double d0 = MathHelper.func_219803_d(partialTicks, livingEntityIn.field_70142_S, livingEntityIn.func_226277_ct_());
        double d1 = MathHelper.func_219803_d(partialTicks, livingEntityIn.field_70137_T, livingEntityIn.func_226278_cu_()) + yOffset;
        double d2 = MathHelper.func_219803_d(partialTicks, livingEntityIn.field_70136_U, livingEntityIn.func_226281_cx_());
        return new Vec3d(d0, d1, d2);
    }

    public void func_225623_a_(ReelerEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        LivingEntity livingentity = entityIn.getTargetedEntity();
        if (livingentity != null && livingentity.func_70089_S()) {
            float f = 0.0F;
            // f1 is func_82737_E of field_70170_p plus the frame fraction; f2 keeps the fractional
            // part of half of it, e.g. f1 = 3.4 gives 1.7 % 1 = 0.7, so the V offset cycles once
            // per two units of f1.
            float f1 = (float) entityIn.field_70170_p.func_82737_E() + partialTicks;
            float f2 = f1 * 0.5F % 1.0F;
            float f3 = entityIn.func_70047_e();
            matrixStackIn.func_227860_a_();
            matrixStackIn.func_227861_a_(0.0D, (double) f3, 0.0D);
            Vec3d vec3d = this.getPosition(livingentity, (double) livingentity.func_213302_cg() * 0.5D, partialTicks);
            Vec3d vec3d1 = this.getPosition(entityIn, (double) f3, partialTicks);
            // vec3d2 runs from the reeler end to the target end; f4 adds 1 to its func_72433_c
            // value and becomes the vine's top y.
            Vec3d vec3d2 = vec3d.func_178788_d(vec3d1);
            float f4 = (float) (vec3d2.func_72433_c() + 1.0D);
            vec3d2 = vec3d2.func_72432_b();
            // Math.acos gives f5 in [0, π] from the y component and Math.atan2 gives f6 from z and
            // x.
            float f5 = (float) Math.acos(vec3d2.field_72448_b);
            float f6 = (float) Math.atan2(vec3d2.field_72449_c, vec3d2.field_72450_a);
            // Angles go in as degrees: π/2 − f6 for the first rotation (f6 = 0 gives 90) and f5
            // for the second; the vine is then built along local y from 0 to f4.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((((float) Math.PI / 2F) - f6) * (180F / (float) Math.PI)));
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(f5 * (180F / (float) Math.PI)));
            int i = 1;
            // f7 is the spin angle, −0.075 per unit of f1, so f1 = 20 gives −1.5 radians; every
            // vertex angle below is f7 plus a multiple of π/4.
            float f7 = f1 * 0.05F * -1.5F;
            float f8 = f * f;
            int j = 64 + (int) (f8 * 191.0F);
            int k = 32 + (int) (f8 * 191.0F);
            int l = 128 - (int) (f8 * 64.0F);
            float f9 = 0.2F;
            float f10 = 0.282F;
            // f11–f18 are four corners at radius 0.282 and angles 3π/4, π/4, 5π/4 and 7π/4, used
            // only for the cap at height f4.
            float f11 = MathHelper.func_76134_b(f7 + 2.3561945F) * 0.282F;
            float f12 = MathHelper.func_76126_a(f7 + 2.3561945F) * 0.282F;
            float f13 = MathHelper.func_76134_b(f7 + ((float) Math.PI / 4F)) * 0.282F;
            float f14 = MathHelper.func_76126_a(f7 + ((float) Math.PI / 4F)) * 0.282F;
            float f15 = MathHelper.func_76134_b(f7 + 3.926991F) * 0.282F;
            float f16 = MathHelper.func_76126_a(f7 + 3.926991F) * 0.282F;
            float f17 = MathHelper.func_76134_b(f7 + 5.4977875F) * 0.282F;
            float f18 = MathHelper.func_76126_a(f7 + 5.4977875F) * 0.282F;
            // f19–f26 are four points at radius 0.2 and angles π, 0, π/2 and 3π/2; opposite pairs
            // give the two upright rectangles.
            float f19 = MathHelper.func_76134_b(f7 + (float) Math.PI) * 0.2F;
            float f20 = MathHelper.func_76126_a(f7 + (float) Math.PI) * 0.2F;
            float f21 = MathHelper.func_76134_b(f7 + 0.0F) * 0.2F;
            float f22 = MathHelper.func_76126_a(f7 + 0.0F) * 0.2F;
            float f23 = MathHelper.func_76134_b(f7 + ((float) Math.PI / 2F)) * 0.2F;
            float f24 = MathHelper.func_76126_a(f7 + ((float) Math.PI / 2F)) * 0.2F;
            float f25 = MathHelper.func_76134_b(f7 + ((float) Math.PI * 1.5F)) * 0.2F;
            float f26 = MathHelper.func_76126_a(f7 + ((float) Math.PI * 1.5F)) * 0.2F;
            float f27 = 0.0F;
            float f29 = 0.4999F;
            // f30 is the V at y = 0, in [−1, 0) for non-negative f1, and f31 = f4 · 2.5 + f30 is
            // the V at y = f4, so f4 = 5 spans 12.5 units of V.
            float f30 = -1.0F + f2;
            float f31 = f4 * 2.5F + f30;
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(VINE);
            MatrixStack.Entry matrixstack$entry = matrixStackIn.func_227866_c_();
            Matrix4f matrix4f = matrixstack$entry.func_227870_a_();
            Matrix3f matrix3f = matrixstack$entry.func_227872_b_();
            // Each group of four calls lists one rectangle's corners top, bottom, bottom, top:
            // first between the π and 0 points, then between π/2 and 3π/2, crossing along the
            // vine's axis.
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f19, f4, f20, j, k, l, 0.4999F, f31);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f19, 0.0F, f20, j, k, l, 0.4999F, f30);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f21, 0.0F, f22, j, k, l, 0.0F, f30);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f21, f4, f22, j, k, l, 0.0F, f31);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f23, f4, f24, j, k, l, 0.4999F, f31);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f23, 0.0F, f24, j, k, l, 0.4999F, f30);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f25, 0.0F, f26, j, k, l, 0.0F, f30);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f25, f4, f26, j, k, l, 0.0F, f31);
            float f32 = 0.0F;
            // The cap uses V 0.5–1.0 when field_70173_aa is even and 0–0.5 when odd, so its image
            // alternates as that counter changes.
            if (entityIn.field_70173_aa % 2 == 0) {
                f32 = 0.5F;
            }

            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f11, f4, f12, j, k, l, 0.5F, f32 + 0.5F);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f13, f4, f14, j, k, l, 1.0F, f32 + 0.5F);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f17, f4, f18, j, k, l, 1.0F, f32);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f15, f4, f16, j, k, l, 0.5F, f32);
            matrixStackIn.func_227865_b_();
        }
    }

    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation func_110775_a(ReelerEntity entity) {
        // When getCapability yields nothing, ifPresent skips the lambda and the tex left by the
        // previous call is returned.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap -> {
            if(cap.getEnchanted()) {
                this.tex = ENCHANTED_REELER_TEXTURES;
            } else {
                this.tex = REELER_TEXTURES;
            }
        });
        return this.tex;
    }

    /**
     * Sets enchantedSizeMultiplier from the same capability, then passes size to func_227862_a_ on
     * all three axes (1.25 when enchanted) and (0, 1.1, 0) to func_227861_a_.
     */
    protected void func_225620_a_(ReelerEntity entity, MatrixStack matrixStackIn, float partialTickTime) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap -> {
            if(cap.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        float size = 1.0F * this.enchantedSizeMultiplier;
        matrixStackIn.func_227862_a_(size, size, size);
        matrixStackIn.func_227861_a_(0.0D, 1.1D, 0.0D);
    }

    /**
     * Writes one vertex entry: matrix with x, y, z, four 255 values, u and v,
     * OverlayTexture.field_229196_a_, the light and the normal matrix with (0, 1, 0), ended by
     * func_181675_d.
     */
    private static void func_229108_a_(int light, IVertexBuilder builder, Matrix4f matrix, Matrix3f normalMatrix, float x, float y, float z, int red, int green, int blue, float u, float v) {
        builder.func_227888_a_(matrix, x, y, z).func_225586_a_(255, 255, 255, 255).func_225583_a_(u, v).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(light).func_227887_a_(normalMatrix, 0.0F, 1.0F, 0.0F).func_181675_d();
    }

    static {
        // VINE_TEXTURE is declared above this block, so textual initialisation order has it set
        // when this line runs.
        VINE = RenderType.func_228640_c_(VINE_TEXTURE);
    }
}
