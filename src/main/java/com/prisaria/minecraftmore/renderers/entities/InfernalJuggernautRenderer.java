/*
 * Draws the Infernal Juggernaut on the client with its model plus glint and shield layers,
 * doubling its size and enlarging it further when the enchanted-armour capability reports
 * enchanted. The texture also switches on that flag. Both choices pass through public fields
 * written inside capability callbacks, so an entity without the capability reuses whatever the
 * previous call stored.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.bosses.InfernalJuggernautEntity;
import com.prisaria.minecraftmore.models.entities.InfernalJuggernautModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.prisaria.minecraftmore.renderers.layers.InfernalShieldsLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Used to render the Infernal Juggernaut entity
 */
@OnlyIn(value = Dist.CLIENT)
public class InfernalJuggernautRenderer extends MobRenderer<InfernalJuggernautEntity, InfernalJuggernautModel<InfernalJuggernautEntity>> {

    private static final ResourceLocation ENCHANTED_BLAZE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_infernal_juggernaut.png");
    private static final ResourceLocation BLAZE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/blaze/infernal_juggernaut.png");
    /**
     * This is shared across every juggernaut this renderer draws and is overwritten by
     * func_110775_a.
     */
    public ResourceLocation tex = BLAZE_TEXTURES;
    /**
     * This is rewritten by func_225620_a_ just before it scales the model.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public InfernalJuggernautRenderer(EntityRendererManager renderManagerIn) {
        // The 0.5 is the shadow radius.
        super(renderManagerIn, new InfernalJuggernautModel<>(), 0.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        // The shield layer is added after the glint layer.
        this.func_177094_a(new InfernalShieldsLayer<>(this));
    }

    @Override
    protected int func_225624_a_(InfernalJuggernautEntity entityIn, float partialTicks) {
        // Returns 15 for every entity and partial tick, ignoring both arguments.
        return 15;
    }

    @Override
    protected void func_225620_a_(InfernalJuggernautEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // If the capability is absent, the multiplier keeps its previous value.
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            }
            else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // An enchanted juggernaut is scaled by 2.0 × 1.25 = 2.5; otherwise it is scaled by 2.0.
        matrixStackIn.func_227862_a_(2.0F * enchantedSizeMultiplier, 2.0F * enchantedSizeMultiplier, 2.0F * enchantedSizeMultiplier);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(InfernalJuggernautEntity entity) {
        // Enchanted entities get ENCHANTED_BLAZE_TEXTURES and others get BLAZE_TEXTURES. Without
        // the capability, the last stored texture is returned.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_BLAZE_TEXTURES;
            }
            else {
                tex = BLAZE_TEXTURES;
            }
        });
        return tex;
    }
}
