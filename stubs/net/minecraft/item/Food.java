// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

/**
 * Every builder setter here discards its value and the built Food holds nothing, unlike
 * Minecraft's.
 */
public class Food
{
    public static class Builder
    {
        public Food.Builder func_221456_a(int hunger)
        {
            return this;
        }

        public Food.Builder func_221454_a(float saturation)
        {
            return this;
        }

        public Food.Builder func_221455_b()
        {
            return this;
        }

        public Food.Builder func_221457_c()
        {
            return this;
        }

        public Food func_221453_d()
        {
            return new Food();
        }
    }
}
