/*
 * Draws rift entities with one model, picking the texture by getVariant and giving variant 4 a
 * doubled size and a wider random jitter. The jitter comes from func_225627_b_, which draws fresh
 * Gaussian values from the renderer's own Random on every call.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.RiftEntity;
import com.prisaria.minecraftmore.models.entities.RiftModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Random;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RiftRenderer<T extends RiftEntity> extends MobRenderer<T, RiftModel<T>> {

    public static final ResourceLocation[] RIFT_VARIANT_TEXTURES = {
            new ResourceLocation("minecraftmore:textures/entities/mobs/rifts/icy_rift.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/rifts/jungle_rift.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/rifts/nether_rift.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/rifts/mountain_rift.png"),
            new ResourceLocation("minecraftmore:textures/entities/mobs/rifts/rift.png")
    };

    private static final ResourceLocation RIFT_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/rifts/rift.png");

    private final Random rnd = new Random();

    public RiftRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new RiftModel<>(0.0F), 0.5F);
    }

    protected void func_225620_a_(T entity, MatrixStack matrixStackIn, float partialTickTime) {
        matrixStackIn.func_227861_a_(0.0D, 1.0D, 0.0D);
        // Variant 4 passes 2.0 for all three axes to func_227862_a_ after the (0, 1, 0) offset.
        if(entity.getVariant() == 4) {
            float size = 2.0F;
            matrixStackIn.func_227862_a_(size, size, size);
        }
    }

    @Override
    public Vec3d func_225627_b_(T entityIn, float partialTicks) {
        // Variant 4 uses a fixed spread of 0.3 on x and z; others scale 0.02 by wavesSummoned, so
        // 0 waves give no offset and 5 give a spread of 0.1.
        if(entityIn.getVariant() == 4) {
            return new Vec3d(rnd.nextGaussian() * 0.3D, 0.0D, rnd.nextGaussian() * 0.3D);
        }
        return new Vec3d(rnd.nextGaussian() * 0.02D * entityIn.wavesSummoned, 0.0D, rnd.nextGaussian() * 0.02D * entityIn.wavesSummoned);
    }

    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation func_110775_a(T entity) {
        // Only variants 0 to 4 have textures; any other value throws
        // ArrayIndexOutOfBoundsException.
        return RIFT_VARIANT_TEXTURES[entity.getVariant()];
    }
}
