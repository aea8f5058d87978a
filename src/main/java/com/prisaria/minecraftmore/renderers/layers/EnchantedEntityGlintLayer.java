/*
 * Draws the enchanted_item_glint texture across the parent renderer's model for entities whose
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY reports getEnchanted() as true. The glint uses the model
 * exactly as the parent posed it, with the incoming light and a white, opaque colour.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EnchantedEntityGlintLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{

    public static final ResourceLocation GLINT_TEXTURE = new ResourceLocation("textures/misc/enchanted_item_glint.png");

    public EnchantedEntityGlintLayer(IEntityRenderer<T, M> renderer)
    {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // ifPresent runs the lambda only when the entity carries this capability, so an entity
        // without it is skipped quietly, the same as one that is not enchanted.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            // An enchanted entity still gets no glint when func_82150_aj returns true for it.
            if (capability.getEnchanted() && !entity.func_82150_aj()) {
                // The buffer is fetched inline for the glint texture; the overlay value from
                // func_229117_c_ with 0.0F matches the one the other layers here pass.
                this.func_215332_c().func_225598_a_(matrixStack, renderTypeBuffer.getBuffer(RenderType.func_228644_e_(GLINT_TEXTURE)), packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }
        });
    }
}
