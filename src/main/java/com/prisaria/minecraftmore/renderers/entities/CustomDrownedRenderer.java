/*
 * Picks a texture and a size factor for each drowned from whether its enchanted-armour capability
 * reports it as enchanted, and stacks an extra outer layer and the glint layer on the zombie-style
 * base renderer. func_110775_a and func_225620_a_ each query the capability on their own and write
 * the outcome into a public field (tex, enchantedSizeMultiplier), then read that field back.
 * Because the fields belong to the renderer, one value is shared by every drowned it draws, and an
 * entity without the capability gets whatever the previous entity left there.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.CustomDrownedModel;
import com.prisaria.minecraftmore.renderers.layers.CustomDrownedOuterLayer;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomDrownedRenderer extends AbstractZombieRenderer<DrownedEntity, CustomDrownedModel<DrownedEntity>> {

    private static final ResourceLocation DROWNED_LOCATION = new ResourceLocation("textures/entity/zombie/drowned.png");
    private static final ResourceLocation ENCHANTED_DROWNED_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_drowned.png");

    /**
     * Returned as is when the capability is absent, so it can hold the texture picked for an
     * earlier entity.
     */
    public ResourceLocation tex = DROWNED_LOCATION;
    /**
     * Only matters until the first entity with the capability is drawn; from then on it is 1.25 or
     * 1.0.
     */
    public float enchantedSizeMultiplier = 1.2F;

    public CustomDrownedRenderer(EntityRendererManager renderManagerIn) {
        // The first model is built with no inflation and a 64 by 64 texture size; the other two
        // are built with 0.5 and 1.0 and the flag true, and are handed to the base renderer in
        // that order.
        super(renderManagerIn, new CustomDrownedModel<>(0.0F, 0.0F, 64, 64), new CustomDrownedModel<>(0.5F, true), new CustomDrownedModel<>(1.0F, true));
        this.func_177094_a(new CustomDrownedOuterLayer<>(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(ZombieEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_DROWNED_TEXTURES;
            } else {
                tex = DROWNED_LOCATION;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(DrownedEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // The same product goes to all three arguments, so the entity is resized evenly; an
        // enchanted drowned gets 1.0 * 1.25 = 1.25 on each axis, a plain one 1.0.
        matrixStackIn.func_227862_a_(1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier);
    }

    @Override
    protected void func_225621_a_(DrownedEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // The base rotations run first, so the extra rotation below is added on top of them rather
        // than replacing them.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        float f = entityLiving.func_205015_b(partialTicks);
        // At 0 or below nothing is added and the drowned keeps the base rotation only.
        if (f > 0.0F) {
            // The two angle inputs are the entity's field_70125_A and -10 minus it, so a value of
            // 20 pairs with -30, and f decides what is taken from them.
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(MathHelper.func_219799_g(f, entityLiving.field_70125_A, -10.0F - entityLiving.field_70125_A)));
        }
    }
}
