// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Each tick it stops goals that fail to continue, starts goals whose flags are not held by a
 * running goal with an equal or lower number, then ticks the running goals. Unlike the game's
 * selector, it has no disabled flags and no preemptible check.
 */
public class GoalSelector
{
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> flagOwners = new EnumMap<>(Goal.Flag.class);

    public void func_75776_a(int priority, Goal task)
    {
        Entry entry = new Entry(priority, task);
        int index = 0;
        while (index < this.goals.size() && this.goals.get(index).priority <= priority)
        {
            ++index;
        }
        this.goals.add(index, entry);
    }

    public void func_75774_a()
    {
        List<Entry> snapshot = new ArrayList<>(this.goals);
        for (Entry entry : snapshot)
        {
            if (entry.running && !entry.goal.func_75253_b())
            {
                this.stop(entry);
            }
        }
        for (Entry entry : snapshot)
        {
            if (!entry.running && this.flagsFree(entry) && entry.goal.func_75250_a())
            {
                for (Goal.Flag flag : entry.goal.func_220685_i())
                {
                    Entry owner = this.flagOwners.get(flag);
                    if (owner != null && owner.running)
                    {
                        this.stop(owner);
                    }
                    this.flagOwners.put(flag, entry);
                }
                entry.running = true;
                entry.goal.func_75249_e();
            }
        }
        for (Entry entry : snapshot)
        {
            if (entry.running)
            {
                entry.goal.func_75246_d();
            }
        }
    }

    private boolean flagsFree(Entry entry)
    {
        for (Goal.Flag flag : entry.goal.func_220685_i())
        {
            Entry owner = this.flagOwners.get(flag);
            if (owner != null && owner.running && owner.priority <= entry.priority)
            {
                return false;
            }
        }
        return true;
    }

    private void stop(Entry entry)
    {
        entry.running = false;
        entry.goal.func_75251_c();
    }

    private static class Entry
    {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private Entry(int priorityIn, Goal goalIn)
        {
            this.priority = priorityIn;
            this.goal = goalIn;
        }
    }
}
