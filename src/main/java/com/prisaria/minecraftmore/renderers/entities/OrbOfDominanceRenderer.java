/*
 * Draws the orb entity with one fixed texture and model and a third constructor argument of 0.0.
 * Before handing off to the standard mob rendering, it pushes a periodic vertical offset and a
 * rotation onto the matrix stack. Both values come from field_70173_aa plus partialTicks, so they
 * vary smoothly between whole ticks rather than jumping once per tick.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.OrbOfDominanceEntity;
import com.prisaria.minecraftmore.models.entities.OrbOfDominanceModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OrbOfDominanceRenderer extends MobRenderer<OrbOfDominanceEntity, OrbOfDominanceModel<OrbOfDominanceEntity>> {

    private static final ResourceLocation ORB_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/heart_of_ender/orb_of_dominance.png");

    public OrbOfDominanceRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new OrbOfDominanceModel<>(), 0.0F);
    }

    @Override
    public void func_225623_a_(OrbOfDominanceEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // t is field_70173_aa + partialTicks and is divided by 10 before the func_76126_a call.
        // That result is then scaled by 0.1 and shifted up by 0.1 to give bob.
        float bob = MathHelper.func_76126_a(((float)entityIn.field_70173_aa + partialTicks) / 10.0F) * 0.1F + 0.1F;
        // A constant 0.25 is added on top of bob, so the second-axis offset is bob + 0.25, for
        // example 0.35 whenever bob is 0.1.
        matrixStackIn.func_227861_a_(0.0D, (double) (bob + 0.25F), 0.0D);
        // rotation grows by 1/20 per unit of t, for example 0.5 at t = 10 and 1.0 at t = 20. It
        // grows without wrapping.
        float rotation = ((float)entityIn.field_70173_aa + partialTicks) / 20.0F;

        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(rotation));
        // Both transforms are pushed before super is called, so the parent rendering runs with
        // them already on the stack.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(OrbOfDominanceEntity entity) {
        return ORB_TEXTURES;
    }
}
