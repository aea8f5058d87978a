/*
 * Draws pillagers with CustomIllagerModel, a held-item layer, a head layer and the enchanted glint
 * layer, choosing texture and scale from two values of ENCHANTED_ENTITY_ARMOUR_CAPABILITY: the
 * armour level and the enchanted flag. Armour levels 2 and 3 each get their own texture and size,
 * and any other level falls back to the plain look. Enchantment picks the enchanted texture set
 * and adds a 1.25 scale factor. Both overridden methods look up the capability separately and
 * store what they find in public instance fields shared across every pillager this renderer draws.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.data.IEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.CustomIllagerModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeadLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomPillagerRenderer<T extends PillagerEntity> extends MobRenderer<T, CustomIllagerModel<T>> {

    private static final ResourceLocation PILLAGER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/pillager.png");
    private static final ResourceLocation ARMOURED_PILLAGER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/armoured_pillager.png");
    private static final ResourceLocation ARMOURED_PILLAGER_TEXTURE_2 = new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/armoured_pillager_2.png");
    private static final ResourceLocation ENCHANTED_PILLAGER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_pillager.png");
    private static final ResourceLocation ENCHANTED_ARMOURED_PILLAGER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_armoured_pillager.png");
    private static final ResourceLocation ENCHANTED_ARMOURED_PILLAGER_TEXTURE_2 = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_armoured_pillager_2.png");

    /**
     * Holds the last texture chosen, so an entity lacking the capability keeps the previous
     * entity's texture.
     */
    public ResourceLocation tex = PILLAGER_TEXTURE;
    /**
     * Base scale by armour level, rewritten on each scale call while the capability is present:
     * 1.05 for level 2, 1.25 for level 3, 0.9375 otherwise.
     */
    public float size = 0.9375F;
    public float enchantedSizeMultiplier = 1.0f;

    public CustomPillagerRenderer(EntityRendererManager renderManagerIn) {
        // The 0.5F shadow radius stays fixed even when armour or enchantment enlarges the model.
        super(renderManagerIn, new CustomIllagerModel<>(false, false, false, false, false, false, true, false, 0, 0, 86, 64), 0.5F);
        this.func_177094_a(new HeldItemLayer(this));
        this.func_177094_a(new HeadLayer<>(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        float size = 0.9375F;
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            IEntityCapabilities entityCapabilities = capability;
            // Armour is compared only against 2 and 3, so level 0, 1 or any larger value all use
            // the default 0.9375.
            if (entityCapabilities.getArmour() == 2) {
                this.size = 1.05F;
            } else if (entityCapabilities.getArmour() == 3) {
                this.size = 1.25F;
            } else {
                this.size = 0.9375F;
            }
            if (entityCapabilities.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25f;
            } else {
                this.enchantedSizeMultiplier = 1.0f;
            }
        });
        // Example: armour 3 and enchanted gives 1.25 * 1.25 = 1.5625 on every axis, while an
        // unarmoured plain pillager stays at 0.9375.
        matrixStackIn.func_227862_a_(this.size * this.enchantedSizeMultiplier, this.size * this.enchantedSizeMultiplier, this.size * this.enchantedSizeMultiplier);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            IEntityCapabilities entityCapabilities = capability;
            // Enchantment is tested first and armour second, giving six textures: level 2, level 3
            // and any other level, each in a plain and an enchanted version.
            if (entityCapabilities.getEnchanted()) {
                if (entityCapabilities.getArmour() == 2) {
                    this.tex = ENCHANTED_ARMOURED_PILLAGER_TEXTURE;
                } else if (entityCapabilities.getArmour() == 3) {
                    this.tex = ENCHANTED_ARMOURED_PILLAGER_TEXTURE_2;
                } else {
                    this.tex = ENCHANTED_PILLAGER_TEXTURE;
                }
            } else {
                if (entityCapabilities.getArmour() == 2) {
                    this.tex = ARMOURED_PILLAGER_TEXTURE;
                } else if (entityCapabilities.getArmour() == 3) {
                    this.tex = ARMOURED_PILLAGER_TEXTURE_2;
                } else {
                    this.tex = PILLAGER_TEXTURE;
                }
            }
        });
        return tex;
    }
}
