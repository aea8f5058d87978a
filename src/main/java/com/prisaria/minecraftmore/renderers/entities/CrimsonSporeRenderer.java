/*
 * Draws a crimson spore with one of five stage textures picked by its growth phase, with no
 * enchanted variant and no extra layers. The matrix step and func_77037_a give the same fixed
 * values for every spore.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.CrimsonSporeEntity;
import com.prisaria.minecraftmore.models.entities.CrimsonSporeModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CrimsonSporeRenderer<T extends CrimsonSporeEntity> extends MobRenderer<T, CrimsonSporeModel<T>> {

    /**
     * Index 0 holds stage 1 and index 4 holds stage 5. The array has exactly five entries.
     */
    private static final ResourceLocation[] CRIMSON_SPORE_TEXTURES = {new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/crimson_spore_stage_1.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/crimson_spore_stage_2.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/crimson_spore_stage_3.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/crimson_spore_stage_4.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/endermen/crimson_spore_stage_5.png")};


    public CrimsonSporeRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CrimsonSporeModel<>(0.0F), 0.5F);
    }

    @Override
    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // Passes the constant (0, 1.5, 0) for every spore and keeps no per-entity state.
        matrixStackIn.func_227861_a_(0.0D, 1.5D, 0.0D);
    }

    @Override
    protected float func_77037_a(T entityLivingBaseIn) {
        // Returns a fixed 0.0 for every spore.
        return 0.0F;
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        // getGrowthPhase() must be in 0..4. For example, phase 2 gives stage_3, while 5 or any
        // negative value throws ArrayIndexOutOfBoundsException.
        return CRIMSON_SPORE_TEXTURES[entity.getGrowthPhase()];
    }
}
