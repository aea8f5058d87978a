/*
 * Draws the mod's iron_golem_defender_module texture over the parent renderer's model for an
 * IronDefenderEntity, untinted, unless func_82150_aj returns true. There is no further condition,
 * so every defender that passes that check shows the module.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.golems.IronDefenderEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronDefenderModuleLayer<T extends IronDefenderEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    private static final ResourceLocation MODULE_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/iron_golem_defender_module.png");

    public IronDefenderModuleLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!entity.func_82150_aj()) {
            // Reusing the parent's model means the module follows the body's pose without posing
            // calls here, and the texture must share that model's UV layout.
            func_229141_a_(func_215332_c(), MODULE_TEXTURE, matrixStack, buffer, packedLight, entity, 1.0F, 1.0F, 1.0F);
        }
    }
}
