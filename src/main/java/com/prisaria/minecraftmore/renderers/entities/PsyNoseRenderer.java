/*
 * Draws the PsyNose entity with one fixed texture and model, passing 0.25 as the third constructor
 * argument. func_110775_a ignores the entity and returns the same texture every time.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.PsyNoseEntity;
import com.prisaria.minecraftmore.models.entities.PsyNoseModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PsyNoseRenderer extends MobRenderer<PsyNoseEntity, PsyNoseModel<PsyNoseEntity>> {

    /**
     * The path points at an iron_telepathic texture under golems, whose file name differs from the
     * class name.
     */
    private static final ResourceLocation PSY_NOSE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/iron_telepathic.png");

    public PsyNoseRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new PsyNoseModel<>(), 0.25F);
    }

    @Override
    public ResourceLocation func_110775_a(PsyNoseEntity entity) {
        return PSY_NOSE_TEXTURES;
    }
}
