/*
 * Draws the redstone bomb straight from its own model instance instead of through a mob renderer.
 * It picks a powered or depowered texture from the entity's used flag. func_225623_a_ wraps the
 * model draw between func_227860_a_ and func_227865_b_ on the matrix stack, then passes on to the
 * base EntityRenderer.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.RedstoneBombEntity;
import com.prisaria.minecraftmore.models.entities.RedstoneBombModel;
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
public class RedstoneBombRenderer extends EntityRenderer<RedstoneBombEntity> {

    private static final ResourceLocation REDSTONE_BOMB_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/redstone_bomb.png");
    private static final ResourceLocation REDSTONE_BOMB_TEXTURES_DEPOWERED = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/redstone_bomb_depowered.png");

    /**
     * One model instance is built per renderer and reused for every bomb it draws.
     */
    private final RedstoneBombModel<RedstoneBombEntity> model = new RedstoneBombModel<>();

    public RedstoneBombRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(RedstoneBombEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();

        // The buffer is requested for the render type built from this entity's texture, so the
        // used/unused choice in func_110775_a reaches the draw here.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(this.func_110775_a(entityIn)));

        // The four 1.0F values are passed unchanged as the last arguments, alongside the overlay
        // constant and the incoming packed light.
        this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

        // This call must pair with func_227860_a_ at the top. It runs before super, so the base
        // renderer receives the stack as it came in.
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(RedstoneBombEntity entity) {
        // used = true gives the depowered texture and false gives the powered one. The flag is
        // read fresh on each call, so the texture changes as soon as the flag does.
        return entity.used ? REDSTONE_BOMB_TEXTURES_DEPOWERED : REDSTONE_BOMB_TEXTURES;
    }
}
