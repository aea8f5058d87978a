// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper
{
    public static float func_76126_a(float value)
    {
        // Calls Math.sin directly, whereas the game's version reads a precomputed table, so
        // results can differ slightly.
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value)
    {
        // Has the same exact-versus-table difference as the sine above.
        return (float) Math.cos(value);
    }

    public static float func_76133_a(double value)
    {
        return (float) Math.sqrt(value);
    }

    public static float func_76129_c(float value)
    {
        return (float) Math.sqrt(value);
    }

    public static int func_76128_c(double value)
    {
        return (int) Math.floor(value);
    }

    public static int func_76141_d(float value)
    {
        return (int) Math.floor(value);
    }

    public static int func_207806_e(double value)
    {
        return (int) Math.floor(Math.abs(value));
    }

    public static int func_76125_a(int value, int min, int max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    public static float func_76131_a(float value, float min, float max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    public static float func_76142_g(float degrees)
    {
        float f = degrees % 360.0F;
        if (f >= 180.0F)
        {
            f -= 360.0F;
        }
        if (f < -180.0F)
        {
            f += 360.0F;
        }
        return f;
    }

    public static int func_188209_b(int degrees)
    {
        return (int) func_76142_g(degrees);
    }

    public static float func_188207_b(float value, float modulus)
    {
        return (value % modulus + modulus) % modulus;
    }

    public static double func_191273_b(double value, double modulus)
    {
        return (value % modulus + modulus) % modulus;
    }

    public static double func_181159_b(double y, double x)
    {
        // Calls Math.atan2 directly, whereas the game's version uses its own table-based
        // approximation.
        return Math.atan2(y, x);
    }

    public static float func_219799_g(float delta, float start, float end)
    {
        return start + delta * (end - start);
    }

    public static double func_219803_d(double delta, double start, double end)
    {
        return start + delta * (end - start);
    }

    public static float func_226167_j_(float start, float end, float delta)
    {
        return start + delta * func_76142_g(end - start);
    }

    public static double func_82716_a(Random random, double min, double max)
    {
        return min >= max ? min : random.nextDouble() * (max - min) + min;
    }
}
