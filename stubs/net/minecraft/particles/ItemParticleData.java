// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

public class ItemParticleData implements IParticleData
{
    public ItemParticleData(ParticleType<ItemParticleData> type, ItemStack stack)
    {
    }
}
