// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.raid;

import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.util.math.BlockPos;

public class Raid
{
    private final int groupsSpawned;

    public Raid(int groupsSpawned)
    {
        this.groupsSpawned = groupsSpawned;
    }

    public int func_221315_l()
    {
        return this.groupsSpawned;
    }

    public void func_221317_a(int wave, AbstractRaiderEntity raider, BlockPos pos, boolean isRecruited)
    {
        // Ignores wave and isRecruited, whereas the game records the raider in that wave.
        raider.func_213652_a(this);
        if (pos != null)
        {
            raider.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D);
            raider.field_70170_p.func_217376_c(raider);
        }
    }
}
