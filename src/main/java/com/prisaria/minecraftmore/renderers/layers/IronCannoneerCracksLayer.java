/*
 * Puts one of three crack textures over an iron cannoneer's model, chosen by the entity's crack
 * level. The owning renderer calls the override each frame. It returns without drawing when
 * entity.func_82150_aj() is true or the level is NONE. Otherwise it looks the texture up in a
 * fixed map and hands it, with the parent model, to the inherited func_229141_a_ for drawing.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.golems.IronCannoneerEntity;
import com.prisaria.minecraftmore.models.entities.IronCannoneerModel;
import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronCannoneerCracksLayer extends LayerRenderer<IronCannoneerEntity, IronCannoneerModel<IronCannoneerEntity>> {
    /**
     * The only keys are LOW, MEDIUM and HIGH, and NONE has no entry, which is why the render
     * method tests for NONE before the lookup. The paths carry no namespace, so they resolve to
     * the base game's iron golem textures.
     */
    private static final Map<IronCannoneerEntity.Cracks, ResourceLocation> CRACK_TEXTURES = ImmutableMap.of(IronCannoneerEntity.Cracks.LOW, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_low.png"), IronCannoneerEntity.Cracks.MEDIUM, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_medium.png"), IronCannoneerEntity.Cracks.HIGH, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_high.png"));

    public IronCannoneerCracksLayer(IEntityRenderer<IronCannoneerEntity, IronCannoneerModel<IronCannoneerEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, IronCannoneerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!entity.func_82150_aj()) {
            IronCannoneerEntity.Cracks cracks = entity.func_226512_l_();
            // For example, a cannoneer at MEDIUM gets the medium texture, while one at NONE skips
            // the draw entirely.
            if (cracks != IronCannoneerEntity.Cracks.NONE) {
                ResourceLocation resourcelocation = CRACK_TEXTURES.get(cracks);
                // func_215332_c() supplies the renderer's own model, so the cracks are laid over
                // the same model as the body. The 1.0F colour values draw the texture as stored.
                func_229141_a_(func_215332_c(), resourcelocation, matrixStack, buffer, packedLight, entity, 1.0F, 1.0F, 1.0F);
            }
        }
    }
}
