// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class SweetBerryBushBlock extends Block
{
    public static final IntegerProperty field_220125_a = IntegerProperty.func_177719_a("age", 0, 3);

    SweetBerryBushBlock(Block.Properties properties)
    {
        super(properties);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(field_220125_a);
    }
}
