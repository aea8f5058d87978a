/*
 * Client-side renderer for EnchanterEntity subclasses that draws the illager model with head,
 * glint and conditional held-item layers. When getTargetedEntity() is non-null and its
 * func_70089_S() is true, it also draws a textured beam toward that target. For the beam,
 * func_225623_a_ gets both ends from getPosition, pushes, moves and rotates the matrix stack, and
 * writes twelve vertices through func_229108_a_ into the BEAM buffer before popping. Texture and
 * size follow the enchanted capability and are cached in the shared fields tex and
 * enchantedSizeMultiplier.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.EnchanterEntity;
import com.prisaria.minecraftmore.models.entities.CustomIllagerModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Matrix3f;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.culling.ClippingHelperImpl;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeadLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * @param <T> The entity extending EnchanterEntity
 *
 */
@OnlyIn(Dist.CLIENT)
public class EnchanterRenderer<T extends EnchanterEntity>
extends MobRenderer<T, CustomIllagerModel<T>>
{
	private static final ResourceLocation ENCHANTER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/enchanter.png");
	private static final ResourceLocation BEAM_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/illagers/enchanter_beam.png");
	private static final RenderType BEAM = RenderType.func_228640_c_(BEAM_TEXTURE);
	private static final ResourceLocation ENCHANTED_ENCHANTER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_enchanter.png");
	public ResourceLocation tex = ENCHANTER_TEXTURES;
	public float enchantedSizeMultiplier = 1.0F;

	public EnchanterRenderer(EntityRendererManager renderManagerIn) 
	{
		super(renderManagerIn, new CustomIllagerModel<>(true, false, false, false, true, false, false, false, 0.0F, 0.0F, 88, 64), 0.5F);
		
		this.func_177094_a(new HeadLayer<>(this));
		this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
		// The anonymous HeldItemLayer draws held items only while func_193082_dl() is true on the
		// entity and renders nothing otherwise.
		this.func_177094_a(new HeldItemLayer<T, CustomIllagerModel<T>>(this)
		{
			@Override
			public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) 
			{
				if (entitylivingbaseIn.func_193082_dl())
				{
					super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
				}
			}
		});
	}

	@Override
	public boolean func_225626_a_(T livingEntityIn, ClippingHelperImpl camera, double camX, double camY, double camZ) 
	{
		// Returns true for every entity and camera position, so this check never excludes the
		// enchanter.
		return true;
	}

	/**
	 * Interpolates each axis with partialTicks between the field_70142_S, field_70137_T and
	 * field_70136_U values and the current coordinates. yOffset is added to Y only, so the caller
	 * chooses the height at which the beam attaches.
	 */
	private Vec3d getPosition(LivingEntity entityLivingBaseIn, double yOffset, float partialTicks)
	{
		double posX = MathHelper.func_219803_d(partialTicks, entityLivingBaseIn.field_70142_S, entityLivingBaseIn.func_226277_ct_());
		double posY = MathHelper.func_219803_d(partialTicks, entityLivingBaseIn.field_70137_T, entityLivingBaseIn.func_226278_cu_()) + yOffset;
		double posZ = MathHelper.func_219803_d(partialTicks, entityLivingBaseIn.field_70136_U, entityLivingBaseIn.func_226281_cx_());
		return new Vec3d(posX, posY, posZ);
	}

	@Override
	public void func_225623_a_
	(
			T entityIn, 

			float entityYaw, 

			float partialTicks, 

			MatrixStack matrixStackIn, 

			IRenderTypeBuffer bufferIn, 

			int packedLightIn
	)
	{
		// The superclass draws the body and layers first; the beam is then added with the same
		// stack and buffer.
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);

		LivingEntity targetedEntity = entityIn.getTargetedEntity();
		if (targetedEntity != null && targetedEntity.func_70089_S()) 
		{
			float intensity = 0.0F;
			float f1 = entityIn.field_70170_p.func_82737_E() + partialTicks;
			// f2 is the fractional part of half of f1. For example, f1 = 101.5 gives 50.75 % 1 =
			// 0.75, which shifts the beam's v coordinates over time.
			float f2 = f1 * 0.5F % 1.0F;
			float f3 = entityIn.func_70047_e() * 0.75F;

			// This push is matched by the pop at the end of the block, so the translation and
			// rotations do not carry over into later rendering.
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227861_a_(0.0D, f3, 0.0D);
			// The beam ends at 0.75 of the target's func_213302_cg() and starts at f3 on the
			// enchanter, the same height the stack was just translated by.
			Vec3d vec3d1 = this.getPosition(targetedEntity, (double)targetedEntity.func_213302_cg() * 0.75D, partialTicks);
			Vec3d vec3d2 = this.getPosition(entityIn, f3, partialTicks);
			Vec3d vec3d3 = vec3d1.func_178788_d(vec3d2);
			float f5 = (float)(vec3d3.func_72433_c());
			vec3d3 = vec3d3.func_72432_b();
			// f6 is the angle between the unit direction and the y axis, and f7 is its heading in
			// the x–z plane. Both are converted to degrees for the two rotations, after which the
			// beam runs along local y from 0 to f5.
			float f6 = (float)Math.acos(vec3d3.field_72448_b);
			float f7 = (float)Math.atan2(vec3d3.field_72449_c, vec3d3.field_72450_a);
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((((float)Math.PI / 2F) - f7) * (180F / (float)Math.PI)));
			matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(f6 * (180F / (float)Math.PI)));
			int i = 1;
			float f8 = f1 * 0.05F * -1.5F;
			float f10 = intensity * intensity;
			// With intensity fixed at 0.0F, f10 is 0, so j, k and l come to 64, 32 and 128.
			int j = 64 + (int)(f10 * 191.0F);
			int k = 32 + (int)(f10 * 191.0F);
			int l = 128 - (int)(f10 * 64.0F);
			float f11 = 0.2F;
			float f12 = 0.282F;
			// f8 (f1 × −0.075) spins the corners over time. f13–f20 sit at radius 0.282, offset
			// 3π/4, π/4, 5π/4 and 7π/4 from f8; f21–f28 sit at radius 0.2, offset π, 0, π/2 and
			// 3π/2.
			float f13 = MathHelper.func_76134_b(f8 + 2.3561945F) * 0.282F;
			float f14 = MathHelper.func_76126_a(f8 + 2.3561945F) * 0.282F;
			float f15 = MathHelper.func_76134_b(f8 + ((float)Math.PI / 4F)) * 0.282F;
			float f16 = MathHelper.func_76126_a(f8 + ((float)Math.PI / 4F)) * 0.282F;
			float f17 = MathHelper.func_76134_b(f8 + 3.926991F) * 0.282F;
			float f18 = MathHelper.func_76126_a(f8 + 3.926991F) * 0.282F;
			float f19 = MathHelper.func_76134_b(f8 + 5.4977875F) * 0.282F;
			float f20 = MathHelper.func_76126_a(f8 + 5.4977875F) * 0.282F;
			float f21 = MathHelper.func_76134_b(f8 + (float)Math.PI) * 0.2F;
			float f22 = MathHelper.func_76126_a(f8 + (float)Math.PI) * 0.2F;
			float f23 = MathHelper.func_76134_b(f8 + 0.0F) * 0.2F;
			float f24 = MathHelper.func_76126_a(f8 + 0.0F) * 0.2F;
			float f25 = MathHelper.func_76134_b(f8 + ((float)Math.PI / 2F)) * 0.2F;
			float f26 = MathHelper.func_76126_a(f8 + ((float)Math.PI / 2F)) * 0.2F;
			float f27 = MathHelper.func_76134_b(f8 + 4.712389F) * 0.2F;
			float f28 = MathHelper.func_76126_a(f8 + 4.712389F) * 0.2F;
			float f31 = 0.0F;
			float f33 = 0.4999F;
			float f34 = -1.0F + f2;
			// v runs from f34 = f2 − 1 to f35 = 2.5 × f5 + f34. For a beam of length 4 with f2 =
			// 0.75, that is −0.25 to 9.75.
			float f35 = f5 * 2.5F + f34;
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(BEAM);
			MatrixStack.Entry entry = matrixStackIn.func_227866_c_();
			Matrix4f matrix4f = entry.func_227870_a_();
			Matrix3f matrix3f = entry.func_227872_b_();
			// These are two crossed quads from y = 0 to y = f5, one through the radius-0.2 points
			// at π and 0 and one through those at π/2 and 3π/2, each using u from 0 to 0.4999.
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f21, f5, f22, j, k, l, 0.4999F, f35);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f21, 0.0F, f22, j, k, l, 0.4999F, f34);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f23, 0.0F, f24, j, k, l, 0.0F, f34);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f23, f5, f24, j, k, l, 0.0F, f35);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f25, f5, f26, j, k, l, 0.4999F, f35);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f25, 0.0F, f26, j, k, l, 0.4999F, f34);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f27, 0.0F, f28, j, k, l, 0.0F, f34);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f27, f5, f28, j, k, l, 0.0F, f35);
			float f29 = 0.0F;
			// f29 switches with the parity of field_70173_aa, so the end quad at y = f5 alternates
			// between the v ranges 0–0.5 and 0.5–1, using u from 0.5 to 1.
			if (entityIn.field_70173_aa % 2 == 0) 
			{
				f29 = 0.5F;
			}

			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f13, f5, f14, j, k, l, 0.5F, f29 + 0.5F);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f15, f5, f16, j, k, l, 1.0F, f29 + 0.5F);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f19, f5, f20, j, k, l, 1.0F, f29);
			func_229108_a_(packedLightIn, ivertexbuilder, matrix4f, matrix3f, f17, f5, f18, j, k, l, 0.5F, f29);
			matrixStackIn.func_227865_b_();
		}
	}

	/**
	 * Writes one vertex: position through matrix4f, 255 on every colour channel, the given u and
	 * v, OverlayTexture.field_229196_a_, packed light 15728640, and normal (0, 1, 0) through
	 * matrix3f, then ends it.
	 */
	private static void func_229108_a_
	(
			int light, 

			IVertexBuilder vertexBuilder, 

			Matrix4f matrix4f, 

			Matrix3f matrix3f, 

			float x, 

			float y, 

			float z, 

			int red, 

			int green, 

			int blue, 

			float u, 

			float v
	) 
	{
		vertexBuilder.func_227888_a_(matrix4f, x, y, z).func_225586_a_(255, 255, 255, 255).func_225583_a_(u, v).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(15728640).func_227887_a_(matrix3f, 0.0F, 1.0F, 0.0F).func_181675_d();
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
			if (capability.getEnchanted())
			{
				this.tex = ENCHANTED_ENCHANTER_TEXTURES;
			}
			else
			{
				this.tex = ENCHANTER_TEXTURES;
			}
		});
		return this.tex;
	}

	@Override
	protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
	{
		entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
			if (capability.getEnchanted())
			{
				this.enchantedSizeMultiplier = 1.25F;
			}
			else
			{
				this.enchantedSizeMultiplier = 1.0F;
			}
		});
		// 0.9375F times the multiplier gives 0.9375 normally and 0.9375 × 1.25 = 1.171875 when
		// enchanted.
		matrixStackIn.func_227862_a_(0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier);
	}
}
