// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Chat messages are dropped here; Minecraft sends them to the client.
 */
public class ServerPlayerEntity extends PlayerEntity
{
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayerEntity(World worldIn)
    {
        super(worldIn);
    }

    public PlayerAdvancements func_192039_O()
    {
        return this.advancements;
    }

    public void func_195395_a(ITextComponent textComponent, ChatType chatTypeIn)
    {
    }
}
