/*
 * Renders the mod's enderman with its own model, choosing model flags from the entity's variant
 * number, a texture and a uniform scale from the enchanted-armour capability, and a small random
 * jitter while func_70638_az() is non-null. The renderer owns one model instance for every
 * enderman, so the render override must set all flags before calling the base render. The texture
 * and size multiplier are renderer fields shared across all endermen; an entity lacking the
 * capability leaves the previous entity's values in effect.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.prisaria.minecraftmore.models.entities.MoreEndermanModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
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
public class MoreEndermanRenderer extends MobRenderer<MoreEndermanEntity, MoreEndermanModel<MoreEndermanEntity>> {

    private static final ResourceLocation ENDERMAN_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/more_enderman.png");
    private static final ResourceLocation ENCHANTED_ENDERMAN_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_more_enderman.png");

    public ResourceLocation tex = ENDERMAN_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;
    /**
     * Source of the gaussian jitter in the offset method; one instance serves every enderman this
     * renderer draws.
     */
    private final Random rnd = new Random();

    public MoreEndermanRenderer(EntityRendererManager renderManagerIn){
        super(renderManagerIn, new MoreEndermanModel<>(0.0F), 0.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public void func_225623_a_(MoreEndermanEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // Variants: 2 tundra, 3 grassland, 4 cave, 5 nether wastes, 6 basalt deltas, 7 warped, 8 crimson; 0 and 1 are plain
        MoreEndermanModel<MoreEndermanEntity> endermanmodel = this.func_217764_d();
        int variant = entityIn.getVariant();
        // Uses the same non-null check that the offset method uses to decide on jitter.
        endermanmodel.isAttacking = entityIn.func_70638_az() != null;
        endermanmodel.tundra = variant == 2;
        endermanmodel.grassland = variant == 3;
        endermanmodel.cave = variant == 4;
        endermanmodel.wastes = variant == 5;
        endermanmodel.deltas = variant == 6;
        endermanmodel.warped = variant == 7;
        endermanmodel.crimson = variant == 8;
        // Called last so the model is drawn with the flags just set.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * Returns zero for every entity, replacing the base renderer's value for this hook.
     */
    protected float func_77037_a(MoreEndermanEntity entityLivingBaseIn) {
        return 0.0F;
    }

    protected void func_225620_a_(MoreEndermanEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // If the entity is enchanted, change the model size
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            // Runs only when the capability is present; otherwise the multiplier left by the last
            // enderman drawn stays in effect.
            if (cap.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        // Uniform in all three axes: 1.0 normally, 1.25 when enchanted.
        matrixStackIn.func_227862_a_(1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier);
    }

    public Vec3d func_225627_b_(MoreEndermanEntity entityIn, float partialTicks) {
        if (entityIn.func_70638_az() != null) {
            // Each horizontal component is a standard gaussian sample times 0.02, so a sample of
            // 1.5 shifts the model by 0.03; Y is always 0.
            double spread = 0.02D;
            return new Vec3d(this.rnd.nextGaussian() * spread, 0.0D, this.rnd.nextGaussian() * spread);
        } else {
            // Without a target the base renderer's offset is used unchanged.
            return super.func_225627_b_(entityIn, partialTicks);
        }
    }

    public ResourceLocation func_110775_a(MoreEndermanEntity entity) {
        // If the entity is enchanted, use the enchanted textures
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                this.tex = ENCHANTED_ENDERMAN_TEXTURES;
            } else {
                this.tex = ENDERMAN_TEXTURES;
            }
        });
        // Returns the previous value when the capability is absent, because the lambda above does
        // not run.
        return this.tex;
    }
}
