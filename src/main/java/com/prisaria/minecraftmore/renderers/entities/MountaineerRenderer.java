/*
 * Draws a mountaineer-type entity with a custom illager model and head, glint and held-item
 * layers. It picks one of three colour textures by the entity's variant. The enchanted-armour
 * capability decides whether that pick comes from the plain or the enchanted array. Texture choice
 * and func_225620_a_ both read the capability per call and keep the outcome in public fields,
 * which persist between the entities this renderer draws. The base factor of 0.9375 is multiplied
 * by 1.25 for enchanted entities.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.MountaineerEntity;
import com.prisaria.minecraftmore.models.entities.CustomIllagerModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeadLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MountaineerRenderer<T extends MountaineerEntity> extends MobRenderer<T, CustomIllagerModel<T>> {

    /**
     * The two arrays are indexed by getVariant() by position, 0 brown, 1 black and 2 red, so the
     * enchanted array must keep the same order and length.
     */
    private static final ResourceLocation[] MOUNTAINEER_TEXTURE = new ResourceLocation[]{new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/mountaineer_brown.png"), new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/mountaineer_black.png"), new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/mountaineer_red.png")};
    private static final ResourceLocation[] ENCHANTED_MOUNTAINEER_TEXTURE = new ResourceLocation[]{new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_mountaineer_brown.png"), new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_mountaineer_black.png"), new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_mountaineer_red.png")};

    public ResourceLocation[] tex = MOUNTAINEER_TEXTURE;
    public float enchantedSizeMultiplier = 1.0F;

    public MountaineerRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CustomIllagerModel<>(false, true, false, false,
                        false, false, false, false, 0.0F, 0.0F, 64, 64), 0.5F);
        this.func_177094_a(new HeadLayer<>(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        // The anonymous subclass overrides func_225628_a_ only to forward the same arguments to
        // super, so it behaves as a plain HeldItemLayer with its generic types fixed to T and
        // CustomIllagerModel<T>.
        this.func_177094_a(new HeldItemLayer<T, CustomIllagerModel<T>>(this) {
            @Override
            public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
            }
        });
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {

        // The array is swapped only when the capability is present. Without it, tex still holds
        // whichever array the previously drawn entity selected.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent((capability) -> {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_MOUNTAINEER_TEXTURE;
            }
            else {
                tex = MOUNTAINEER_TEXTURE;
            }
        });

        // getVariant() must return 0, 1 or 2. Both arrays hold three entries, so any other value
        // throws ArrayIndexOutOfBoundsException.
        return tex[entity.getVariant()];
    }

    @Override
    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {

        // As with the texture, the multiplier changes only when the capability exists; otherwise
        // the last value set on this renderer is reused.
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent((capability) -> {
            if (capability.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            }
            else {
                enchantedSizeMultiplier = 1.0F;
            }
        });

        // Worked values: a plain entity gives 0.9375 × 1.0 = 0.9375, and an enchanted one gives
        // 0.9375 × 1.25 = 1.171875, passed for all three axes.
        float f1 = 0.9375F;
        float f2 = f1 * enchantedSizeMultiplier;
        matrixStackIn.func_227862_a_(f2, f2, f2);
    }
}
