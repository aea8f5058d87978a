/*
 * Draws MossyGolemEntity with a texture and size chosen from the enchanted flag on
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY, and sways its body side to side as it walks. func_110775_a
 * and func_225620_a_ store their choices in the public fields tex and enchantedSizeMultiplier,
 * which are shared by every golem this renderer draws. func_225621_a_ adds a tilt on top of the
 * base rotation, driven by a triangle wave over the entity's field_184619_aG.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.bosses.MossyGolemEntity;
import com.prisaria.minecraftmore.models.entities.MossyGolemModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MossyGolemRenderer extends MobRenderer<MossyGolemEntity, MossyGolemModel<MossyGolemEntity>>
{
    private static final ResourceLocation MOSSY_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/mossy_golem.png");
    private static final ResourceLocation ENCHANTED_MOSSY_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_mossy_golem.png");

    public ResourceLocation tex = MOSSY_GOLEM_TEXTURES;

    public float enchantedSizeMultiplier = 1.0F;

    public MossyGolemRenderer(EntityRendererManager renderManagerIn)
    {
        // 2.0F is the shadow radius handed to MobRenderer.
        super(renderManagerIn, new MossyGolemModel<>(0.0F, false), 2.0F);

        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(MossyGolemEntity entity)
    {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            // If the capability is enchanted, the entity's texture changes to the enchanted ones
            if (capability.getEnchanted())
            {
                tex = ENCHANTED_MOSSY_GOLEM_TEXTURES;
            }
            else
            {
                tex = MOSSY_GOLEM_TEXTURES;
            }
        });

        return this.tex;
    }

    @Override
    protected void func_225620_a_(MossyGolemEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            // If the capability is enchanted, the entity is bigger
            if (capability.getEnchanted())
            {
                enchantedSizeMultiplier = 1.25F;
            }
            else
            {
                enchantedSizeMultiplier = 1.0F;
            }
        });

        matrixStackIn.func_227862_a_(1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier);
    }

    @Override
    protected void func_225621_a_(MossyGolemEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
    {
        // super goes first so the sway is layered on the base rotation rather than replacing it.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);

        // Below 0.01 in field_70721_aZ no sway is added at all.
        if ((double)entityLiving.field_70721_aZ < 0.01D) return;

        // Sway the body side to side while walking
        float period = 13.0F;
        float shiftedPos = (entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks)) + 6.0F;
        // A triangle wave between -1 and 1 with a period of 13: shiftedPos 0 gives (6.5 - 3.25) /
        // 3.25 = 1, 3.25 gives 0, and 6.5 gives -1, rising back to 1 at 13. A negative shiftedPos
        // keeps its sign through %, so the result can then go past 1, as -1 gives about 1.31.
        float normalized = (Math.abs((shiftedPos % period) - period * 0.5F) - period * 0.25F) / (period * 0.25F);

        // The value handed on is 6.5F times normalized, between -6.5 and 6.5 for a non-negative
        // shiftedPos.
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(6.5F * normalized));
    }
}
