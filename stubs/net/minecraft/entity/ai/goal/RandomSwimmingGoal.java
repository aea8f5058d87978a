// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class RandomSwimmingGoal extends RandomWalkingGoal
{
    public RandomSwimmingGoal(CreatureEntity creatureIn, double speedIn, int chance)
    {
        super(creatureIn, speedIn, chance);
    }

    // a spot in water up to 10 blocks away and 7 up or down; none when the spot picked is not water
    protected Vec3d position()
    {
        // One spot only; the game retries up to ten.
        BlockPos pos = this.creature.func_180425_c().func_177982_a(this.creature.func_70681_au().nextInt(21) - 10, this.creature.func_70681_au().nextInt(15) - 7, this.creature.func_70681_au().nextInt(21) - 10);
        if (this.creature.field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150355_j)
        {
            return null;
        }
        return new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
    }
}
