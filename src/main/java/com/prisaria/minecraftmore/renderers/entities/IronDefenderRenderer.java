/*
 * Draws IronDefenderEntity on the client with MoreIronGolemModel, one fixed texture and three
 * extra layers, and enlarges the model by 1.25 on every axis in func_225620_a_. While the entity
 * reports isReverting(), func_225627_b_ returns a small random horizontal offset instead of the
 * superclass one; otherwise it defers to super.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.IronDefenderEntity;
import com.prisaria.minecraftmore.models.entities.MoreIronGolemModel;
import com.prisaria.minecraftmore.renderers.layers.IronDefenderCracksLayer;
import com.prisaria.minecraftmore.renderers.layers.IronDefenderFlowerLayer;
import com.prisaria.minecraftmore.renderers.layers.IronDefenderModuleLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronDefenderRenderer extends MobRenderer<IronDefenderEntity, MoreIronGolemModel<IronDefenderEntity>> {
	private static final ResourceLocation IRON_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/iron_golem_defender.png");
	public IronDefenderRenderer(EntityRendererManager renderManagerIn) {
		// 0.7F is the shadow size MobRenderer takes. The layers are drawn in the order they are
		// added, so the flower layer goes on after the module and cracks layers.
		super(renderManagerIn, new MoreIronGolemModel<>(), 0.7F);
		this.func_177094_a(new IronDefenderModuleLayer<>(this));
		this.func_177094_a(new IronDefenderCracksLayer(this));
		this.func_177094_a(new IronDefenderFlowerLayer(this));
	}
	
	public Vec3d func_225627_b_(IronDefenderEntity entityIn, float partialTicks){
		if(entityIn.isReverting()){
			double d0 = 0.02D;
			// Two separate nextGaussian draws scaled by 0.02 give x and z offsets with a standard
			// deviation of 0.02, and y stays 0. New values come on every call; for example, draws
			// of 1.5 and -0.5 give (0.03, 0, -0.01).
			return new Vec3d(entityIn.func_70681_au().nextGaussian() * d0, 0.0D, entityIn.func_70681_au().nextGaussian() * d0);
		}else{
			return super.func_225627_b_(entityIn, partialTicks);
		}
	}
	
	@Override
	protected void func_225620_a_(IronDefenderEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime){
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// This runs after super's own transform, so the 1.25 factor on each axis stacks onto
		// whatever super applied.
		matrixStackIn.func_227862_a_(1.25F, 1.25F, 1.25F);
	}
	
	@Override
	public ResourceLocation func_110775_a(IronDefenderEntity entity){
		return IRON_GOLEM_TEXTURES;
	}
}
