/*
 * Draws spiders, and any subclass passed as T, with a texture and size picked per entity from the
 * enchanted flag on ENCHANTED_ENTITY_ARMOUR_CAPABILITY. func_110775_a writes its pick to tex and
 * returns it, and func_225620_a_ writes enchantedSizeMultiplier and feeds it into all three axes
 * of the pose. Both fields are shared by every entity this renderer draws, so one without the
 * capability reuses the previous pick. The glint and eyes layers are attached in the constructor.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.CustomSpiderEyesLayer;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomSpiderRenderer<T extends SpiderEntity> extends MobRenderer<T, SpiderModel<T>> {

    private static final ResourceLocation SPIDER_TEXTURES = new ResourceLocation("textures/entity/spider/spider.png");
    private static final ResourceLocation ENCHANTED_SPIDER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_spider.png");

    public ResourceLocation tex = SPIDER_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public CustomSpiderRenderer(EntityRendererManager renderManagerIn) {
        // 0.8F is the shadow radius handed to MobRenderer, larger than the silverfish's 0.3F.
        super(renderManagerIn, new SpiderModel<>(), 0.8F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        // The glint layer is added first and the eyes layer second; LivingRenderer draws its
        // layers in the order they were added, so the eyes go on after the glint.
        this.func_177094_a(new CustomSpiderEyesLayer<>(this));
    }

    @Override
    protected float func_77037_a(T entityLivingBaseIn) {
        return 180.0F;
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        tex = ENCHANTED_SPIDER_TEXTURES;
                    } else {
                        tex = SPIDER_TEXTURES;
                    }
                });
        return tex;
    }

    @Override
    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        enchantedSizeMultiplier = 1.25F;
                    } else {
                        enchantedSizeMultiplier = 1.0F;
                    }
                });
        matrixStackIn.func_227862_a_(1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier);
    }
}
