/*
 * Draws a second CaveZombieModel over cave zombies for which func_70631_g_ is true and
 * func_82150_aj is false, choosing one of four textures each frame. The choice combines a
 * stimulated state read from vibrationCooldown with the enchanted flag on
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY. It is stored in tex on the layer before the model is posed
 * and drawn.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.CaveZombieEntity;
import com.prisaria.minecraftmore.models.entities.CaveZombieModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CaveZombieChildLayer<T extends CaveZombieEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{

    private static final ResourceLocation CAVE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/zombies/cave_zombie.png");
    private static final ResourceLocation STIMULATED_CAVE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/zombies/cave_zombie_stimulated.png");
    private static final ResourceLocation ENCHANTED_CAVE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_cave_zombie.png");
    private static final ResourceLocation ENCHANTED_STIMULATED_CAVE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_cave_zombie_stimulated.png");

    /**
     * Built with 0.0F, false and true, and kept separate from the renderer's own model.
     */
    private final CaveZombieModel<T> layerModel = new CaveZombieModel<>(0.0F, false, true);
    /**
     * Shared by every cave zombie this layer draws; it is overwritten on every call that passes
     * the check, so a value never carries over between entities.
     */
    private ResourceLocation tex = CAVE_ZOMBIE_TEXTURES;

    public CaveZombieChildLayer(IEntityRenderer<T, M> renderer)
    {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLight, T caveZombie, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        if (caveZombie.func_70631_g_() && !caveZombie.func_82150_aj()) {
            // Strictly above 80: a vibrationCooldown of 81 gives the stimulated texture, 80 does
            // not.
            boolean stimulated = caveZombie.vibrationCooldown > 80;
            this.tex = stimulated ? STIMULATED_CAVE_ZOMBIE_TEXTURES : CAVE_ZOMBIE_TEXTURES;
            // The capability only ever upgrades the pick to its enchanted twin; with no capability
            // or the flag false, the plain or stimulated choice already made stays.
            caveZombie.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
                if (capability.getEnchanted()) {
                    this.tex = stimulated ? ENCHANTED_STIMULATED_CAVE_ZOMBIE_TEXTURES : ENCHANTED_CAVE_ZOMBIE_TEXTURES;
                }
            });
            this.layerModel.func_212843_a_(caveZombie, limbSwing, limbSwingAmount, partialTicks);
            this.layerModel.func_225597_a_(caveZombie, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Colour factors of 1.0F draw the chosen texture untinted.
            func_229141_a_(this.layerModel, this.tex, matrixStack, renderTypeBuffer, packedLight, caveZombie, 1.0F, 1.0F, 1.0F);
        }
    }
}
