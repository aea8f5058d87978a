/*
 * Client-only generic renderer for any SpellcastingIllagerEntity subtype. It draws the entity with
 * a CustomIllagerModel and adds a head layer, the enchanted glint layer and a held-item layer that
 * draws only when the entity's func_193082_dl() returns true. Like the other renderers,
 * func_110775_a and func_225620_a_ read the enchanted-armour capability and cache the texture and
 * size factor in the public fields tex and enchantedSizeMultiplier. When the capability is absent,
 * those fields keep their last values.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.CustomIllagerModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeadLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GeomancerRenderer<T extends SpellcastingIllagerEntity> extends MobRenderer<T, CustomIllagerModel<T>> {

    private static final ResourceLocation CHILLAGER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/geomancer.png");
    private static final ResourceLocation ENCHANTED_CHILLAGER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/geomancer_chillager.png");

    // The current texture (differs depending on if they're enchanted or not)
    public ResourceLocation tex = CHILLAGER_TEXTURE;

    // A multiplier that changes the size of the model when enchanted
    public float enchantedSizeMultiplier = 1.0F;

    public GeomancerRenderer(EntityRendererManager renderManagerIn) {
        // The model takes seven false flags, one true flag, two zero floats and a 64 by 64 size;
        // 0.5F goes to MobRenderer as the third argument.
        super(renderManagerIn, new CustomIllagerModel<>(false, false, false, false, false, false, false, true, 0.0F, 0.0F, 64, 64), 0.5F);
        this.func_177094_a(new HeadLayer(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        // This anonymous subclass defers to HeldItemLayer only when func_193082_dl() is true;
        // otherwise the layer draws nothing for that entity on that frame.
        this.func_177094_a(new HeldItemLayer<T, CustomIllagerModel<T>>(this) {
                               public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                                   if (entitylivingbaseIn.func_193082_dl()) {
                                       super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                                   }

                               }
                           }
        );
    }

    /**
     * Because the renderer is generic over T, every subtype it is registered for shares this one
     * texture choice.
     */
    public ResourceLocation func_110775_a(T entity) {
        // If the entity is enchanted, use the enchanted texture
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                this.tex = ENCHANTED_CHILLAGER_TEXTURE;
            } else {
                this.tex = CHILLAGER_TEXTURE;
            }
        });
        // If the capability was absent, this is whatever the last call chose, CHILLAGER_TEXTURE
        // initially.
        return this.tex;
    }

    @Override
    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // If the entity is enchanted, change the model size
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        // The factor is 0.9375 normally and 0.9375 × 1.25 = 1.171875 when enchanted, on each axis.
        matrixStackIn.func_227862_a_(0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier);
    }
}
