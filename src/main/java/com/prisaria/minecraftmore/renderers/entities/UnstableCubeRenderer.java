/*
 * Renders the unstable cube with a plain or an enchanted texture, as reported by
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY. An enchanted cube is scaled by 1.25, and a plain one is
 * drawn at 1.0. Both choices are stored in the public fields tex and enchantedSizeMultiplier,
 * which every lookup overwrites, so their last values stay on the shared renderer. After the
 * superclass's rotations it adds a sway from two entity fields and partialTicks, skipped when
 * field_70721_aZ is below 0.01.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.golems.hostile.UnstableCubeEntity;
import com.prisaria.minecraftmore.models.entities.UnstableCubeModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class UnstableCubeRenderer extends MobRenderer<UnstableCubeEntity, UnstableCubeModel<UnstableCubeEntity>> {
    private static final ResourceLocation UNSTABLE_CUBE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/unstable_cube.png");
    private static final ResourceLocation ENCHANTED_UNSTABLE_CUBE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_unstable_cube.png");

    /**
     * Reflects the latest capability check. An entity without the capability leaves the earlier
     * value in place and gets it back.
     */
    public ResourceLocation tex = UNSTABLE_CUBE_TEXTURES;
    public float enchantedSizeMultiplier = 1.0f;

    public UnstableCubeRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new UnstableCubeModel<>(0.0f), 0.5f);
        // The glint layer is the only extra layer.
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(UnstableCubeEntity entity)
    {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
            {
                this.tex = ENCHANTED_UNSTABLE_CUBE_TEXTURES;
            }
            else
            {
                this.tex = UNSTABLE_CUBE_TEXTURES;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(UnstableCubeEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
            {
                this.enchantedSizeMultiplier = 1.25f;
            }
            else
            {
                this.enchantedSizeMultiplier = 1.0f;
            }
        });
        // With a base of 1.0 the product equals the multiplier itself: 1.25 when enchanted, 1.0
        // otherwise.
        float f = 1.0f;
        matrixStackIn.func_227862_a_(f * this.enchantedSizeMultiplier, f * this.enchantedSizeMultiplier, f * this.enchantedSizeMultiplier);
    }

    @Override
    protected void func_225621_a_(UnstableCubeEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
    {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        // When field_70721_aZ is under 0.01 no rotation is added, so the cube stays level while
        // that value is near zero.
        if (!(entityLiving.field_70721_aZ < 0.01D))
        {
            float f1 = 13.0F;
            // Starts from field_184619_aG, subtracts field_70721_aZ × (1 − partialTicks) and adds
            // 6 as a phase offset. For example, 20 − 0.5 × (1 − 0.5) + 6 gives 25.75.
            float f2 = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            // Continuing that example, 25.75 % 13 is 12.75, and |12.75 − 6.5| = 6.25, so f3 =
            // (6.25 − 3.25) / 3.25 ≈ 0.92. The rotation is then about 6.0, within the −6.5 to 6.5
            // range that non-negative f2 allows.
            float f3 = (Math.abs(f2 % 13.0F - 6.5F) - 3.25F) / 3.25F;
            // Sways the body from side to side while walking
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(6.5F * f3));
        }

    }
}
