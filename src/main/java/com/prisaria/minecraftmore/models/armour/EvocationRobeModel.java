/*
 * Builds a client-only biped armour model for a 64×64 texture by replacing each inherited part in
 * the constructor with new geometry; nothing else runs after construction. The part field_78116_c
 * gets a flat 14×1×14 piece, with hat and hatTip chained beneath it through func_78792_a, and each
 * link is rotated by the same angle. The body, arm and leg parts are rebuilt with modelSize as
 * their base inflation. The public constructor fixes the texture size, and the protected one lets
 * a subclass choose its own.
 */
package com.prisaria.minecraftmore.models.armour;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EvocationRobeModel<T extends LivingEntity> extends BipedModel<T> {

	  /**
	   * Only the constructor reads these two fields, and it links them in through func_78792_a
	   * rather than storing them in an inherited part field.
	   */
	  private ModelRenderer hat;
	  private ModelRenderer hatTip;

	  public EvocationRobeModel(float modelSize) {
		this(modelSize, 64, 64);
	  }

	  protected EvocationRobeModel(float modelSize, int textureWidthIn, int textureHeightIn) {
		super(modelSize, 0.0F, textureWidthIn, textureHeightIn);
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		// Each piece's last argument is modelSize shifted by its own amount: with modelSize 1.0
		// this piece and hat get 0.5 and hatTip gets 0.0.
		this.field_78116_c.func_228301_a_(-7F, -6.0F, -7F, 14, 1, 14, modelSize - 0.5F);
		this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		this.hat = new ModelRenderer(this, 0, 15);
		this.hat.func_228301_a_(-4F, -12F, -4F, 8.0F, 12F, 8.0F, modelSize - 0.5F);
		this.hat.func_78793_a(0.0F, -6.0F, 0.0F);
		this.field_78116_c.func_78792_a(this.hat);
		// -0.17453294F is π/18 radians, about 10 degrees, and hatTip repeats the same value under
		// hat.
		this.hat.field_78795_f = -0.17453294F;
		this.hatTip = new ModelRenderer(this, 32, 15);
		this.hatTip.func_228301_a_(-3.5F, -3.5F, 0.0F, 7.0F, 6.0F, 8.0F, modelSize - 1.0F);
		this.hatTip.func_78793_a(0.0F, -8.0F, 4.0F);
		this.hat.func_78792_a(this.hatTip);
		this.hatTip.field_78795_f = -0.17453294F;
		this.field_178720_f = new ModelRenderer(this, 0, 0);
		// This piece is only 1×1×1, starting at (-4, -8, -4), and is inflated by modelSize + 0.5F.
		this.field_178720_f.func_228301_a_(-4.0F, -8.0F, -4.0F, 1.0F, 1.0F, 1.0F, modelSize + 0.5F);
		this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78115_e = new ModelRenderer(this, 0, 44);
		this.field_78115_e.func_228301_a_(-4F, 0.0F, -2F, 8, 16, 4, modelSize);
		this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_178723_h = new ModelRenderer(this, 24, 48);
		this.field_178723_h.func_228301_a_(-3F, -2F, -2F, 4.0F, 12F, 4.0F, modelSize);
		this.field_178723_h.func_78793_a(-5F, 2.0F, 0.0F);
		this.field_178724_i = new ModelRenderer(this, 24, 48);
		// This part differs from field_178723_h only in field_78809_i, its x start (-1 against -3)
		// and its pivot x (5 against -5).
		this.field_178724_i.field_78809_i = true;
		this.field_178724_i.func_228301_a_(-1F, -2F, -2F, 4.0F, 12F, 4.0F, modelSize);
		this.field_178724_i.func_78793_a(5F, 2.0F, 0.0F);
		this.field_178721_j = new ModelRenderer(this, 40, 48);
		this.field_178721_j.func_228301_a_(-2F, 0.0F, -2F, 4.0F, 12F, 4.0F, modelSize);
		// The chained call adds a second layer to the same part from texture offset (32, 29),
		// offset by modelSize - 0.25F so it sits just inside the first; with modelSize 1.0 the
		// values are 1.0 and 0.75.
		this.field_178721_j.func_78784_a(32, 29).func_228301_a_(-2F, 0.0F, -2F, 4.0F, 12F, 4.0F, modelSize - 0.25F);
		this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
		this.field_178722_k = new ModelRenderer(this, 40, 48);
		this.field_178722_k.field_78809_i = true;
		this.field_178722_k.func_228301_a_(-2F, 0.0F, -2F, 4.0F, 12F, 4.0F, modelSize);
		this.field_178722_k.func_78784_a(32, 29).func_228301_a_(-2F, 0.0F, -2F, 4.0F, 12F, 4.0F, modelSize - 0.25F);
		this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
      }
}
