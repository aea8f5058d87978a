/*
 * Reuses the inherited HeldItemLayer drawing for an EliteWraithEntity but draws nothing at all
 * while isSpellcasting() returns true. The model type must also implement IHasArm, matching the
 * bound HeldItemLayer itself declares.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.mobs.hostile.EliteWraithEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EliteWraithHeldItemLayer<T extends EliteWraithEntity, M extends EntityModel<T> & IHasArm> extends HeldItemLayer<T, M>
{

    public EliteWraithHeldItemLayer(IEntityRenderer<T, M> renderer)
    {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T eliteWraith, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // The sword is put away while the elite wraith casts a spell
        if (!eliteWraith.isSpellcasting()) {
            // Every argument is forwarded unchanged, so where and how the item appears is decided
            // entirely by HeldItemLayer.
            super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, eliteWraith, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
