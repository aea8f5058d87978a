// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.text;

public interface ITextComponent
{
    String getString();

    default String func_150254_d()
    {
        return this.getString();
    }
}
