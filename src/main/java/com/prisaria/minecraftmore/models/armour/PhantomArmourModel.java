/*
 * Builds a client-only biped armour model on a 64×64 texture by overwriting each inherited part in
 * the constructor, with no per-frame logic. The part field_78116_c is widened to 10×10×8, and the
 * body piece starts 1.5 units lower than the others. Only field_178724_i is assembled from four
 * stacked pieces, and each leg gets a six-unit-tall second layer over its upper half. Sizes follow
 * modelSize, shifted per piece.
 */
package com.prisaria.minecraftmore.models.armour;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PhantomArmourModel<T extends LivingEntity> extends BipedModel<T> {

	public PhantomArmourModel(float modelSize) {
		this(modelSize, 64, 64);
      }

	protected PhantomArmourModel(float modelSize, int textureWidthIn, int textureHeightIn) {
		super(modelSize, 0.0F, textureWidthIn, textureHeightIn);
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_78116_c.func_228301_a_(-5F, -11F, -4F, 10, 10, 8, modelSize - 0.25F);
		this.field_78116_c.func_78793_a(0F, 0.0F, 0.0F);
		this.field_178720_f = new ModelRenderer(this, 0, 34);
		this.field_178720_f.func_228301_a_(-4F, -8F, -4F, 8, 8, 8, modelSize + 0.5F);
		this.field_178720_f.func_78793_a(0F, 0.0F, 0.0F);
		this.field_78115_e = new ModelRenderer(this, 16, 18);
		this.field_78115_e.func_228301_a_(-4F, 1.5F, -2F, 8, 12, 4, modelSize);
		this.field_78115_e.func_78793_a(0F, 0.0F, 0.0F);
		// This part uses texture offset (0, 34), the same offset as field_178720_f, and pivots at
		// (-5, 2, 0), while field_178724_i pivots at (5, 0, 0).
		this.field_178723_h = new ModelRenderer(this, 0, 34);
		this.field_178723_h.func_228301_a_(-3F, -2F, -2F, 4, 12, 4, modelSize);
		this.field_178723_h.func_78793_a(-5F, 2.0F, 0.0F);
		this.field_178724_i = new ModelRenderer(this, 40, 18);
		this.field_178724_i.field_78809_i = false;
		// Ordered by y start, the four pieces are at -7 (4×2×4), -3.5 (5×5×6), 3 (4×6×4) and 8.5
		// (3×5×6), each with its own texture offset. With modelSize 0 their inflations are -0.5,
		// 0, -0.25 and 0.
		this.field_178724_i.func_228301_a_(0.5F, 3F, -2F, 4, 6, 4, modelSize - 0.25F);
		this.field_178724_i.func_78784_a(40, 28).func_228301_a_(1.5F, 8.5F, -3F, 3, 5, 6, modelSize);
		this.field_178724_i.func_78784_a(42, 0).func_228301_a_(0.5F, -3.5F, -3F, 5, 5, 6, modelSize);
		this.field_178724_i.func_78784_a(44, 11).func_228301_a_(0.5F, -7F, -2F, 4, 2, 4, modelSize - 0.5F);
		this.field_178724_i.func_78793_a(5F, 0.0F, 0.0F);
		this.field_178721_j = new ModelRenderer(this, 0, 18);
		this.field_178721_j.func_228301_a_(-2F, 0.0F, -2F, 4, 12, 4, modelSize);
		// This layer covers y 0 to 6 of the leg, and the +0.01F keeps it just outside the
		// full-length piece. The matching layer on field_178722_k uses -0.25F instead and sits
		// inside.
		this.field_178721_j.func_78784_a(40, 39).func_228301_a_(-2F, 0.0F, -2F, 4, 6, 4, modelSize + 0.01F);
		this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
		this.field_178722_k = new ModelRenderer(this, 0, 18);
		this.field_178722_k.field_78809_i = true;
		this.field_178722_k.func_228301_a_(-2F, 0.0F, -2F, 4, 12, 4, modelSize);
		this.field_178722_k.func_78784_a(40, 39).func_228301_a_(-2F, 0.0F, -2F, 4, 6, 4, modelSize - 0.25F);
		this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
      }
}
