/*
 * Draws IronTelepathicEntity on the client with IronTelepathicModel, one fixed texture and module,
 * cracks and flower layers, and enlarges the model 1.25 times on each axis. While isReverting()
 * holds, func_225627_b_ gives a small random horizontal offset; otherwise it returns super's
 * value.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.IronTelepathicEntity;
import com.prisaria.minecraftmore.models.entities.IronTelepathicModel;
import com.prisaria.minecraftmore.renderers.layers.IronTelepathicCracksLayer;
import com.prisaria.minecraftmore.renderers.layers.IronTelepathicFlowerLayer;
import com.prisaria.minecraftmore.renderers.layers.IronTelepathicModuleLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronTelepathicRenderer extends MobRenderer<IronTelepathicEntity, IronTelepathicModel<IronTelepathicEntity>> {
	private static final ResourceLocation IRON_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/iron_telepathic.png");
	
	public IronTelepathicRenderer(EntityRendererManager renderManagerIn) {
		// 0.7F is the shadow size MobRenderer takes.
		super(renderManagerIn, new IronTelepathicModel<>(), 0.7F);
		// Layers are drawn in the order added: module first, then cracks, then flower.
		this.func_177094_a(new IronTelepathicModuleLayer<>(this));
		this.func_177094_a(new IronTelepathicCracksLayer(this));
		this.func_177094_a(new IronTelepathicFlowerLayer(this));
	}
	
	public Vec3d func_225627_b_(IronTelepathicEntity entityIn, float partialTicks){
		if(entityIn.isReverting()){
			double d0 = 0.02D;
			// Independent Gaussian draws times 0.02 for x and z, with y fixed at 0. They differ
			// from call to call, so the model does not hold a steady offset while reverting.
			return new Vec3d(entityIn.func_70681_au().nextGaussian() * d0, 0.0D, entityIn.func_70681_au().nextGaussian() * d0);
		}else{
			return super.func_225627_b_(entityIn, partialTicks);
		}
	}
	
	@Override
	public ResourceLocation func_110775_a(IronTelepathicEntity entity){
		return IRON_GOLEM_TEXTURES;
	}
	
	@Override
	protected void func_225620_a_(IronTelepathicEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime){
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// The 1.25 factor is applied after super's transform and multiplies into it.
		matrixStackIn.func_227862_a_(1.25F, 1.25F, 1.25F);
	}
}
