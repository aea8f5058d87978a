/*
 * Draws the sculk creeper with a glint layer, choosing among four textures by enchantment and
 * vibrationCooldown, and shaping it by func_70631_g_, enchantment and flash intensity. As in the
 * reeler renderer, the capability result is stored in the public fields tex and
 * enchantedSizeMultiplier before it is used, so those keep their previous values when the
 * capability is absent.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.SculkCreeperEntity;
import com.prisaria.minecraftmore.models.entities.SculkCreeperModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SculkCreeperRenderer extends MobRenderer<SculkCreeperEntity, SculkCreeperModel<SculkCreeperEntity>> {
    private static final ResourceLocation CREEPER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/creepers/sculk_creeper.png");
    private static final ResourceLocation STIMULATED_CREEPER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/creepers/sculk_creeper_stimulated.png");
    private static final ResourceLocation ENCHANTED_CREEPER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_sculk_creeper.png");
    private static final ResourceLocation ENCHANTED_STIMULATED_CREEPER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_sculk_creeper_stimulated.png");

    public ResourceLocation tex = CREEPER_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public SculkCreeperRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new SculkCreeperModel<>(), 0.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    /**
     * Returns the white overlay amount: 0 while the flash is off, otherwise 0.5 - 1.0 in proportion to the creeper
     * "fuse".
     */
    protected float func_225625_b_(SculkCreeperEntity livingEntityIn, float partialTicks) {
        float f = livingEntityIn.getCreeperFlashIntensity(partialTicks);
        // Worked values: f = 0.25 gives (int) 2.5 = 2, even, so 0; f = 0.35 gives 3, odd, so the
        // flash shows.
        return (int)(f * 10.0F) % 2 == 0 ? 0.0F : MathHelper.func_76131_a(f, 0.5F, 1.0F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation func_110775_a(SculkCreeperEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap -> {
            if(cap.getEnchanted()) {
                // A vibrationCooldown above 80 selects the stimulated texture; exactly 80 keeps
                // the plain one.
                this.tex = entity.vibrationCooldown > 80 ? ENCHANTED_STIMULATED_CREEPER_TEXTURES : ENCHANTED_CREEPER_TEXTURES;
            } else {
                this.tex = entity.vibrationCooldown > 80 ? STIMULATED_CREEPER_TEXTURES : CREEPER_TEXTURES;
            }
        });
        return this.tex;
    }

    protected void func_225620_a_(SculkCreeperEntity entity, MatrixStack matrixStackIn, float partialTickTime) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap -> {
            if(cap.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        // The 0.35 factor for func_70631_g_ goes in its own call, so it multiplies with the flash
        // and enchantment factors below.
        float size = entity.func_70631_g_() ? 0.35F : 1.0F;
        matrixStackIn.func_227862_a_(size, size, size);

        float f = entity.getCreeperFlashIntensity(partialTickTime);
        float f1 = 1.0F + MathHelper.func_76126_a(f * 100.0F) * f * 0.01F;
        // After func_76131_a with 0 and 1, f is squared twice into its fourth power, so swelling
        // stays small until late: f = 0.5 gives 0.0625, so f2 = 1.025 · f1 for x and z and f3 =
        // 1.00625 / f1 for y.
        f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
        f = f * f;
        f = f * f;
        float f2 = (1.0F + f * 0.4F) * f1;
        float f3 = (1.0F + f * 0.1F) / f1;
        // Each factor is multiplied by enchantedSizeMultiplier, so an enchanted creeper gets 1.25
        // times the flash shape on every axis.
        matrixStackIn.func_227862_a_(f2 * this.enchantedSizeMultiplier, f3 * this.enchantedSizeMultiplier, f2 * this.enchantedSizeMultiplier);
    }
}
