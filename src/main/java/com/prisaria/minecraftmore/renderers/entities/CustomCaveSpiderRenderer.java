/*
 * Draws a cave spider on top of CustomSpiderRenderer, adding the enchanted glint and a spider-eyes
 * layer. It shrinks both the matrix factor and field_76989_e to 0.7 times their values. When the
 * enchanted-armour capability reports enchanted, it swaps to an enchanted texture and multiplies
 * the 0.7 factor by 1.25. The capability answers are cached in public fields shared by every cave
 * spider drawn.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.CustomSpiderEyesLayer;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomCaveSpiderRenderer extends CustomSpiderRenderer<CaveSpiderEntity> {

    private static final ResourceLocation CAVE_SPIDER_TEXTURES = new ResourceLocation("textures/entity/spider/cave_spider.png");
    private static final ResourceLocation ENCHANTED_CAVE_SPIDER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_cave_spider.png");

    /**
     * Holds the last texture chosen, so a spider without the capability gets the previous one.
     */
    public ResourceLocation tex = CAVE_SPIDER_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public CustomCaveSpiderRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
        // These two layers are added after any layers the superclass constructor registers.
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new CustomSpiderEyesLayer<>(this));
        // Multiplies whatever field_76989_e holds after super(...) by 0.7. This matches the 0.7
        // base factor used in the matrix step.
        this.field_76989_e *= 0.7F;
    }

    @Override
    protected float func_77037_a(CaveSpiderEntity entityLivingBaseIn) {
        // Returns a constant 180 for every cave spider.
        return 180.0F;
    }

    @Override
    public ResourceLocation func_110775_a(CaveSpiderEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        tex = ENCHANTED_CAVE_SPIDER_TEXTURES;
                    } else {
                        tex = CAVE_SPIDER_TEXTURES;
                    }
                });
        return tex;
    }

    @Override
    protected void func_225620_a_(CaveSpiderEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        enchantedSizeMultiplier =1.25F;
                    } else {
                        enchantedSizeMultiplier = 1.0F;
                    }
                });
        // Uses 0.7 on each axis, or 0.7 * 1.25 = 0.875 when enchanted.
        matrixStackIn.func_227862_a_(0.7F*enchantedSizeMultiplier, 0.7F*enchantedSizeMultiplier, 0.7F*enchantedSizeMultiplier);
    }
}
