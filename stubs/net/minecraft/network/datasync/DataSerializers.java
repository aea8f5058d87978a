// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.network.datasync;

import java.util.Optional;
import java.util.UUID;

/**
 * Unlike the game's serializers, these encode and copy nothing.
 */
public class DataSerializers
{
    public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>()
    {
    };
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>()
    {
    };
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>()
    {
    };
    public static final IDataSerializer<Optional<UUID>> field_187203_m = new IDataSerializer<Optional<UUID>>()
    {
    };
}
