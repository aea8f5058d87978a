// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TraderLlamaEntity extends LlamaEntity
{
    public TraderLlamaEntity(EntityType<? extends TraderLlamaEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
