/*
 * Renders FrozenZombieEntity through AbstractZombieRenderer with CustomZombieModel instances and
 * adds FrozenZombieOuterLayer and EnchantedEntityGlintLayer on top. The texture and the size
 * factor each come from a lookup of the enchanted-armour capability made on every call, stored in
 * the public fields tex and enchantedSizeMultiplier and then read back. When the capability is
 * missing, each field keeps the value from the previous call on this renderer.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.FrozenZombieEntity;
import com.prisaria.minecraftmore.models.entities.CustomZombieModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.prisaria.minecraftmore.renderers.layers.FrozenZombieOuterLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;

public class FrozenZombieRenderer extends AbstractZombieRenderer<FrozenZombieEntity, CustomZombieModel<FrozenZombieEntity>> {
    private static final ResourceLocation FROZEN_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/zombies/frozen_zombie.png");
    private static final ResourceLocation ENCHANTED_FROZEN_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_frozen_zombie.png");
    /**
     * Last texture chosen by func_110775_a; starts as the plain frozen texture.
     */
    public ResourceLocation tex = FROZEN_ZOMBIE_TEXTURES;
    /**
     * Set to 1.25 or 1.0 by each func_225620_a_ call that finds the capability; starts at 1.0.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public FrozenZombieRenderer(EntityRendererManager renderManagerIn) {
        // Three models are passed: the first is built with 0.0F, 0.0F and a 64 by 64 size, and the
        // other two with 0.5F and 1.0F, each with true.
        super(renderManagerIn, new CustomZombieModel(0.0F, 0.0F, 64, 64), new CustomZombieModel(0.5F, true), new CustomZombieModel(1.0F, true));
        this.func_177094_a(new FrozenZombieOuterLayer<>(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    /**
     * The parameter is ZombieEntity rather than FrozenZombieEntity, so the capability lookup runs
     * on whatever zombie entity the caller passes.
     */
    public ResourceLocation func_110775_a(ZombieEntity entity) {
        // If the entity is enchanted, use the enchanted textures
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                this.tex = ENCHANTED_FROZEN_ZOMBIE_TEXTURES;
            } else {
                this.tex = FROZEN_ZOMBIE_TEXTURES;
            }
        });
        // Falls back to the previously chosen texture if ifPresent did not run.
        return this.tex;
    }

    @Override
    protected void func_225620_a_(FrozenZombieEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // If the entity is enchanted, change the model size
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        // The base factor is 1.0, so only the enchanted state changes size: 1.0 normally and 1.25
        // when enchanted, on all three axes.
        matrixStackIn.func_227862_a_(1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier);
    }
}
