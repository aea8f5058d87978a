/*
 * Draws the WretchedWraithEntity boss as a WretchedWraithModel with a glint layer. It selects
 * among seven textures by enchanted state, field_70725_aQ and health from func_110143_aJ.
 * func_110775_a writes its choice into tex, and func_225620_a_ writes enchantedSizeMultiplier,
 * applies it, then calls func_227861_a_. func_77037_a is overridden to a constant 0.0F.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.bosses.WretchedWraithEntity;
import com.prisaria.minecraftmore.models.entities.WretchedWraithModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WretchedWraithRenderer extends MobRenderer<WretchedWraithEntity, WretchedWraithModel<WretchedWraithEntity>> {
    private static final ResourceLocation WRAITH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/wretched_wraith.png");
    private static final ResourceLocation FROSTED_WRAITH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/wretched_wraith_frosted.png");
    private static final ResourceLocation DEFEATED_WRAITH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/wretched_wraith_defeated.png");
    private static final ResourceLocation DEFEATED_WRAITH_ORB_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/wretched_wraith_defeated_orb.png");
    private static final ResourceLocation ENCHANTED_WRAITH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_wretched_wraith.png");
    private static final ResourceLocation ENCHANTED_FROSTED_WRAITH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_wretched_wraith_frosted.png");
    private static final ResourceLocation ENCHANTED_WRAITH_ORB_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_wretched_wraith_defeated_orb.png");
    /**
     * Last texture chosen; with no capability present, func_110775_a returns whatever an earlier
     * call left, or WRAITH_TEXTURES before any write.
     */
    public ResourceLocation tex = WRAITH_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public WretchedWraithRenderer(EntityRendererManager renderManagerIn) {
        // 1.5F is the shadow size passed to MobRenderer.
        super(renderManagerIn, new WretchedWraithModel<>(0.0F), 1.5F);

        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    protected float func_77037_a(WretchedWraithEntity entityLivingBaseIn) {
        // 0.0F for every entity.
        return 0.0F;
    }

    @Override
    public ResourceLocation func_110775_a(WretchedWraithEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                // field_70725_aQ is checked before health: any value from 1 to 39 picks the orb
                // texture, and 40 or more picks DEFEATED_WRAITH_TEXTURES. Only at 0 or below does
                // health decide. For example, field_70725_aQ 0 and health 80 gives
                // ENCHANTED_FROSTED_WRAITH_TEXTURES, and health 150 gives
                // ENCHANTED_WRAITH_TEXTURES.
                this.tex = entity.field_70725_aQ > 0 ? entity.field_70725_aQ < 40 ? ENCHANTED_WRAITH_ORB_TEXTURES : DEFEATED_WRAITH_TEXTURES :
                        entity.func_110143_aJ() <= 100F ? ENCHANTED_FROSTED_WRAITH_TEXTURES : ENCHANTED_WRAITH_TEXTURES;
            } else {
                // The same order for the plain textures: field_70725_aQ 10 gives
                // DEFEATED_WRAITH_ORB_TEXTURES and 50 gives DEFEATED_WRAITH_TEXTURES. With
                // field_70725_aQ 0, health exactly 100 still counts as frosted because the test is
                // <=, while 101 gives WRAITH_TEXTURES.
                this.tex = entity.field_70725_aQ > 0 ? entity.field_70725_aQ < 40 ? DEFEATED_WRAITH_ORB_TEXTURES : DEFEATED_WRAITH_TEXTURES :
                        entity.func_110143_aJ() <= 100F ? FROSTED_WRAITH_TEXTURES : WRAITH_TEXTURES;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(WretchedWraithEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        // 1.0 on all three arguments for a plain boss and 1.25 when enchanted.
        matrixStackIn.func_227862_a_(1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier);
        // Called after the func_227862_a_ call above, with -0.75 as the middle argument and 0 for
        // the other two.
        matrixStackIn.func_227861_a_(0,-0.75,0);
    }
}
