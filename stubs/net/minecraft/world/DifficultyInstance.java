// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world;

public class DifficultyInstance
{
    private final Difficulty difficulty;
    private final float additionalDifficulty;

    public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor)
    {
        this.difficulty = difficulty;
        // Ignores moonPhaseFactor, unlike the game, which adds a moon-phase term.
        float age = Math.min(worldTime / 1440000.0F, 0.25F) + Math.min(chunkInhabitedTime / 3600000.0F, 0.25F);
        this.additionalDifficulty = difficulty.func_151525_a() * (0.75F + age);
    }

    public Difficulty func_203095_a()
    {
        return this.difficulty;
    }

    public float func_180168_b()
    {
        return this.additionalDifficulty;
    }
}
