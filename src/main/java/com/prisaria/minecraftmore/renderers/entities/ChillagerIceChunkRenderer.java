/*
 * Draws ChillagerIceChunkEntity as a single ChillagerIceChunkModel with one fixed texture. It adds
 * no rotation, scaling or interpolation of its own and then hands over to the base renderer.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.ChillagerIceChunkEntity;
import com.prisaria.minecraftmore.models.entities.ChillagerIceChunkModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ChillagerIceChunkRenderer extends EntityRenderer<ChillagerIceChunkEntity> {

    private static final ResourceLocation ICE_CHUNK_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/chillager_ice_chunk.png");
    /**
     * One model instance is created with the renderer and reused for every chunk.
     */
    private final ChillagerIceChunkModel<ChillagerIceChunkEntity> model = new ChillagerIceChunkModel<>();

    public ChillagerIceChunkRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(ChillagerIceChunkEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The render type uses ICE_CHUNK_TEXTURES directly rather than calling func_110775_a; both
        // give the same location.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(ICE_CHUNK_TEXTURES));
        // Drawn on the incoming matrix stack unchanged, with white tint, full alpha, the given
        // packed light and the default overlay.
        this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        // The base renderer runs after the chunk is drawn, on the same stack.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(ChillagerIceChunkEntity entity) {
        // Every ice chunk shares this single texture.
        return ICE_CHUNK_TEXTURES;
    }
}
