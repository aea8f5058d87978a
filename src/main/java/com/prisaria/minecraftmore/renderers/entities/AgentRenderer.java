/*
 * Draws AgentEntity with AgentModel, a held-item layer and a 0.25 shadow. It raises the model
 * before the parent's transforms and switches to a depowered texture while dropTicks is positive.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.AgentEntity;
import com.prisaria.minecraftmore.models.entities.AgentModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AgentRenderer extends MobRenderer<AgentEntity, AgentModel<AgentEntity>> {
    private static final ResourceLocation AGENT_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/agent.png");
    private static final ResourceLocation DEPOWERED_AGENT_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/agent_depowered.png");

    public AgentRenderer(EntityRendererManager renderManagerIn) {
        // The model gets zero inflation; 0.25 is the shadow size MobRenderer uses.
        super(renderManagerIn, new AgentModel<>(0.0F), 0.25F);
        this.func_177094_a(new HeldItemLayer(this));
    }

    /**
     * Allows the render to do state modifications necessary before the model is rendered.
     * @param entitylivingbaseIn entity being rendered
     * @param matrixStackIn Matrix stack
     * @param partialTickTime ptt
     */
    @Override
    protected void func_225620_a_(AgentEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // The lift is applied before calling the parent, so the parent's own transforms work on
        // top of the 0.95 upward shift.
        matrixStackIn.func_227861_a_(0, 0.95, 0);
        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
    }

    @Override
    public ResourceLocation func_110775_a(AgentEntity entity) {
        // Any positive dropTicks picks the depowered texture; zero or below picks the normal one.
        return entity.dropTicks > 0 ? DEPOWERED_AGENT_TEXTURES : AGENT_TEXTURES;
    }
}
