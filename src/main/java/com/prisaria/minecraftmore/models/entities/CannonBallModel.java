/*
 * Defines a client-only entity model made of one 8×8×8 part centred on its pivot, on a 32×16
 * texture. func_225597_a_ leaves that part untouched. Only func_225603_a_ turns it, converting yaw
 * and pitch from degrees to radians.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CannonBallModel<T extends Entity> extends SegmentedModel<T> {

	private final ModelRenderer main;

	public CannonBallModel() {
		this(0.0F);
	}

	public CannonBallModel(float modelSize) {
		this.main = (new ModelRenderer(this)).func_78787_b(32, 16);
		// Corners at -4 and 4 on each axis keep the pivot, set on the next line, at the piece's
		// centre.
		this.main.func_78784_a(0, 0).func_228301_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
		this.main.func_78793_a(0.0F, 0.0F, 0.0F);
	}

	/**
	 * This method is empty, so limb, age and look values passed here never move the part.
	 */
	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }

	/**
	 * This method sets the only rotations the part ever gets; a headPitch of 180, for example,
	 * becomes π radians.
	 */
	public void func_225603_a_(float ageInTicks, float netHeadYaw, float headPitch) {
		this.main.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		this.main.field_78795_f = headPitch * ((float)Math.PI / 180F);
	}

	public Iterable<ModelRenderer> func_225601_a_() {
		return ImmutableList.of(this.main);
	}
}
