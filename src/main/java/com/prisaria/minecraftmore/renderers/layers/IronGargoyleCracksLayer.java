/*
 * Picks one of three crack textures from the Cracks value that func_226512_l_ returns for an
 * IronGargoyleEntity and lays it over the parent renderer's IronGargoyleModel. Nothing is drawn
 * for NONE or when func_82150_aj returns true. The textures are the vanilla iron golem crack
 * images, held in a single static map shared across instances.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.golems.IronGargoyleEntity;
import com.prisaria.minecraftmore.models.entities.IronGargoyleModel;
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
public class IronGargoyleCracksLayer extends LayerRenderer<IronGargoyleEntity, IronGargoyleModel<IronGargoyleEntity>> {
    /**
     * Keyed by the gargoyle's own Cracks enum, not the defender's or the telepathic golem's, and
     * it only has entries for LOW, MEDIUM and HIGH.
     */
    private static final Map<IronGargoyleEntity.Cracks, ResourceLocation> CRACK_TEXTURES = ImmutableMap.of(IronGargoyleEntity.Cracks.LOW, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_low.png"), IronGargoyleEntity.Cracks.MEDIUM, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_medium.png"), IronGargoyleEntity.Cracks.HIGH, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_high.png"));

    public IronGargoyleCracksLayer(IEntityRenderer<IronGargoyleEntity, IronGargoyleModel<IronGargoyleEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, IronGargoyleEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!entity.func_82150_aj()) {
            IronGargoyleEntity.Cracks cracks = entity.func_226512_l_();
            // The NONE check must stay ahead of the lookup, because NONE has no entry in the map
            // and every other constant is looked up directly.
            if (cracks != IronGargoyleEntity.Cracks.NONE) {
                ResourceLocation resourcelocation = CRACK_TEXTURES.get(cracks);
                // The gargoyle model must map the iron golem crack textures onto sensible UVs,
                // since the parent's model is drawn here as it is, in white.
                func_229141_a_(func_215332_c(), resourcelocation, matrixStack, buffer, packedLight, entity, 1.0F, 1.0F, 1.0F);
            }
        }
    }
}
