/*
 * Keeps two saved boolean flags under the name "WorldEventData": changed, and whether the wraith
 * lair has been generated. Each setter stores its value and then calls func_76185_a. The two
 * overridden NBT methods read and write the flags under snake_case keys. getOverWorldEventData
 * accepts only a ServerWorld, resolves the DimensionType.field_223227_a_ world through the server,
 * and looks the data up in that world's storage, so callers in any dimension reach the same
 * storage.
 */
package com.prisaria.minecraftmore.world;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;

public class WorldEventData extends WorldSavedData {

    private static final String DATA_NAME = "WorldEventData";

    private boolean changed = false;
    private boolean isWraithLairGenerated = false;

    public WorldEventData() {
        super(DATA_NAME);
    }

    public WorldEventData(String name) {
        super(name);
    }

    /**
     * Both setters call func_76185_a after every write, even when the value is unchanged.
     */
    public void setChanged(boolean is) {
        this.changed = is;
        this.func_76185_a();
    }

    public void setisWraithLairGenerated(boolean is) {
        this.isWraithLairGenerated = is;
        this.func_76185_a();
    }

    public boolean getChanged() {
        return changed;
    }

    public boolean getisWraithLairGenerated() {
        return isWraithLairGenerated;
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // Keys must match those written in func_189551_b; renaming one loses the saved value.
        this.changed = nbt.func_74767_n("changed");
        this.isWraithLairGenerated = nbt.func_74767_n("is_wraith_lair_generated");
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        nbt.func_74757_a("changed", changed);
        nbt.func_74757_a("is_wraith_lair_generated", isWraithLairGenerated);
        return nbt;
    }

    public static WorldEventData getOverWorldEventData(World worldIn) {
        // Any world that is not a ServerWorld, including a client world, is rejected with a
        // RuntimeException before any storage is touched.
        if (!(worldIn instanceof ServerWorld))
            throw new RuntimeException("Attempted to get the data from a client world. This is wrong.");

        ServerWorld world = worldIn.func_73046_m().func_71218_a(DimensionType.field_223227_a_);
        DimensionSavedDataManager storage = world.func_217481_x();
        // The no-argument constructor is the factory, so a record built this way uses DATA_NAME.
        return storage.func_215752_a(WorldEventData::new, DATA_NAME);
    }
}
