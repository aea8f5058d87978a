/*
 * Draws the corrupted enderman with its own model and switches to an enchanted texture and a 1.25
 * factor when the enchanted-armour capability says so. It also adds a side-to-side rotation on top
 * of the superclass's rotation step. The texture and matrix steps each query the capability
 * separately. Both cache the answer in public instance fields shared by every entity this renderer
 * draws.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.CorruptedEndermanEntity;
import com.prisaria.minecraftmore.models.entities.CorruptedEndermanModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CorruptedEndermanRenderer extends MobRenderer<CorruptedEndermanEntity, CorruptedEndermanModel<CorruptedEndermanEntity>> {

    private static final ResourceLocation CORRUPTED_ENDERMAN_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/corrupted_enderman.png");
    private static final ResourceLocation ENCHANTED_CORRUPTED_ENDERMAN_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_corrupted_enderman.png");

    /**
     * Keeps the texture from the last entity whose capability was present, so an entity without
     * the capability reuses it.
     */
    public ResourceLocation tex = CORRUPTED_ENDERMAN_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public CorruptedEndermanRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CorruptedEndermanModel<>(0.0F), 0.25F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(CorruptedEndermanEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        tex = ENCHANTED_CORRUPTED_ENDERMAN_TEXTURES;
                    } else {
                        tex = CORRUPTED_ENDERMAN_TEXTURES;
                    }
                });
        return tex;
    }

    @Override
    protected void func_225620_a_(CorruptedEndermanEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        enchantedSizeMultiplier =1.25F;
                    } else {
                        enchantedSizeMultiplier = 1.0F;
                    }
                });
        // The base factor is 1.0, so each axis gets exactly the multiplier: 1.0, or 1.25 when
        // enchanted.
        matrixStackIn.func_227862_a_(1.0F*enchantedSizeMultiplier, 1.0F*enchantedSizeMultiplier, 1.0F*enchantedSizeMultiplier);
    }

    @Override
    protected void func_225621_a_(CorruptedEndermanEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // The superclass rotation runs first, so the sway is applied on top of it.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        // Sway side to side while walking
        if (!((double) entityLiving.field_70721_aZ < 0.01D)) {
            float cycle = 13.0F;
            // The phase is interpolated between ticks. At partialTicks 1 it is field_184619_aG +
            // 6, and at 0 it is lowered by the full field_70721_aZ. The +6 shifts where in the
            // cycle the wave starts.
            float phase = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            // This is a triangle wave of period 13. For a non-negative phase, phase % 13 lies in
            // [0, 13) and its distance from 6.5 lies in [0, 6.5]. Subtracting 3.25 and dividing by
            // 3.25 puts the result in [-1, 1]. For example, phase 0 gives 1, phase 3.25 gives 0
            // and phase 6.5 gives -1.
            float swing = (Math.abs(phase % cycle - cycle * 0.5F) - cycle * 0.25F) / (cycle * 0.25F);
            // Passes 6.5 * swing, which lies between -6.5 and 6.5 for the range above, through
            // field_229183_f_.func_229187_a_ to the matrix stack.
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(6.5F * swing));
        }
    }
}
