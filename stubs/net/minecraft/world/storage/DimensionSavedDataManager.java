// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager
{
    private final Map<String, WorldSavedData> loaded = new HashMap<>();
    private CompoundNBT stored = new CompoundNBT();

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> supplier, String name)
    {
        WorldSavedData data = this.loaded.get(name);
        if (data == null)
        {
            data = supplier.get();
            // Saved data is read here from a compound held in memory, whereas the game reads one
            // file per name from the world's data folder.
            if (this.stored.func_74764_b(name))
            {
                data.func_76184_a(this.stored.func_74775_l(name));
            }
            this.loaded.put(name, data);
        }
        return (T) data;
    }

    public void func_215757_a(WorldSavedData data)
    {
        this.loaded.put(data.name, data);
    }

    public CompoundNBT save()
    {
        for (Map.Entry<String, WorldSavedData> entry : this.loaded.entrySet())
        {
            WorldSavedData data = entry.getValue();
            if (data.dirty)
            {
                this.stored.func_218657_a(entry.getKey(), data.func_189551_b(new CompoundNBT()));
                data.dirty = false;
            }
        }
        return this.stored;
    }

    public void load(CompoundNBT saved)
    {
        this.loaded.clear();
        this.stored = saved;
    }
}
