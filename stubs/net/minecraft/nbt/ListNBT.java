// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT
{
    public CompoundNBT func_150305_b(int index)
    {
        INBT tag = index >= 0 && index < this.size() ? this.get(index) : null;
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }
}
