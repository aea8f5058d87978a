// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.potion;

public class EffectInstance
{
    private final Effect potion;
    /**
     * The duration is final and never counts down, unlike Minecraft, whose instance ticks it down.
     */
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;

    public EffectInstance(Effect potion, int duration)
    {
        this(potion, duration, 0);
    }

    public EffectInstance(Effect potion, int duration, int amplifier)
    {
        this(potion, duration, amplifier, false, true);
    }

    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles)
    {
        this(potion, duration, amplifier, ambient, showParticles, showParticles);
    }

    /**
     * The showIcon argument is dropped here, while Minecraft's EffectInstance keeps it.
     */
    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon)
    {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public Effect func_188419_a()
    {
        return this.potion;
    }

    public int func_76459_b()
    {
        return this.duration;
    }

    public int func_76458_c()
    {
        return this.amplifier;
    }

    public boolean func_82720_e()
    {
        return this.ambient;
    }

    public boolean func_188418_e()
    {
        return this.showParticles;
    }

    @Override
    public String toString()
    {
        return this.potion.getRegistryName() + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
    }
}
