// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo
{
    protected ITextComponent name;
    protected Color color;
    protected Overlay overlay;
    protected float percent = 1.0F;
    protected boolean darkenSky;

    /**
     * Unlike the game's BossInfo, this constructor takes no unique id as its first argument.
     */
    public BossInfo(ITextComponent name, Color color, Overlay overlay)
    {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public void func_186739_a(ITextComponent name)
    {
        this.name = name;
    }

    public void func_186735_a(float percent)
    {
        this.percent = percent;
    }

    public BossInfo func_186741_a(boolean darkenSky)
    {
        this.darkenSky = darkenSky;
        return this;
    }

    public static enum Color
    {
        PINK,
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE
    }

    public static enum Overlay
    {
        PROGRESS,
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20
    }
}
