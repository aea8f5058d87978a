/*
 * Renders CaveZombieEntity with a child layer and a glint layer. It picks one of five textures and
 * a scale from the entity's enchanted capability, whether it is a child, and its
 * vibrationCooldown. Both choices pass through the public fields tex and enchantedSizeMultiplier.
 * Every cave zombie drawn by this renderer shares these fields, and they keep the last value
 * written.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.CaveZombieEntity;
import com.prisaria.minecraftmore.models.entities.CaveZombieModel;
import com.prisaria.minecraftmore.renderers.layers.CaveZombieChildLayer;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class CaveZombieRenderer<T extends CaveZombieEntity> extends MobRenderer<CaveZombieEntity, CaveZombieModel<CaveZombieEntity>> {

    private static final ResourceLocation CAVE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/zombies/cave_zombie.png");
    private static final ResourceLocation NULL_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/empty_texture.png");
    private static final ResourceLocation STIMULATED_CAVE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/zombies/cave_zombie_stimulated.png");
    private static final ResourceLocation ENCHANTED_CAVE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_cave_zombie.png");
    private static final ResourceLocation ENCHANTED_STIMULATED_CAVE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_cave_zombie_stimulated.png");
    /**
     * Texture picked by the last call; an entity without the capability gets whatever the previous
     * entity left here.
     */
    public ResourceLocation tex = CAVE_ZOMBIE_TEXTURES;
    /**
     * Scale factor set per call from the capability, and kept from the previous entity when the
     * capability is absent.
     */
    public float enchantedSizeMultiplier = 1F;

    /**
     * Constructor
     * @param renderManagerIn  RenderManager
     */
    public CaveZombieRenderer(EntityRendererManager renderManagerIn) {
        // The model is built with zero inflation and both flags false; 0.5 is the shadow size.
        super(renderManagerIn, new CaveZombieModel<>(0.0F, false, false), 0.5F);
        // Layers are added in this order, so the child layer is drawn before the glint layer.
        this.func_177094_a(new CaveZombieChildLayer<>(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(CaveZombieEntity entity) {
        // ifPresent runs the lambda only when the entity carries the capability.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if(capability.getEnchanted()) {
                // Children always get NULL_TEXTURE; adults with vibrationCooldown above 80 get the
                // stimulated version, so 81 picks it and 80 does not.
                this.tex = entity.func_70631_g_() ? NULL_TEXTURE :
                        (entity.vibrationCooldown > 80 ? ENCHANTED_STIMULATED_CAVE_ZOMBIE_TEXTURES :
                        ENCHANTED_CAVE_ZOMBIE_TEXTURES);
            } else {
                this.tex = entity.func_70631_g_() ? NULL_TEXTURE :
                        (entity.vibrationCooldown > 80 ? STIMULATED_CAVE_ZOMBIE_TEXTURES :
                        CAVE_ZOMBIE_TEXTURES);
            }
        });
        // The field is returned so the value set inside the lambda is visible here.
        return this.tex;
    }

    /**
     * Allows the render to do state modifications necessary before the model is rendered.
     * @param entitylivingbaseIn entity being rendered
     * @param matrixStackIn Matrix stack
     * @param partialTickTime ptt
     */
    @Override
    protected void func_225620_a_(CaveZombieEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // Enchanted zombies get a 1.25 factor and plain ones reset to 1.
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if(capability.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1F;
            }
        });
        // The uniform scale is 1.2 times the factor: 1.2 for plain zombies and 1.5 for enchanted
        // ones.
        matrixStackIn.func_227862_a_(1.2F * this.enchantedSizeMultiplier, 1.2F * this.enchantedSizeMultiplier, 1.2F * this.enchantedSizeMultiplier);
    }
}
