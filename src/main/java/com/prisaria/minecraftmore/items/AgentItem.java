/*
 * Places an AgentEntity where the player's ray trace hits a block. A miss or a non-block hit
 * returns the stack unchanged; before the block check, use also stops if a point taken from the
 * player lies inside the grown box of any collidable entity near the look direction. On a block
 * hit the agent is created at the hit position and added only when the world check on its shrunken
 * box passes and field_72995_K is false, then two sounds play and one item is used unless
 * field_75098_d is set. The stat is awarded whenever the placement check passes.
 */
package com.prisaria.minecraftmore.items;

import com.prisaria.minecraftmore.entities.golems.AgentEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class AgentItem extends Item {

    /**
     * Only entities passing both the EntityPredicates filter and their own func_70067_L check can
     * block placement.
     */
    private static final Predicate<Entity> COLLIDABLE_ENTITIES = EntityPredicates.field_180132_d.and(Entity::func_70067_L);

    public AgentItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // FluidMode.ANY lets the trace stop at fluid surfaces too, and such hits come back as
        // BLOCK results, so the agent can be placed on water.
        RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.ANY);
        if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS) {
            return ActionResult.func_226250_c_(itemstack);
        } else {
            Vec3d vec3d = playerIn.func_70676_i(1.0F);
            double d0 = 5.0D;
            // Candidate entities come from a box built from the player's own box, the look vector
            // scaled by 5.0 and a further 1.0.
            List<Entity> list = worldIn.func_175674_a(playerIn, playerIn.func_174813_aQ().func_216361_a(vec3d.func_186678_a(5.0D)).func_186662_g(1.0D), COLLIDABLE_ENTITIES);
            if (!list.isEmpty()) {
                Vec3d vec3d1 = playerIn.func_174824_e(1.0F);

                // Do nothing if the player's eyes are inside a nearby entity's box
                for(Entity entity : list) {
                    // Each entity's box is widened by its own func_70111_Y value before the
                    // containment test.
                    AxisAlignedBB axisalignedbb = entity.func_174813_aQ().func_186662_g((double)entity.func_70111_Y());
                    if (axisalignedbb.func_72318_a(vec3d1)) {
                        return ActionResult.func_226250_c_(itemstack);
                    }
                }
            }

            if (raytraceresult.func_216346_c() == RayTraceResult.Type.BLOCK) {
                AgentEntity agent = CustomEntities.AGENT.get().func_200721_a(worldIn);
                agent.func_70107_b(raytraceresult.func_216347_e().field_72450_a, raytraceresult.func_216347_e().field_72448_b, raytraceresult.func_216347_e().field_72449_c);
                // The agent's box is grown by -0.1, shrinking each side, so merely touching
                // neighbouring blocks does not count; failing returns without spawning or
                // consuming anything.
                if (!worldIn.func_226665_a__(agent, agent.func_174813_aQ().func_186662_g(-0.1D))) {
                    return ActionResult.func_226251_d_(itemstack);
                } else {
                    // World changes and stack shrinking happen on one side only, while both sides
                    // still return the success result below.
                    if (!worldIn.field_72995_K) {
                        worldIn.func_217376_c(agent);
                        agent.func_184185_a(SoundEvents.field_187845_fY, 1.0F, 1.0F);
                        // Second sound reuses the squall golem attack event at pitch 1.5 instead
                        // of 1.0.
                        agent.func_184185_a(CustomSoundEvents.ENTITY_SQUALL_GOLEM_ATTACK.get(), 1.0F, 1.5F);
                        if (!playerIn.field_71075_bZ.field_75098_d) {
                            itemstack.func_190918_g(1);
                        }
                    }

                    playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                    return ActionResult.func_226248_a_(itemstack);
                }
            } else {
                return ActionResult.func_226250_c_(itemstack);
            }
        }
    }

}
