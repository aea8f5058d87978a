// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public class Food
{
    private final int hunger;
    private final float saturation;
    private final boolean alwaysEdible;
    private final boolean fastToEat;

    private Food(int hunger, float saturation, boolean alwaysEdible, boolean fastToEat)
    {
        this.hunger = hunger;
        this.saturation = saturation;
        this.alwaysEdible = alwaysEdible;
        this.fastToEat = fastToEat;
    }



    public boolean func_221468_d()
    {
        return this.alwaysEdible;
    }

    public boolean func_221465_e()
    {
        return this.fastToEat;
    }

    public static class Builder
    {
        private int hunger;
        private float saturation;
        private boolean alwaysEdible;
        private boolean fastToEat;

        public Food.Builder func_221456_a(int hunger)
        {
            this.hunger = hunger;
            return this;
        }

        public Food.Builder func_221454_a(float saturation)
        {
            this.saturation = saturation;
            return this;
        }

        public Food.Builder func_221455_b()
        {
            this.alwaysEdible = true;
            return this;
        }

        public Food.Builder func_221457_c()
        {
            this.fastToEat = true;
            return this;
        }

        public Food func_221453_d()
        {
            return new Food(this.hunger, this.saturation, this.alwaysEdible, this.fastToEat);
        }
    }
}
