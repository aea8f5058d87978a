/*
 * Chooses a crack texture from the Cracks value that func_226512_l_ returns for an
 * IronDefenderEntity and draws it over the parent renderer's model. A value of NONE draws nothing,
 * and so does an entity for which func_82150_aj returns true. The three crack levels reuse the
 * vanilla iron golem crack textures through one static map shared by every instance.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.golems.IronDefenderEntity;
import com.prisaria.minecraftmore.models.entities.MoreIronGolemModel;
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
public class IronDefenderCracksLayer extends LayerRenderer<IronDefenderEntity, MoreIronGolemModel<IronDefenderEntity>> {
    /**
     * Holds LOW, MEDIUM and HIGH only; NONE has no entry, and ImmutableMap.of would throw at class
     * load if the same key appeared twice.
     */
    private static final Map<IronDefenderEntity.Cracks, ResourceLocation> CRACK_TEXTURES = ImmutableMap.of(IronDefenderEntity.Cracks.LOW, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_low.png"), IronDefenderEntity.Cracks.MEDIUM, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_medium.png"), IronDefenderEntity.Cracks.HIGH, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_high.png"));

    public IronDefenderCracksLayer(IEntityRenderer<IronDefenderEntity, MoreIronGolemModel<IronDefenderEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, IronDefenderEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!entity.func_82150_aj()) {
            IronDefenderEntity.Cracks cracks = entity.func_226512_l_();
            // Only NONE is filtered out here; every other constant goes to the map lookup, so each
            // must have an entry in CRACK_TEXTURES.
            if (cracks != IronDefenderEntity.Cracks.NONE) {
                ResourceLocation resourcelocation = CRACK_TEXTURES.get(cracks);
                // White colour leaves the crack texture untinted, and the parent's model is drawn
                // in the pose it already has.
                func_229141_a_(func_215332_c(), resourcelocation, matrixStack, buffer, packedLight, entity, 1.0F, 1.0F, 1.0F);
            }
        }
    }
}
