/*
 * Draws IronGargoyleEntity on the client with IronGargoyleModel, one fixed texture, a cracks layer
 * and a module layer, and enlarges it 1.25 times on each axis. It has the same random offset while
 * isReverting() holds as the other iron renderers. func_225621_a_ adds a rotation about
 * Vector3f.field_229183_f_ that swings back and forth with the entity's field_184619_aG, applied
 * only while field_70721_aZ is at least 0.01.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.IronGargoyleEntity;
import com.prisaria.minecraftmore.models.entities.IronGargoyleModel;
import com.prisaria.minecraftmore.renderers.layers.IronGargoyleCracksLayer;
import com.prisaria.minecraftmore.renderers.layers.IronGargoyleModuleLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronGargoyleRenderer extends MobRenderer<IronGargoyleEntity, IronGargoyleModel<IronGargoyleEntity>> {
	private static final ResourceLocation IRON_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/iron_gargoyle.png");
	
	public IronGargoyleRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new IronGargoyleModel<>(), 0.7F);
		// Here the cracks layer is added before the module layer, so it is drawn first.
		this.func_177094_a(new IronGargoyleCracksLayer(this));
		this.func_177094_a(new IronGargoyleModuleLayer<>(this));
	}
	
	public Vec3d func_225627_b_(IronGargoyleEntity entityIn, float partialTicks){
		if(entityIn.isReverting()){
			double d0 = 0.02D;
			// These are fresh Gaussian draws scaled by 0.02 for x and z on each call; y is always
			// 0.
			return new Vec3d(entityIn.func_70681_au().nextGaussian() * d0, 0.0D, entityIn.func_70681_au().nextGaussian() * d0);
		}else{
			return super.func_225627_b_(entityIn, partialTicks);
		}
	}
	
	@Override
	public ResourceLocation func_110775_a(IronGargoyleEntity entity){
		return IRON_GOLEM_TEXTURES;
	}
	
	@Override
	protected void func_225620_a_(IronGargoyleEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime){
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		matrixStackIn.func_227862_a_(1.25F, 1.25F, 1.25F);
	}
	
	@Override
	protected void func_225621_a_(IronGargoyleEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks){
		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
		
		// Below a field_70721_aZ of 0.01 the rotation is skipped, which leaves the pose from super
		// untouched.
		if(!((double) entityLiving.field_70721_aZ < 0.01D)){
			float f = 13.0F;
			// For example, with field_184619_aG 10, field_70721_aZ 0.5 and partialTicks 0.5, f1 =
			// 10 - 0.25 + 6 = 15.75.
			float f1 = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
			// For non-negative f1, f1 % 13 lies in [0, 13), so f2 moves from 1 down to -1 and back
			// with period 13. Continuing the example: 15.75 % 13 = 2.75, |2.75 - 6.5| = 3.75, and
			// (3.75 - 3.25) / 3.25 ≈ 0.154.
			float f2 = (Math.abs(f1 % 13.0F - 6.5F) - 3.25F) / 3.25F;
			// The angle stays within ±6.5 while f2 is in [-1, 1]; the example gives about 1.0.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(6.5F * f2));
		}
		
	}
}
