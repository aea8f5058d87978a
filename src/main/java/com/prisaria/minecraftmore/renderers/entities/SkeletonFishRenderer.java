/*
 * Renders the skeleton fish with the stock CodModel, one fixed texture and 0.3F as MobRenderer's
 * third argument. Its func_225621_a_ keeps the superclass's rotations and then adds its own. A
 * time-based rotation is always added, and an offset plus a fixed 90-degree turn are added only
 * when func_70090_H() is false.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.mobs.passive.SkeletonFishEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CodModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SkeletonFishRenderer extends MobRenderer<SkeletonFishEntity, CodModel<SkeletonFishEntity>>
{
    private static final ResourceLocation SKELETON_FISH_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/fish/skeleton_fish.png");

    public SkeletonFishRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn, new CodModel<>(), 0.3F);
    }

    @Override
    public ResourceLocation func_110775_a(SkeletonFishEntity entity)
    {
        return SKELETON_FISH_TEXTURE;
    }

    @Override
    protected void func_225621_a_(SkeletonFishEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
    {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        // Recomputed every frame from ageInTicks, so the angle passed below changes over time. The
        // 0.6 scales ageInTicks before the call and the 4.3 scales the result.
        float f = 4.3F * MathHelper.func_76126_a(0.6F * ageInTicks);
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(f));
        // Runs after both the super call and the time-based rotation, so the offset and the
        // 90-degree turn act in the frame those have already set up.
        if (!entityLiving.func_70090_H())
        {
            // The offset is about 0.1 on the first two arguments and about −0.1 on the third.
            matrixStackIn.func_227861_a_(0.10000000149011612D, 0.10000000149011612D, -0.10000000149011612D);
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
        }
    }
}
