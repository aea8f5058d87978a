/*
 * Draws the poison quill vine only while the entity's shouldRise flag is set, adding glint and
 * poison-quill energy layers. It picks a plain or enchanted texture, and a factor of 1.0 or 1.25,
 * from the enchanted-armour capability. Those choices are kept in public fields that persist
 * across calls. In func_225620_a_ the factor is passed first, followed by a fixed (0, −2, 0) call.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.misc.PoisonQuillVineEntity;
import com.prisaria.minecraftmore.models.entities.PoisonQuillVineModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.prisaria.minecraftmore.renderers.layers.PoisonQuillEnergyLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PoisonQuillVineRenderer extends MobRenderer<PoisonQuillVineEntity, PoisonQuillVineModel<PoisonQuillVineEntity>> {

    private final static ResourceLocation VINE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/vines/poison_quill_vine.png");
    private final static ResourceLocation ENCHANTED_VINE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_poison_quill_vine.png");

    public ResourceLocation tex = VINE_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public PoisonQuillVineRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new PoisonQuillVineModel<>(0.0F, false), 0.75F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new PoisonQuillEnergyLayer<>(this));
    }

    @Override
    protected float func_77037_a(PoisonQuillVineEntity entityLivingBaseIn) {
        // The same constant 0 is returned for every vine, whatever its state.
        return 0.0F;
    }

    @Override
    public void func_225623_a_(PoisonQuillVineEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {

        // When shouldRise is false, super is skipped entirely, so neither the model nor the layers
        // added in the constructor are drawn for that frame.
        if (entityIn.shouldRise) {
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }
    }

    @Override
    public ResourceLocation func_110775_a(PoisonQuillVineEntity entity) {

        // The texture is replaced only if the capability exists; an entity without it gets
        // whichever texture the previous call left in tex.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent((capability) -> {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_VINE_TEXTURES;
            }
            else {
                tex = VINE_TEXTURES;
            }
        });

        return tex;
    }

    @Override
    protected void func_225620_a_(PoisonQuillVineEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {

        // The multiplier follows the same rule: it is unchanged when the capability is absent.
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent((capability) -> {
            if (capability.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            }
            else {
                enchantedSizeMultiplier = 1.0F;
            }
        });

        // An enchanted vine gets 1.0 × 1.25 = 1.25 on all three axes, and a plain one gets 1.0.
        float f1 = 1.0F;
        float f2 = f1 * enchantedSizeMultiplier;
        matrixStackIn.func_227862_a_(f2, f2, f2);

        // This call comes after the factor call on the same stack. The two do not commute, so
        // swapping them would change the combined transform whenever the factor is not 1.0.
        matrixStackIn.func_227861_a_(0.0D, -2.0D, 0.0D);
    }
}
