// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only the burn tables; unlike the real block, this fire never ticks or spreads.
 */
public class FireBlock extends Block
{
    private final Map<Block, Integer> encouragements = new HashMap<Block, Integer>();
    private final Map<Block, Integer> flammabilities = new HashMap<Block, Integer>();

    protected FireBlock(Block.Properties properties)
    {
        super(properties);
    }

    public void func_180686_a(Block block, int encouragement, int flammability)
    {
        this.encouragements.put(block, encouragement);
        this.flammabilities.put(block, flammability);
    }

    public int getEncouragement(Block block)
    {
        return this.encouragements.getOrDefault(block, 0);
    }

    public int getFlammability(Block block)
    {
        return this.flammabilities.getOrDefault(block, 0);
    }
}
