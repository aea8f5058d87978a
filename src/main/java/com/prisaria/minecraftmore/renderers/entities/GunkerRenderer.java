/*
 * Client-only renderer for GunkerEntity built on IllagerRenderer with a plain IllagerModel, adding
 * the enchanted glint layer and a HeldItemLayer. func_110775_a and func_225620_a_ each look up the
 * enchanted-armour capability on every call and cache the result in the public fields tex and
 * enchantedSizeMultiplier. When the capability is absent, those fields keep their previous values.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.GunkerEntity;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GunkerRenderer extends IllagerRenderer<GunkerEntity> {

    private static final ResourceLocation GUNKER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/gunker.png");
    private static final ResourceLocation ENCHANTED_GUNKER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_gunker.png");

    // The current texture (differs depending on if they're enchanted or not)
    public ResourceLocation tex = GUNKER_TEXTURE;

    // A multiplier that changes the size of the model when enchanted
    public float enchantedSizeMultiplier = 1.0F;

    public GunkerRenderer(EntityRendererManager renderManagerIn) {
        // Built with zero floats and a 64 by 64 size; 0.5F goes to IllagerRenderer as the last
        // argument.
        super(renderManagerIn, new IllagerModel<>(0.0F, 0.0F, 64, 64), 0.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new HeldItemLayer<>(this));
        // Set once, on the model part returned by func_205062_a(), so it holds for every frame
        // this renderer draws.
        this.field_77045_g.func_205062_a().field_78806_j = true;
    }

    public ResourceLocation func_110775_a(GunkerEntity entity) {
        // If the entity is enchanted, use the enchanted texture
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                this.tex = ENCHANTED_GUNKER_TEXTURE;
            } else {
                this.tex = GUNKER_TEXTURE;
            }
        });
        // Returns the cached field, so an entity without the capability gets the texture chosen by
        // the previous call, GUNKER_TEXTURE at first.
        return this.tex;
    }

    @Override
    protected void func_225620_a_(GunkerEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // If the entity is enchanted, change the model size
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        // The factor is 0.9375 normally and 0.9375 × 1.25 = 1.171875 when enchanted, on all three
        // axes.
        matrixStackIn.func_227862_a_(0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier);
    }
}
