/*
 * Draws a spellcasting illager with a custom illager model, choosing a normal or an enchanted
 * texture and a base factor of 0.9375 that grows by 1.25 when the entity's enchanted-armour
 * capability reports it as enchanted. The texture lookup and the matrix step each read that
 * capability on their own. Each writes its answer into a public instance field before using it.
 * The constructor adds a head layer, the enchanted glint layer and a held-item layer.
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
public class ChillagerRenderer<T extends SpellcastingIllagerEntity> extends MobRenderer<T, CustomIllagerModel<T>> {

    private static final ResourceLocation CHILLAGER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/chillager.png");
    private static final ResourceLocation ENCHANTED_CHILLAGER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_chillager.png");

    /**
     * Shared by every entity this renderer draws. It is rewritten on each texture lookup that
     * finds the capability, so an entity without the capability gets whatever the last entity left
     * here.
     */
    public ResourceLocation tex = CHILLAGER_TEXTURE;
    /**
     * Follows the same sharing rule as tex. After any lookup that finds the capability it holds
     * 1.0 or 1.25.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public ChillagerRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CustomIllagerModel<>(true, false, false, true,
                false, false, false, false, 0.0F, 0.0F, 100, 64), 0.5F);
        this.func_177094_a(new HeadLayer<>(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new HeldItemLayer<T, CustomIllagerModel<T>>(this) {
            @Override
            public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // Held items are only drawn while the illager is aggressive
                if (entitylivingbaseIn.func_193082_dl()) {
                    super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                }

            }
        });
        // This runs after super(...), so field_77045_g already holds the CustomIllagerModel passed
        // above. It sets field_78806_j to true on the part that the model's func_205062_a returns.
        this.field_77045_g.func_205062_a().field_78806_j = true;
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        // ifPresent runs the branch only when the capability exists. Otherwise tex keeps its
        // previous value.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        tex = ENCHANTED_CHILLAGER_TEXTURE;
                    } else {
                        tex = CHILLAGER_TEXTURE;
                    }
                });
        return tex;
    }

    @Override
    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        enchantedSizeMultiplier =1.25F;
                    } else {
                        enchantedSizeMultiplier = 1.0F;
                    }
                });
        // The same factor goes on all three axes: 0.9375 when not enchanted, or 0.9375 * 1.25 =
        // 1.171875 when enchanted.
        matrixStackIn.func_227862_a_(0.9375F*enchantedSizeMultiplier, 0.9375F*enchantedSizeMultiplier, 0.9375F*enchantedSizeMultiplier);
    }
}
