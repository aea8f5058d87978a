// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

public class BreakDoorGoal extends Goal
{
    public BreakDoorGoal(MobEntity entity, Predicate<Difficulty> difficultyPredicate)
    {
    }

    public boolean func_75250_a()
    {
        // The game's goal can start when a door blocks the path; this stub never starts.
        return false;
    }
}
