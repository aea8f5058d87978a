// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public enum DyeColor
{
    WHITE,
    ORANGE,
    MAGENTA,
    LIGHT_BLUE,
    YELLOW,
    LIME,
    PINK,
    GRAY,
    LIGHT_GRAY,
    CYAN,
    PURPLE,
    BLUE,
    BROWN,
    GREEN,
    RED,
    BLACK;

    public int func_196059_a()
    {
        return this.ordinal();
    }

    public static DyeColor func_196056_a(int id)
    {
        return id >= 0 && id < values().length ? values()[id] : WHITE;
    }
}
