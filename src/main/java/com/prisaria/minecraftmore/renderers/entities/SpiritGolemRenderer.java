/*
 * Renders the spirit golem at a fixed 0.75 scale and adds SpiritForcefieldLayer on top. The
 * texture is one of four, chosen from the entity's getPowerUsed() value. The renderer keeps no
 * per-entity fields, so each call depends only on the entity passed in.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.SpiritGolemEntity;
import com.prisaria.minecraftmore.models.entities.SpiritGolemModel;
import com.prisaria.minecraftmore.renderers.layers.SpiritForcefieldLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpiritGolemRenderer extends MobRenderer<SpiritGolemEntity, SpiritGolemModel<SpiritGolemEntity>>
{
    private static final ResourceLocation SPIRIT_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/spirit_golem.png");
    private static final ResourceLocation SPIRIT_FREEZE_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/spirit_freeze_golem.png");
    private static final ResourceLocation SPIRIT_FLARE_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/spirit_flare_golem.png");
    private static final ResourceLocation SPIRIT_WARP_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/spirit_warp_golem.png");

    public SpiritGolemRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn, new SpiritGolemModel<>(), 0.5f);
        // SpiritForcefieldLayer receives this renderer and is the only extra layer.
        this.func_177094_a(new SpiritForcefieldLayer(this));
    }

    @Override
    protected void func_225620_a_(SpiritGolemEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        // Overrides without calling super and passes 0.75 for all three arguments, whatever the
        // power value.
        matrixStackIn.func_227862_a_(0.75f, 0.75f, 0.75f);
    }

    @Override
    public ResourceLocation func_110775_a(SpiritGolemEntity entity)
    {
        // A value of 1 maps to freeze, 2 to flare and 3 to warp. Any other value, such as 0, 4 or
        // a negative number, falls through to the base texture. getPowerUsed() may be called up to
        // three times for one lookup.
        return (entity.getPowerUsed() == 1) ? SPIRIT_FREEZE_GOLEM_TEXTURES :
                (
                        (entity.getPowerUsed() == 2) ? SPIRIT_FLARE_GOLEM_TEXTURES :
                                (
                                        (entity.getPowerUsed() == 3) ? SPIRIT_WARP_GOLEM_TEXTURES :
                                                SPIRIT_GOLEM_TEXTURES
                                )
                );
    }
}
