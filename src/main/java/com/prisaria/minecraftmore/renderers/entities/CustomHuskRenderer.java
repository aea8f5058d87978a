/*
 * Renders husks through the zombie base renderer with custom zombie models, choosing between the
 * vanilla and an enchanted texture and enlarging enchanted ones. Both choices come from the
 * entity's enchanted-armour capability and are written into public fields that persist across
 * calls, so a husk without the capability gets the previous entity's values. Only the glint layer
 * is added.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.CustomZombieModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomHuskRenderer extends AbstractZombieRenderer<ZombieEntity, CustomZombieModel<ZombieEntity>> {

    private static final ResourceLocation HUSK_TEXTURES = new ResourceLocation("textures/entity/zombie/husk.png");
    private static final ResourceLocation ENCHANTED_HUSK_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_husk.png");

    public ResourceLocation tex = HUSK_TEXTURES;
    /**
     * Only used before any husk with the capability is drawn; afterwards it is 1.25 or 1.0.
     */
    public float enchantedSizeMultiplier = 1.2F;

    public CustomHuskRenderer(EntityRendererManager renderManagerIn) {
        // The first model is built with no inflation and a 64 by 64 texture size; the other two
        // are built with 0.5 and 1.0 and the flag true, in the order the base renderer takes them.
        super(renderManagerIn, new CustomZombieModel<>(0.0F, 0.0F, 64, 64), new CustomZombieModel<>(0.5F, true), new CustomZombieModel<>(1.0F, true));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(ZombieEntity entity) {
        // Without the capability, tex is not touched and the last chosen texture is returned.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_HUSK_TEXTURES;
            } else {
                tex = HUSK_TEXTURES;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(ZombieEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // Base factor 1.2 on each axis, raised to 1.2 * 1.25 = 1.5 for an enchanted husk.
        matrixStackIn.func_227862_a_(1.2F * enchantedSizeMultiplier, 1.2F * enchantedSizeMultiplier, 1.2F * enchantedSizeMultiplier);
    }
}
