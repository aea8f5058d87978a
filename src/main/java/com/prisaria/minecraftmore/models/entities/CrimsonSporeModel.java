/*
 * Client-side model for CrimsonSporeEntity holding three parts, main, largeMain and head, all
 * created with func_78787_b(86, 86) and all returned by func_225601_a_. Each frame it chooses
 * which parts show from the entity's getGrowthPhase. Phases 0 to 2 show only main, phase 3 shows
 * largeMain, and phase 4 shows largeMain and head. Any other phase leaves the flags as the
 * previous call set them.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.misc.CrimsonSporeEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CrimsonSporeModel<T extends CrimsonSporeEntity> extends SegmentedModel<T> {

    private final ModelRenderer main;
    private final ModelRenderer largeMain;
    private final ModelRenderer head;

    public CrimsonSporeModel() {
        this(0f);
    }

    public CrimsonSporeModel(float modelSize){
        this.main = (new ModelRenderer(this)).func_78787_b(86, 86);
        this.largeMain = (new ModelRenderer(this)).func_78787_b(86, 86);
        this.head = (new ModelRenderer(this)).func_78787_b(86, 86);

        this.main.func_78784_a(0, 0).func_228301_a_(-4F, -10F, -4F, 8F, 10F, 8F, modelSize);
        this.main.func_78793_a(0F, 0F, 0F);

        // largeMain's box is twice main's on every axis (16, 20, 16 against 8, 10, 8) and uses the
        // same texture offset 0,0.
        this.largeMain.func_78784_a(0, 0).func_228301_a_(-8F, -20F, -8F, 16F, 20F, 16F, modelSize);
        this.largeMain.func_78793_a(0F, 0F, 0F);

        this.head.func_78784_a(0, 36).func_228301_a_(-5F, -12F, -2F, 10F, 12F, 4F, modelSize);
        this.head.func_78784_a(0, 57).func_228301_a_(-8F, -20F, -8F, 16F, 13F, 16F, modelSize);
        // head's pivot at y -20 sits at the top of largeMain's box, which spans -20 to 0.
        this.head.func_78793_a(0F, -20F, 0F);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if(entityIn.getGrowthPhase() == 0 || entityIn.getGrowthPhase() == 1 || entityIn.getGrowthPhase() == 2){
            this.main.field_78806_j = true;
            this.largeMain.field_78806_j = false;
            this.head.field_78806_j = false;
        } else if(entityIn.getGrowthPhase() == 3 || entityIn.getGrowthPhase() == 4){
            this.main.field_78806_j = false;
            this.largeMain.field_78806_j = true;
            if(entityIn.getGrowthPhase() == 4) this.head.field_78806_j = true; else this.head.field_78806_j = false;
        }
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.main, this.largeMain, head);
    }
}
