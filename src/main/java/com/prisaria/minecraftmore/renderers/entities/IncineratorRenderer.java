/*
 * Draws the incinerator on the client as an enlarged biped model with glint and armour layers,
 * plus a scrolling textured beam from its func_70047_e() height to a living target. Texture and
 * size both depend on the enchanted-armour capability, and the results are stored in public fields
 * that persist between calls and are shared by every incinerator this renderer draws. The
 * visibility check widens culling so that the entity still renders when only the beam's bounding
 * box is on screen. Both the culling check and the beam drawing locate their end points through
 * getPosition.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.IncineratorEntity;
import com.prisaria.minecraftmore.models.entities.SupremeSkeletonModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Matrix3f;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.culling.ClippingHelperImpl;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

public class IncineratorRenderer extends BipedRenderer<IncineratorEntity, SupremeSkeletonModel<IncineratorEntity>> {

    private static final ResourceLocation ENCHANTED_INCINERATOR_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_incinerator.png");
    public static final ResourceLocation INCINERATOR_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/skeleton/incinerator.png");
    private static final ResourceLocation BEAM_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/skeleton/incinerator_beam.png");
    /**
     * Built once from BEAM_TEXTURE and reused for every beam vertex buffer.
     */
    private static final RenderType BEAM = RenderType.func_228640_c_(BEAM_TEXTURE);
    /**
     * func_110775_a overwrites this on each call. If an entity lacks the capability, the value
     * left by the previous call is returned.
     */
    public ResourceLocation tex = INCINERATOR_TEXTURES;
    /**
     * func_225620_a_ rewrites this before scaling. It keeps its last value for entities without
     * the capability.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public IncineratorRenderer(EntityRendererManager renderManagerIn) {
        // The 0.5 is the shadow radius.
        super(renderManagerIn, new SupremeSkeletonModel<>(true, false, 0F, false), 0.5F);
        // Layers are added in order: glint first, then armour, which uses two SupremeSkeletonModel
        // instances with 0.5 and 1 as their third argument.
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new BipedArmorLayer<>(this, new SupremeSkeletonModel<>(
                true, false, 0.5F, true), new SupremeSkeletonModel<>(
                true, false, 1F, true)));
    }

    /**
     * Checks if the entity should be rendered, also when only its beam towards the target entity is in view
     */
    @Override
    public boolean func_225626_a_(IncineratorEntity livingEntityIn, ClippingHelperImpl camera, double camX, double camY, double camZ) {
        // Normal culling is tried first, so the beam box is only tested when the body itself
        // fails.
        if (super.func_225626_a_(livingEntityIn, camera, camX, camY, camZ)) {
            return true;
        }
        else if (livingEntityIn.hasTargetedEntity() && livingEntityIn.getTargetedEntity() != null && livingEntityIn.getTargetedEntity().func_70089_S()) {
            LivingEntity livingentity = livingEntityIn.getTargetedEntity();
            if (livingentity != null) {
                // A partialTicks of 1.0 takes each end at its
                // func_226277_ct_()/func_226278_cu_()/func_226281_cx_() values. The target end
                // sits half its func_213302_cg() above that point, and the incinerator end sits at
                // its func_70047_e() height.
                Vec3d vec3d = this.getPosition(livingentity, (double) livingentity.func_213302_cg() * 0.5D, 1.0F);
                Vec3d vec3d1 = this.getPosition(livingEntityIn, (double) livingEntityIn.func_70047_e(), 1.0F);
                // The box constructor takes the per-axis minimum and maximum, so the order of the
                // two points does not matter.
                return camera.func_228957_a_(new AxisAlignedBB(vec3d1.field_72450_a, vec3d1.field_72448_b, vec3d1.field_72449_c, vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c));
            }
        }
        return false;
    }

    /**
     * Returns the location of an entity.
     */
    private Vec3d getPosition(LivingEntity entityLivingBaseIn, double yOffset, float partialTicks) {
        // Each axis blends from the previous value to the current one by partialTicks. For
        // example, with field_70142_S = 10, current x = 14 and partialTicks = 0.25, the result is
        // 11.
        double d0 = MathHelper.func_219803_d(partialTicks, entityLivingBaseIn.field_70142_S, entityLivingBaseIn.func_226277_ct_());
        double d1 = MathHelper.func_219803_d(partialTicks, entityLivingBaseIn.field_70137_T, entityLivingBaseIn.func_226278_cu_()) + yOffset;
        double d2 = MathHelper.func_219803_d(partialTicks, entityLivingBaseIn.field_70136_U, entityLivingBaseIn.func_226281_cx_());
        return new Vec3d(d0, d1, d2);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    @Override
    public void func_225623_a_(IncineratorEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The body and its layers are drawn first. The beam is then added in its own pushed
        // transform.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        LivingEntity livingentity = entityIn.getTargetedEntity();
        if (livingentity != null) {
            // For a target that fails func_70089_S() the beam is skipped, but the body has already
            // been drawn.
            if (!livingentity.func_70089_S()) {
                return;
            }
            float f = 0.0F;
            // f1 is the world's func_82737_E() count plus partialTicks. f2 is its half modulo 1,
            // so 101.4 gives 50.7 % 1 = 0.7, and the texture offset wraps every two ticks.
            float f1 = (float) entityIn.field_70170_p.func_82737_E() + partialTicks;
            float f2 = f1 * 0.5F % 1.0F;
            float f3 = entityIn.func_70047_e();
            matrixStackIn.func_227860_a_();
            // Raising the origin by f3 makes the beam start at the same height as vec3d1.
            matrixStackIn.func_227861_a_(0.0D, (double) f3, 0.0D);
            Vec3d vec3d = this.getPosition(livingentity, (double) livingentity.func_213302_cg() * 0.5D, partialTicks);
            Vec3d vec3d1 = this.getPosition(entityIn, (double) f3, partialTicks);
            // This is the vector from the incinerator to the target's mid point. Its length plus 1
            // gives f4, so a target 9 away gives a beam 10 long.
            Vec3d vec3d2 = vec3d.func_178788_d(vec3d1);
            float f4 = (float) (vec3d2.func_72433_c() + 1.0D);
            // With a unit vector, f5 is the angle from the +y axis (0 straight up, π straight
            // down) and f6 is the heading from atan2(z, x).
            vec3d2 = vec3d2.func_72432_b();
            float f5 = (float) Math.acos(vec3d2.field_72448_b);
            float f6 = (float) Math.atan2(vec3d2.field_72449_c, vec3d2.field_72450_a);
            // Both angles are converted from radians to degrees. The two rotations turn local +y
            // onto the target direction, so the beam can be built along y from 0 to f4.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((((float) Math.PI / 2F) - f6) * (180F / (float) Math.PI)));
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(f5 * (180F / (float) Math.PI)));
            int i = 1;
            // f7 spins the beam's corners around its axis by -0.075 radians per tick of f1.
            float f7 = f1 * 0.05F * -1.5F;
            // Because f is 0, f8 is 0 and j, k and l come out as 64, 32 and 128.
            float f8 = f * f;
            int j = 64 + (int) (f8 * 191.0F);
            int k = 32 + (int) (f8 * 191.0F);
            int l = 128 - (int) (f8 * 64.0F);
            float f9 = 0.2F;
            float f10 = 0.282F;
            // The wide corners sit at radius 0.282 at angles π/4, 3π/4, 5π/4 and 7π/4 (the 0.785,
            // 2.356, 3.927 and 5.498 values) plus f7. They are used only for the cap at the far
            // end.
            float f11 = MathHelper.func_76134_b(f7 + 2.3561945F) * 0.282F;
            float f12 = MathHelper.func_76126_a(f7 + 2.3561945F) * 0.282F;
            float f13 = MathHelper.func_76134_b(f7 + ((float) Math.PI / 4F)) * 0.282F;
            float f14 = MathHelper.func_76126_a(f7 + ((float) Math.PI / 4F)) * 0.282F;
            float f15 = MathHelper.func_76134_b(f7 + 3.926991F) * 0.282F;
            float f16 = MathHelper.func_76126_a(f7 + 3.926991F) * 0.282F;
            float f17 = MathHelper.func_76134_b(f7 + 5.4977875F) * 0.282F;
            float f18 = MathHelper.func_76126_a(f7 + 5.4977875F) * 0.282F;
            // The narrow corners sit at radius 0.2 at angles 0, π/2, π and 3π/2 (4.712) plus f7.
            // They are used for the beam's long sides.
            float f19 = MathHelper.func_76134_b(f7 + (float) Math.PI) * 0.2F;
            float f20 = MathHelper.func_76126_a(f7 + (float) Math.PI) * 0.2F;
            float f21 = MathHelper.func_76134_b(f7 + 0.0F) * 0.2F;
            float f22 = MathHelper.func_76126_a(f7 + 0.0F) * 0.2F;
            float f23 = MathHelper.func_76134_b(f7 + ((float) Math.PI / 2F)) * 0.2F;
            float f24 = MathHelper.func_76126_a(f7 + ((float) Math.PI / 2F)) * 0.2F;
            float f25 = MathHelper.func_76134_b(f7 + 4.712389F) * 0.2F;
            float f26 = MathHelper.func_76126_a(f7 + 4.712389F) * 0.2F;
            float f29 = 0.0F;
            float f30 = 0.4999F;
            // f31 runs from -1 up to 0 as f2 wraps. f32 adds 2.5 per unit of length, so the
            // texture repeats along the beam; f4 = 10 gives f32 = 25 + f31.
            float f31 = -1.0F + f2;
            float f32 = f4 * 2.5F + f31;
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(BEAM);
            MatrixStack.Entry matrixstack$entry = matrixStackIn.func_227866_c_();
            Matrix4f matrix4f = matrixstack$entry.func_227870_a_();
            Matrix3f matrix3f = matrixstack$entry.func_227872_b_();
            // The first four vertices join the opposite corners at π and 0 from y = 0 to f4,
            // making a flat strip through the axis. The next four use π/2 and 3π/2, giving a
            // perpendicular strip, so the two form a cross. Both strips sample U from 0 to 0.4999
            // and scroll in V.
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f19, f4, f20, j, k, l, 0.4999F, f32);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f19, 0.0F, f20, j, k, l, 0.4999F, f31);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f21, 0.0F, f22, j, k, l, 0.0F, f31);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f21, f4, f22, j, k, l, 0.0F, f32);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f23, f4, f24, j, k, l, 0.4999F, f32);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f23, 0.0F, f24, j, k, l, 0.4999F, f31);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f25, 0.0F, f26, j, k, l, 0.0F, f31);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f25, f4, f26, j, k, l, 0.0F, f32);
            float f36 = 0.0F;
            // f36 switches the cap's V range between 0–0.5 and 0.5–1 depending on whether
            // entityIn.field_70173_aa is even.
            if (entityIn.field_70173_aa % 2 == 0) {
                f36 = 0.5F;
            }
            // These four vertices lie in a square at y = f4 using the 0.282 corners, sampling U
            // 0.5–1 of the texture.
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f11, f4, f12, j, k, l, 0.5F, f36 + 0.5F);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f13, f4, f14, j, k, l, 1.0F, f36 + 0.5F);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f17, f4, f18, j, k, l, 1.0F, f36);
            func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f15, f4, f16, j, k, l, 0.5F, f36);
            // Pops the transform pushed before the beam so that the beam's translation and
            // rotations do not affect later drawing.
            matrixStackIn.func_227865_b_();
        }
    }

    /**
     * Writes one vertex: the position goes through matrixPos, all four colour channels are 255,
     * then come UV, OverlayTexture.field_229196_a_ and packedLight, and the normal (0, 1, 0) goes
     * through matrixNormal, finished by func_181675_d().
     */
    private static void func_229108_a_(int packedLight, IVertexBuilder wrappedBuffer, Matrix4f matrixPos, Matrix3f matrixNormal, float x, float y, float z, int red, int green, int blue, float texU, float texV) {
        wrappedBuffer.func_227888_a_(matrixPos, x, y, z).func_225586_a_(255, 255, 255, 255).func_225583_a_(texU, texV).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(packedLight).func_227887_a_(matrixNormal, 0.0F, 1.0F, 0.0F).func_181675_d();
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(IncineratorEntity entity) {
        // When the capability is absent the lambda does not run, and tex is returned unchanged
        // from the last call.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_INCINERATOR_TEXTURES;
            }
            else {
                tex = INCINERATOR_TEXTURES;
            }
        });
        return tex;
    }

    /**
     * Allows the render to do State modifications necessary before the model is rendered.
     */
    @Override
    protected void func_225620_a_(IncineratorEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // The multiplier is stored in the shared field before it is read on the next line.
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            }
            else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // An enchanted incinerator is scaled by 1.75 × 1.25 = 2.1875; otherwise it is scaled by
        // 1.75.
        matrixStackIn.func_227862_a_(1.75F * enchantedSizeMultiplier, 1.75F * enchantedSizeMultiplier, 1.75F * enchantedSizeMultiplier);
    }
}
