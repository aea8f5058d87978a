// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world;

public class GameRules
{
    public static final RuleKey<BooleanValue> field_223609_l = new RuleKey<BooleanValue>(true);

    public boolean func_223586_b(RuleKey<BooleanValue> key)
    {
        return key.defaultValue;
    }

    public static final class RuleKey<T>
    {
        private final boolean defaultValue;

        private RuleKey(boolean defaultValue)
        {
            this.defaultValue = defaultValue;
        }
    }

    public static class BooleanValue
    {
    }
}
