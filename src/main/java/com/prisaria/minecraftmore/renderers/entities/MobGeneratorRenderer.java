/*
 * Client-only renderer for MobGeneratorEntity that picks one of sixteen textures by the entity's
 * colour, using getColour().func_196059_a() directly as the array index. The shadow size is 1.5F,
 * and func_77037_a is fixed at 0.0F.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.MobGeneratorEntity;
import com.prisaria.minecraftmore.models.entities.MobGeneratorModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MobGeneratorRenderer
        extends MobRenderer<MobGeneratorEntity, MobGeneratorModel<MobGeneratorEntity>> {

    /**
     * Sixteen entries at indexes 0 to 15, and the lookup goes by position alone, so their order
     * must match the values func_196059_a returns. Index 4 holds mob_generator.png, which has no
     * colour prefix. A return value outside 0 to 15 throws ArrayIndexOutOfBoundsException in
     * func_110775_a.
     */
    private static final ResourceLocation[] MOB_GENERATOR_TEXTURES = new ResourceLocation[]{
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/white_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/orange_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/magenta_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/light_blue_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/lime_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/pink_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/grey_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/light_grey_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/cyan_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/purple_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/blue_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/brown_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/green_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/red_mob_generator.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/mob_generators/black_mob_generator.png")
    };

    public MobGeneratorRenderer(EntityRendererManager renderManager) {
        super(renderManager, new MobGeneratorModel<>(), 1.5F);
    }

    @Override
    protected float func_77037_a(MobGeneratorEntity entityLivingBaseIn) {
        // Returns 0.0F for every generator, whatever its state.
        return 0.0F;
    }

    @Override
    public ResourceLocation func_110775_a(MobGeneratorEntity entity) {
        // Worked example: a colour whose func_196059_a returns 2 selects
        // magenta_mob_generator.png. A null from getColour() throws NullPointerException here.
        return MOB_GENERATOR_TEXTURES[entity.getColour().func_196059_a()];
    }
}
