/*
 * Client-side model made of one renderer, main, created with func_78787_b(128, 64) and holding two
 * boxes. The first has size arguments 48, 16, 16 from texture offset 0,32 and starts at z -8. The
 * second has size arguments 32, 16, 16 from offset 0,0 and starts at z 8, where the first ends.
 * func_225597_a_ is empty, so nothing moves.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ChillagerIceChunkModel<T extends Entity> extends SegmentedModel<T> {
    private final ModelRenderer main;

    public ChillagerIceChunkModel(){
        this(0f);
    }

    public ChillagerIceChunkModel(float modelSize){
        this.main = (new ModelRenderer(this)).func_78787_b(128, 64);

        this.main.func_78784_a(0, 32).func_228301_a_(-24F, 0F, -8F, 48F, 16F, 16F, modelSize);
        this.main.func_78784_a(0, 0).func_228301_a_(-24F, 0F, 8F, 32F, 16F, 16F, modelSize);

        this.main.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.main);
    }
}
