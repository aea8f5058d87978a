// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.common.capabilities;

public interface ICapabilitySerializable<T extends net.minecraft.nbt.INBT>  extends ICapabilityProvider
{
    T serializeNBT();

    void deserializeNBT(T nbt);
}
