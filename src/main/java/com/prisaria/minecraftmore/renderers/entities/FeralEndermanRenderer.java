/*
 * Client-only renderer for FeralEndermanEntity that works like the clone renderer but gives the
 * entity a second texture and a larger size when its enchanted-armour capability reports
 * enchanted. func_225620_a_ and func_110775_a each read that capability, store the outcome in the
 * public fields enchantedSizeMultiplier and tex, and then use the field. If the capability is
 * absent, the field keeps whatever the previous call on this renderer left there. The model's
 * isAttacking flag mirrors isScreaming() before each frame, and the glint layer is added before
 * the eyes layer.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.bosses.FeralEndermanEntity;
import com.prisaria.minecraftmore.models.entities.FeralEndermanModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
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
public class FeralEndermanRenderer extends MobRenderer<FeralEndermanEntity, FeralEndermanModel<FeralEndermanEntity>> {

    // Textures
    private static final ResourceLocation ENDERMAN_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/feral_enderman.png");
    /**
     * Chosen by func_110775_a only when the capability is present and getEnchanted() is true.
     */
    private static final ResourceLocation ENCHANTED_ENDERMAN_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_feral_enderman.png");

    // The current texture (differs depending on if they're enchanted or not)
    public ResourceLocation tex = ENDERMAN_TEXTURES;

    // A multiplier that changes the size of the model when enchanted
    public float enchantedSizeMultiplier = 1.0F;

    /**
     * Shared by every entity this renderer draws; only screaming frames draw from it.
     */
    private final Random rnd = new Random();

    public FeralEndermanRenderer(EntityRendererManager renderManagerIn){
        super(renderManagerIn, new FeralEndermanModel<>(0.0F), 1.0F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new FeralEndermanEyesLayer<>(this));
    }

    @Override
    public void func_225623_a_(FeralEndermanEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        FeralEndermanModel<FeralEndermanEntity> endermanmodel = this.func_217764_d();
        // Must run before super so the model uses this entity's scream state for this frame and
        // not the state left by the previous entity.
        endermanmodel.isAttacking = entityIn.isScreaming();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    protected float func_77037_a(FeralEndermanEntity entityLivingBaseIn) {
        // Always 0 for every entity.
        return 0.0F;
    }

    protected void func_225620_a_(FeralEndermanEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // If the entity is enchanted, change the model size
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            // Both branches write the field, so an entity that is present and unenchanted resets
            // the size that an earlier enchanted entity set.
            if (cap.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        // The factor is 1.5 × enchantedSizeMultiplier on each axis: 1.5 normally and 1.5 × 1.25 =
        // 1.875 when enchanted.
        matrixStackIn.func_227862_a_(1.5F * this.enchantedSizeMultiplier, 1.5F * this.enchantedSizeMultiplier, 1.5F * this.enchantedSizeMultiplier);
    }

    public Vec3d func_225627_b_(FeralEndermanEntity entityIn, float partialTicks) {
        if (entityIn.isScreaming()) {
            double spread = 0.01D;
            // Each of x and z is 0.01 times a standard normal value, so the jitter is rarely
            // beyond ±0.03; y is always 0.
            return new Vec3d(this.rnd.nextGaussian() * spread, 0.0D, this.rnd.nextGaussian() * spread);
        } else {
            return super.func_225627_b_(entityIn, partialTicks);
        }
    }

    public ResourceLocation func_110775_a(FeralEndermanEntity entity) {
        // If the entity is enchanted, use the enchanted textures
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                this.tex = ENCHANTED_ENDERMAN_TEXTURES;
            } else {
                this.tex = ENDERMAN_TEXTURES;
            }
        });
        // Returns the field rather than a local, so when the capability is missing the result is
        // the texture chosen by the previous call, ENDERMAN_TEXTURES at first.
        return this.tex;
    }
}
