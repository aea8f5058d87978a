/*
 * Selects a crack texture from the Cracks value that func_226512_l_ returns for an
 * IronTelepathicEntity and draws it over the parent renderer's IronTelepathicModel. A NONE value,
 * or an entity for which func_82150_aj returns true, produces no output. The same three vanilla
 * iron golem crack images are used, stored once in a static map.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.golems.IronTelepathicEntity;
import com.prisaria.minecraftmore.models.entities.IronTelepathicModel;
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
public class IronTelepathicCracksLayer extends LayerRenderer<IronTelepathicEntity, IronTelepathicModel<IronTelepathicEntity>> {
    /**
     * Uses IronTelepathicEntity.Cracks as the key type; only LOW, MEDIUM and HIGH are mapped, and
     * a duplicate key would make ImmutableMap.of throw.
     */
    private static final Map<IronTelepathicEntity.Cracks, ResourceLocation> CRACK_TEXTURES = ImmutableMap.of(IronTelepathicEntity.Cracks.LOW, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_low.png"), IronTelepathicEntity.Cracks.MEDIUM, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_medium.png"), IronTelepathicEntity.Cracks.HIGH, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_high.png"));

    public IronTelepathicCracksLayer(IEntityRenderer<IronTelepathicEntity, IronTelepathicModel<IronTelepathicEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, IronTelepathicEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!entity.func_82150_aj()) {
            IronTelepathicEntity.Cracks cracks = entity.func_226512_l_();
            // Any Cracks constant other than NONE reaches the lookup below, so each one needs a
            // map entry.
            if (cracks != IronTelepathicEntity.Cracks.NONE) {
                ResourceLocation resourcelocation = CRACK_TEXTURES.get(cracks);
                // Draws the parent's already-posed model with the chosen texture, untinted, under
                // the incoming packedLight.
                func_229141_a_(func_215332_c(), resourcelocation, matrixStack, buffer, packedLight, entity, 1.0F, 1.0F, 1.0F);
            }
        }
    }
}
