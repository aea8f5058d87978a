// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class NetherWartBlock extends Block
{
    public static final IntegerProperty field_176486_a = IntegerProperty.func_177719_a("age", 0, 3);

    NetherWartBlock(Block.Properties properties)
    {
        super(properties);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(field_176486_a);
    }
}
