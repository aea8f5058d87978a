// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.network.datasync;

public class DataParameter<T>
{
    private final int id;

    public DataParameter(int idIn)
    {
        this.id = idIn;
    }

    public String toString()
    {
        return "<entity data: " + this.id + ">";
    }
}
