// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class SimpleSound implements ISound
{
    private final SoundEvent sound;

    private SimpleSound(SoundEvent sound)
    {
        this.sound = sound;
    }

    public static SimpleSound func_184370_a(SoundEvent sound)
    {
        return new SimpleSound(sound);
    }
}
